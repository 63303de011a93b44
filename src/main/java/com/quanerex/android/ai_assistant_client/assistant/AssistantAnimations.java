/*
 * Holds one int constant set in a static initializer; the private constructor blocks instances.
 */
package com.quanerex.android.ai_assistant_client.assistant;

public final class AssistantAnimations {

    public static int ai_assistant_bs_enter;

    static {
        ai_assistant_bs_enter = 2130771994;
    }

    private AssistantAnimations() {
    }
}
