// Stand-in for a task runner of an SDK that is not identified (not served under this name): only
// the failure callback type that TaskResultHandler.onFailure casts to.
package callbacks;

public class TaskRunner {
    public interface FailureCallback {
    }
}
