// Stand-in for the result type of the user fetch in src/main/java/remote/UserFetcher.java, a piece
// of an SDK that no registry serves under this name; nothing reads a member of it.
package model;

public class FetchResult {
}
