// Stand-in for Firebase Authentication's credential base class (firebase-auth, not served).
package com.google.firebase.auth;

public abstract class AuthCredential {
}
