/*
 * Holds integer identifiers for the card form's dimension resources. They cover app bar and footer
 * heights, input width, label padding and text size, margins named 8, 16 and 24, small, medium and
 * large horizontal and internal paddings, and the scanning pill's corner radius.
 */
package com.quanerex.android.cardform;

public final class dimen {
    public static int cardform_app_bar_height = 2131166795;
    public static int cardform_footer_height = 2131166796;
    public static int cardform_input_width = 2131166797;
    public static int cardform_label_paddingLeft = 2131166798;
    public static int cardform_label_textSize = 2131166799;
    public static int cardform_large_horizontal_padding = 2131166800;
    public static int cardform_large_internal_padding = 2131166801;
    /**
     * The numbers are only part of the names. These fields hold resource identifiers, not the
     * sizes themselves.
     */
    public static int cardform_margin_16 = 2131166802;
    public static int cardform_margin_24 = 2131166803;
    public static int cardform_margin_8 = 2131166804;
    public static int cardform_medium_horizontal_padding = 2131166805;
    public static int cardform_medium_internal_padding = 2131166806;
    public static int cardform_padding_textview = 2131166807;
    public static int cardform_scanning_pill_corner_radius = 2131166808;
    public static int cardform_small_horizontal_padding = 2131166809;
    public static int cardform_small_internal_padding = 2131166810;

    private dimen() {
    }
}
