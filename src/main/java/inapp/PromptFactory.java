/*
 * Builds an in-app message prompt from a single string argument.
 */
package inapp;

import com.onesignal.inAppMessages.internal.prompt.impl.InAppMessagePrompt;

public interface PromptFactory {
    InAppMessagePrompt createPrompt(String str);
}
