/*
 * Holds the layout id that AssistantChatActivityBinding.inflate passes to LayoutInflater.inflate.
 */
package com.quanerex.android.ai_assistant_client.assistant;

public final class AssistantLayouts {

    public static int ai_assistant_chat_activity_layout;

    static {
        ai_assistant_chat_activity_layout = 2131624196;
    }

    private AssistantLayouts() {
    }
}
