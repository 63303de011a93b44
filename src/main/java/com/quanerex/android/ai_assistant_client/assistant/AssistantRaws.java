package com.quanerex.android.ai_assistant_client.assistant;

/**
 * Raw resource id of the chat configuration the chat screen reads (res/raw, pinned in
 * values/public_webkit_assist.xml).
 */
public final class AssistantRaws {

    public static int ai_assistant_configuration;

    static {
        ai_assistant_configuration = 2131886320;
    }

    private AssistantRaws() {
    }
}
