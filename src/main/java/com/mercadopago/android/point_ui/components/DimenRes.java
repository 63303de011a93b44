/*
 * Exposes the component library's dimension resource ids as static ints copied from R when the
 * class loads. Views turn them into sizes through their Resources. The fields hold ids, not pixel
 * values.
 */
package com.mercadopago.android.point_ui.components;

/**
 * The dimension resources of the point_ui components, one static int per name, read through the
 * class name. Each field holds the id of the dimen resource of the same name.
 */
public final class DimenRes {

    /**
     * You should not instantiate {@link DimenRes}
     */
    private DimenRes() {
    }

    /**
     * To get a size, pass the id to
     * getResources().getDimensionPixelSize(DimenRes.pointui_card_max_image_height), or to
     * getDimension() when a float is needed. Using the int field directly as a size would give the
     * id number instead.
     */
    public static int pointui_card_max_image_height = R.dimen.pointui_card_max_image_height;

    public static int pointui_card_max_internal_margin = R.dimen.pointui_card_max_internal_margin;

    public static int pointui_card_max_vertical_margin = R.dimen.pointui_card_max_vertical_margin;

    /**
     * The max, med and min card entries are separate resources, each with its own id.
     */
    public static int pointui_card_med_image_height = R.dimen.pointui_card_med_image_height;

    public static int pointui_card_min_image_height = R.dimen.pointui_card_min_image_height;

    public static int pointui_card_min_internal_margin = R.dimen.pointui_card_min_internal_margin;

    public static int pointui_card_min_vertical_margin = R.dimen.pointui_card_min_vertical_margin;

    public static int pointui_ftu_description_margin_top = R.dimen.pointui_ftu_description_margin_top;

    public static int pointui_keyboard_corner_radius = R.dimen.pointui_keyboard_corner_radius;

    /**
     * The _pin variants are separate dimen resources from the plain keyboard ones, so changing one
     * does not change the other.
     */
    public static int pointui_keyboard_corner_radius_pin = R.dimen.pointui_keyboard_corner_radius_pin;

    public static int pointui_keyboard_elevation = R.dimen.pointui_keyboard_elevation;

    public static int pointui_keyboard_elevation_pin = R.dimen.pointui_keyboard_elevation_pin;

    public static int pointui_min_height = R.dimen.pointui_min_height;

    public static int pointui_row_installment_horizontalPadding = R.dimen.pointui_row_installment_horizontalPadding;

    public static int pointui_row_installment_verticalPadding = R.dimen.pointui_row_installment_verticalPadding;

    public static int pointui_row_installment_verticalPadding_details = R.dimen.pointui_row_installment_verticalPadding_details;

    /**
     * The ui_ entries below are ids copied from R like the rest, so their values live in the dimen
     * resources, not in this class.
     */
    public static int ui_0125m = R.dimen.ui_0125m;

    public static int ui_050m = R.dimen.ui_050m;

    public static int ui_075m = R.dimen.ui_075m;

    public static int ui_1_25m = R.dimen.ui_1_25m;

    public static int ui_1_5m = R.dimen.ui_1_5m;

    public static int ui_1m = R.dimen.ui_1m;

    public static int ui_2_5m = R.dimen.ui_2_5m;

    public static int ui_2m = R.dimen.ui_2m;

    public static int ui_3m = R.dimen.ui_3m;

    public static int ui_dialog_y_translation = R.dimen.ui_dialog_y_translation;

    public static int ui_fontsize_small = R.dimen.ui_fontsize_small;

    public static int ui_fontsize_xsmall = R.dimen.ui_fontsize_xsmall;

    public static int ui_small_button_height = R.dimen.ui_small_button_height;
}
