/*
 * Gathers the library's drawable resource ids from the generated R class into one static holder,
 * so code can reach badges, icons and backgrounds without naming R directly. The holder only
 * forwards ids; it loads no images. A caller passes a field to something like
 * ContextCompat.getDrawable or ImageView.setImageResource to get the actual picture.
 */
package com.quanerex.android.congrats;

public final class CongratsDrawables {

    private CongratsDrawables() {
        //private constructor, to keep from being instantiated
    }

    /**
     * Each field name matches its R.drawable name one to one, so renaming or deleting a drawable
     * resource means editing the matching line here too, or the build fails on the missing R
     * field.
     */
    public static int border_background_image = R.drawable.border_background_image;
    public static int congrats_sdk_approved_badge = R.drawable.congrats_sdk_approved_badge;
    public static int congrats_sdk_approved_header_bg = R.drawable.congrats_sdk_approved_header_bg;
    public static int congrats_sdk_arrow_down = R.drawable.congrats_sdk_arrow_down;
    public static int congrats_sdk_bag = R.drawable.congrats_sdk_bag;
    public static int congrats_sdk_bill = R.drawable.congrats_sdk_bill;
    public static int congrats_sdk_card = R.drawable.congrats_sdk_card;
    public static int congrats_sdk_checkmark_white = R.drawable.congrats_sdk_checkmark_white;
    public static int congrats_sdk_clock = R.drawable.congrats_sdk_clock;
    public static int congrats_sdk_dollar_sign_circle = R.drawable.congrats_sdk_dollar_sign_circle;
    public static int congrats_sdk_ellipsis_white = R.drawable.congrats_sdk_ellipsis_white;
    public static int congrats_sdk_processing_badge = R.drawable.congrats_sdk_processing_badge;
    public static int congrats_sdk_question_mark_circle_blue = R.drawable.congrats_sdk_question_mark_circle_blue;
    public static int congrats_sdk_rejected_badge = R.drawable.congrats_sdk_rejected_badge;
    public static int congrats_sdk_share_blue = R.drawable.congrats_sdk_share_blue;
    public static int congrats_sdk_time = R.drawable.congrats_sdk_time;
    public static int congrats_sdk_user = R.drawable.congrats_sdk_user;
    public static int congrats_sdk_warning = R.drawable.congrats_sdk_warning;
}
