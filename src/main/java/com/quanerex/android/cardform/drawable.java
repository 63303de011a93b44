/*
 * Holds integer identifiers for the card form's drawables: navigation arrows, a progress bar
 * drawable, check and close icons, a card error icon, a sample issuer image, keyboard, padlock and
 * question icons, plus the icons and logos for the web view states.
 */
package com.quanerex.android.cardform;

public final class drawable {
    public static int cardform_arrow = 2131231478;
    public static int cardform_back = 2131231479;
    public static int cardform_horizontal_progress_drawable = 2131231480;
    public static int cardform_icon_check = 2131231481;
    public static int cardform_icon_close = 2131231482;
    public static int cardform_icon_credit_card_error = 2131231483;
    public static int cardform_icon_progress_state_close = 2131231484;
    public static int cardform_issuer_sample = 2131231485;
    public static int cardform_keyboard = 2131231486;
    public static int cardform_padlock = 2131231487;
    public static int cardform_question_icon = 2131231488;
    /**
     * Web view icons for the arrow, error, success and web pay states, followed by two logo
     * drawables.
     */
    public static int cardform_web_view_icon_arrow_right = 2131231489;
    public static int cardform_web_view_icon_error = 2131231490;
    public static int cardform_web_view_icon_success = 2131231491;
    public static int cardform_web_view_icon_web_pay = 2131231492;
    public static int cardform_web_view_ml_logo = 2131231493;
    public static int cardform_web_view_mp_logo = 2131231494;

    private drawable() {
    }
}
