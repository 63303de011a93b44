/*
 * Holds six integer style and theme resource ids under readable names, as public static non-final
 * fields on a class that cannot be instantiated.
 */
package com.quanerex.android.singleplayer.prepaid;

public final class PrepaidStyleIds {

    private PrepaidStyleIds() {
    }

    public static int PrepaidAnimation_Activity = 2132017986;
    public static int PrepaidDataInputError = 2132017987;
    public static int PrepaidDataInputHelper = 2132017988;
    public static int PrepaidDialogFullscreenStyle = 2132017989;
    public static int PrepaidMlTheme = 2132017990;
    public static int PrepaidTheme_TextInputEditText_App = 2132017991;
}
