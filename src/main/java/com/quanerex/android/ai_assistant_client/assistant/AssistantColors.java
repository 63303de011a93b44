/*
 * Holds eight int fields, each given a fixed value by the static initializer when the class first
 * loads; the private constructor keeps it from being instantiated.
 */
package com.quanerex.android.ai_assistant_client.assistant;

public final class AssistantColors {

    public static int ai_assistant_andes_accent;
    public static int ai_assistant_andes_component_disabled;
    public static int ai_assistant_andes_grey_550_solid;
    public static int ai_assistant_andes_grey_hint_disabled;
    public static int ai_assistant_andes_grey_hint_enabled;
    public static int ai_assistant_background_chat_bottom_sheet;
    public static int ai_assistant_pill_background_color;
    public static int ai_assistant_warning_card_color;

    static {
        // Values run 2131099711 to 2131099718, one apart; since the fields aren't final, readers
        // get the value at run time instead of a compile-time inlined copy.
        ai_assistant_andes_accent = 2131099711;
        ai_assistant_andes_component_disabled = 2131099712;
        ai_assistant_andes_grey_550_solid = 2131099713;
        ai_assistant_andes_grey_hint_disabled = 2131099714;
        ai_assistant_andes_grey_hint_enabled = 2131099715;
        ai_assistant_background_chat_bottom_sheet = 2131099716;
        ai_assistant_pill_background_color = 2131099717;
        ai_assistant_warning_card_color = 2131099718;
    }

    private AssistantColors() {
    }
}
