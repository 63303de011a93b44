/*
 * Holds dimension resource ids as public static int fields in a class that has only a private
 * constructor. Many entries form families that differ only by a suffix such as large, mediumres,
 * small, lowres, high_res or low_res. Each suffix has its own id, so moving a view to another
 * variant means choosing a different field rather than scaling a value. The fields are not final,
 * so their values are read at run time and not copied into callers.
 */
package com.dalleza.android.carddrawer;

public final class DimenIds {
    /**
     * The private constructor blocks instantiation, leaving the class as a holder for the static
     * fields.
     */
    private DimenIds() {

    }

    public static int card_drawer_font_size = 2131166748;
    public static int card_drawer_font_size_small = 2131166749;
    public static int card_drawer_card_width = 2131166735;
    public static int card_drawer_bottom_label_default_width = 2131166724;
    public static int card_drawer_bottom_label_font_size = 2131166725;
    public static int card_drawer_cvv_font_size = 2131166742;
    public static int card_drawer_logo_height = 2131166763;
    public static int card_drawer_padding_generic_title = 2131166764;
    public static int card_drawer_crypto_logo_margin = 2131166741;
    public static int card_drawer_layout_padding = 2131166762;
    /**
     * Background, foreground and center image sizes repeat in four groups of three, one group for
     * each of the suffixes large, mediumres, small and lowres. Keep all three members of a group
     * together when adding another suffix.
     */
    public static int card_drawer_background_image_large = 2131166720;
    public static int card_drawer_foreground_image_large = 2131166752;
    public static int card_drawer_center_image_large = 2131166736;
    public static int card_drawer_background_image_mediumres = 2131166722;
    public static int card_drawer_foreground_image_mediumres = 2131166754;
    public static int card_drawer_center_image_mediumres = 2131166738;
    public static int card_drawer_background_image_small = 2131166723;
    public static int card_drawer_foreground_image_small = 2131166755;
    public static int card_drawer_center_image_small = 2131166739;
    public static int card_drawer_background_image_lowres = 2131166721;
    public static int card_drawer_foreground_image_lowres = 2131166753;
    public static int card_drawer_center_image_lowres = 2131166737;
    public static int card_drawer_font_tag = 2131166750;
    public static int card_drawer_font_tag_small = 2131166751;
    /**
     * card_drawer_tag_vertical_padding and card_drawer_tag_padding_vertical, declared a few lines
     * below, have near-identical names but different ids, so swapping the word order quietly
     * selects the other dimension.
     */
    public static int card_drawer_tag_vertical_padding = 2131166780;
    public static int card_drawer_tag_vertical_padding_small = 2131166781;
    public static int card_drawer_card_number_font = 2131166731;
    public static int card_drawer_card_number_corner_radius = 2131166729;
    public static int card_drawer_card_number_vertical_padding = 2131166734;
    public static int card_drawer_card_number_horizontal_padding = 2131166732;
    public static int card_drawer_card_number_default_height = 2131166730;
    public static int card_drawer_tag_padding_vertical = 2131166779;
    public static int card_drawer_tag_padding_horizontal = 2131166777;
    public static int card_drawer_card_number_icon_default_height = 2131166733;
    public static int card_drawer_tag_padding_start = 2131166778;
    public static int card_drawer_tag_padding_end = 2131166776;
    public static int card_drawer_tag_bottom_medium_margin_bottom = 2131166772;
    public static int card_drawer_tag_bottom_large_margin_bottom = 2131166771;
    public static int card_drawer_tag_bottom_radius = 2131166775;
    public static int card_drawer_tag_bottom_padding_bottom = 2131166773;
    public static int card_drawer_tag_bottom_padding_top = 2131166774;
    /**
     * The entries from here to payment_generic_tag_bottom_padding use the payment_generic prefix
     * instead of card_drawer. Card max heights come in large, medium and small forms. The tag
     * paddings name left on one side but end on the other.
     */
    public static int payment_generic_card_base_width = 2131169602;
    public static int payment_generic_card_large_max_height = 2131169603;
    public static int payment_generic_card_medium_max_height = 2131169605;
    public static int payment_generic_card_small_max_height = 2131169606;
    public static int payment_generic_card_logo_height = 2131169604;
    public static int payment_generic_tag_vertical_padding = 2131169614;
    public static int payment_generic_tag_horizontal_padding = 2131169608;
    public static int payment_generic_tag_padding_top = 2131169612;
    public static int payment_generic_tag_padding_bottom = 2131169609;
    public static int payment_generic_tag_padding_left = 2131169611;
    public static int payment_generic_tag_padding_end = 2131169610;
    public static int payment_generic_tag_text_size = 2131169613;
    public static int payment_generic_tag_bottom_padding = 2131169607;
    /**
     * The payment_method_info group repeats the base width and three max heights of the
     * payment_generic group above, under ids of its own.
     */
    public static int payment_method_info_card_base_width = 2131169615;
    public static int payment_method_info_card_large_max_height = 2131169616;
    public static int payment_method_info_card_medium_max_height = 2131169617;
    public static int payment_method_info_card_small_max_height = 2131169618;
    public static int card_drawer_fillet_height = 2131166743;
    /**
     * Switch sizes split by resolution. Plain thumb and gradient thumb widths and heights each
     * have high_res and low_res ids, and so do the gradient_layer and thumb_layer paddings. A
     * plain thumb and a gradient thumb of the same size and resolution are distinct entries.
     */
    public static int card_drawer_thumb_switch_height_high_res = 2131166784;
    public static int card_drawer_gradient_layer_padding_low_res = 2131166757;
    public static int card_drawer_gradient_layer_padding_high_res = 2131166756;
    public static int card_drawer_gradient_thumb_switch_width_high_res = 2131166760;
    public static int card_drawer_gradient_thumb_switch_height_high_res = 2131166758;
    public static int card_drawer_gradient_thumb_switch_width_low_res = 2131166761;
    public static int card_drawer_gradient_thumb_switch_height_low_res = 2131166759;
    public static int card_drawer_camera_distance = 2131166728;
    public static int card_drawer_switch_width = 2131166770;
    public static int card_drawer_thumb_switch_width_high_res = 2131166786;
    public static int card_drawer_thumb_switch_height_low_res = 2131166785;
    public static int card_drawer_thumb_switch_width_low_res = 2131166787;
    public static int card_drawer_track_switch_width = 2131166788;
    public static int card_drawer_thumb_layer_padding_low_res = 2131166783;
    public static int card_drawer_thumb_layer_padding_high_res = 2131166782;
    public static int card_drawer_button_switch_width = 2131166727;
    public static int card_drawer_button_switch_height = 2131166726;
    public static int card_drawer_switch_text_size_high_res = 2131166769;
    /**
     * The margin family uses the suffixes xs, xxs, s, xxxs and s_alternative_1, declared out of
     * suffix order. card_drawer_xxxs_text below follows the same suffix style.
     */
    public static int card_drawer_xs_margin = 2131166789;
    public static int card_drawer_xxs_margin = 2131166790;
    public static int card_drawer_s_margin = 2131166767;
    public static int card_drawer_xxxs_margin = 2131166791;
    public static int card_drawer_s_alternative_1_margin = 2131166766;
    public static int card_drawer_xxxs_text = 2131166792;
    /**
     * Generic title, subtitle, description and text font sizes form a set of four.
     * card_drawer_padding_generic_title, declared earlier in the class, is a separate entry and
     * not part of this set.
     */
    public static int card_drawer_font_generic_title = 2131166747;
    public static int card_drawer_font_generic_subtitle = 2131166745;
    public static int card_drawer_font_generic_description = 2131166744;
    public static int card_drawer_font_generic_text = 2131166746;
    public static int card_drawer_shadow_radius = 2131166768;
    public static int card_drawer_corner_radius = 2131166740;
    public static int card_drawer_ring_height = 2131166765;
}
