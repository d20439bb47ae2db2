// Stand-in for Firebase Authentication's entry point (firebase-auth, not served): the phone
// sign-in members OTPVerifierActivity calls. No account service is reached, so no user is signed
// in and every sign-in fails.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new FirebaseException("Firebase sign-in is not available"));
    }

    /**
     * Null: nobody is signed in.
     */
    public FirebaseUser getCurrentUser() {
        return null;
    }
}
