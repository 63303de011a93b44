/*
 * Holds one integer resource identifier, for the card form animation duration.
 */
package com.quanerex.android.cardform;

public final class integer {
    public static int cardform_anim_duration = 2131492886;

    private integer() {
    }
}
