/*
 * Drawable resource ids held as non-final static ints, with values rising in declaration order.
 */
package com.quanerex.android.acquisition.commons;

public final class CommonsDrawable {
    /**
     * The five cards_acquisition ids share a prefix and a _dynamic suffix but are distinct values
     * with consecutive numbers.
     */
    public static int commons_cards_acquisition_link_card_visa_dynamic = 2131231717;
    public static int commons_cards_acquisition_not_money_dynamic = 2131231718;
    public static int commons_cards_acquisition_request_onboarding_dynamic = 2131231719;
    public static int commons_cards_acquisition_request_review_dynamic = 2131231720;
    public static int commons_cards_acquisition_write_data_dynamic = 2131231721;
    public static int commons_cards_button_rounded = 2131231722;
    public static int commons_divider_line = 2131231727;
    public static int commons_icon_check = 2131231728;
    public static int commons_image_placeholder_transparent = 2131231729;
    public static int commons_lightblue_lightgrey_progressbar = 2131231730;
    public static int commons_shape_card_banner_background = 2131231731;

    private CommonsDrawable() {
    }
}
