/*
 * Groups two named int values in public static fields; the private constructor blocks instances.
 */
package com.quanerex.apprater;

public final class AppraterDrawables {
    public static int apprater_mp_button_white_2nd = 2131231257;
    public static int apprater_mp_image = 2131231258;

    private AppraterDrawables() {
    }
}
