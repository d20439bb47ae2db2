// Stand-in for Firebase In-App Messaging's programmatic-trigger module (firebase-inappmessaging,
// not served): the trigger source an R8-merged lambda class of the app checks.
package com.google.firebase.inappmessaging.internal.injection.modules;

public class ProgrammaticContextualTriggerFlowableModule {
    public Object triggers;
}
