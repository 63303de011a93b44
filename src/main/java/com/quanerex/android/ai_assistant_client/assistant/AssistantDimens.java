/*
 * Holds fourteen int fields, assigned consecutive values from 2131165696 by the static
 * initializer; the private constructor blocks instances.
 */
package com.quanerex.android.ai_assistant_client.assistant;

public final class AssistantDimens {

    public static int ai_assistant_12dp;
    public static int ai_assistant_14sp;
    public static int ai_assistant_16dp;
    public static int ai_assistant_18dp;
    public static int ai_assistant_1dp;
    public static int ai_assistant_24dp;
    public static int ai_assistant_2dp;
    public static int ai_assistant_32dp;
    public static int ai_assistant_36dp;
    public static int ai_assistant_4dp;
    public static int ai_assistant_56dp;
    public static int ai_assistant_5dp;
    public static int ai_assistant_6dp;
    public static int ai_assistant_8dp;

    static {
        // Values rise with the alphabetical order of the field names, not with the size in the
        // name: ai_assistant_1dp gets 2131165700, above ai_assistant_18dp's 2131165699, and
        // ai_assistant_2dp gets 2131165702.
        ai_assistant_12dp = 2131165696;
        ai_assistant_14sp = 2131165697;
        ai_assistant_16dp = 2131165698;
        ai_assistant_18dp = 2131165699;
        ai_assistant_1dp = 2131165700;
        ai_assistant_24dp = 2131165701;
        ai_assistant_2dp = 2131165702;
        ai_assistant_32dp = 2131165703;
        ai_assistant_36dp = 2131165704;
        ai_assistant_4dp = 2131165705;
        ai_assistant_56dp = 2131165706;
        ai_assistant_5dp = 2131165707;
        ai_assistant_6dp = 2131165708;
        ai_assistant_8dp = 2131165709;
    }

    private AssistantDimens() {
    }
}
