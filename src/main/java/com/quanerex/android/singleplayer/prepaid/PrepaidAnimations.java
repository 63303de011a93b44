/*
 * Mirrors four R.anim values as same-named public static int fields of a final, non-instantiable
 * class, copied once when the class is first initialized.
 */
package com.quanerex.android.singleplayer.prepaid;

public final class PrepaidAnimations {

    public static int prepaid_slide_in_from_left = R.anim.prepaid_slide_in_from_left;
    public static int prepaid_slide_in_from_right = R.anim.prepaid_slide_in_from_right;
    public static int prepaid_slide_out_to_left = R.anim.prepaid_slide_out_to_left;
    public static int prepaid_slide_out_to_right = R.anim.prepaid_slide_out_to_right;

    private PrepaidAnimations() {
    }
}
