/*
 * Holds one int constant set at class initialization; the class cannot be instantiated.
 */
package com.quanerex.android.ai_assistant_client.assistant;

public final class AssistantStrings {

    public static int ai_assistant_configuration;

    static {
        ai_assistant_configuration = 2131886082;
    }

    private AssistantStrings() {
    }
}
