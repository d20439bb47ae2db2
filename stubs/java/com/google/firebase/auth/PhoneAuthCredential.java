// Stand-in for Firebase Authentication's phone credential (firebase-auth, not served): the SMS
// code typed or read for a verification.
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {
    private final String smsCode;

    PhoneAuthCredential(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
