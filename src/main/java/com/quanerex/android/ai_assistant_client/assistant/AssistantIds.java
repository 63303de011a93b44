/*
 * Holds the two view ids that AssistantChatActivityBinding.bind looks up, set at class
 * initialization.
 */
package com.quanerex.android.ai_assistant_client.assistant;

public final class AssistantIds {

    public static int chat_fragment;
    public static int ia_assistant_bottom_sheet;

    static {
        chat_fragment = 2131430691;
        ia_assistant_bottom_sheet = 2131434081;
    }

    private AssistantIds() {
    }
}
