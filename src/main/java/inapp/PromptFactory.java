package inapp;

import com.onesignal.inAppMessages.internal.prompt.impl.b_2;

public interface PromptFactory {
    /**
     * Builds a prompt object from the given string.
     */
    b_2 createPrompt(String str);
}
