/*
 * Holds four int constants set once by the static initializer; instances cannot be created.
 */
package com.quanerex.android.ai_assistant_client.assistant;

public final class AssistantStyles {

    public static int Theme_AssistantBlackNoStatusBarTheme;
    public static int Theme_AssistantTransparent;
    public static int ai_assistant_shape_appearance_Image;
    public static int ai_assistant_shape_appearance_ImageLink;

    static {
        // The first two values sit one apart, as do the last two, but 2132018251 and 2132018647
        // are far apart.
        Theme_AssistantBlackNoStatusBarTheme = 2132018250;
        Theme_AssistantTransparent = 2132018251;
        ai_assistant_shape_appearance_Image = 2132018647;
        ai_assistant_shape_appearance_ImageLink = 2132018648;
    }

    private AssistantStyles() {
    }
}
