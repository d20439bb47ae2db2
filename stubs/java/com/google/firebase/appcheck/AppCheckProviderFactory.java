// Stand-in for Firebase App Check (firebase-appcheck, not served): the provider factory type.
package com.google.firebase.appcheck;

public interface AppCheckProviderFactory {
}
