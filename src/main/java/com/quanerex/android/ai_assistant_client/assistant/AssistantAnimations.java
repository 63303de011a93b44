package com.quanerex.android.ai_assistant_client.assistant;

/**
 * Holds one static int, set when the class initialises; the private constructor blocks instances.
 */
public final class AssistantAnimations {

    /**
     * Not final, so it is no compile-time constant and cannot be a switch case label.
     */
    public static int ai_assistant_bs_enter;

    static {
        // Read from R: its number (0x7f01001a) lies where aapt v1 puts attrs, so it can't be pinned.
        ai_assistant_bs_enter = R.anim.ai_assistant_bs_enter;
    }

    private AssistantAnimations() {
    }
}
