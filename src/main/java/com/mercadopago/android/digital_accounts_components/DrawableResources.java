/*
 * Holds eighteen drawable-named integer IDs as public static, non-final fields behind a private
 * constructor. Their values run consecutively in name order, from 2131231838 to 2131231855.
 */
package com.mercadopago.android.digital_accounts_components;

public final class DrawableResources {

    private DrawableResources() {}
    
    public static int da_components_bottom_sheet_background = 2131231838;

    public static int da_components_bottom_sheet_header_rectangle = 2131231839;

    public static int da_components_divider_horizontal = 2131231840;

    /**
     * dot_shape_primary and dot_shape_secondary are 2131231841 and 2131231842.
     * DimenResources.dot_big and dot_small are separate values in another class.
     */
    public static int da_components_dot_shape_primary = 2131231841;

    public static int da_components_dot_shape_secondary = 2131231842;

    public static int da_components_extra_info_card_border = 2131231843;

    public static int da_components_field_border = 2131231844;

    public static int da_components_field_container_border = 2131231845;

    public static int da_components_field_cursor = 2131231846;

    public static int da_components_generic_error_icon = 2131231847;

    public static int da_components_generic_modal_background = 2131231848;

    public static int da_components_generic_modal_placeholder_circle_skeleton = 2131231849;

    public static int da_components_group_badge = 2131231850;

    public static int da_components_ic_red_warning = 2131231851;

    /**
     * preset_button_background and its _normal and _pressed forms are three independent values:
     * 2131231852, 2131231853 and 2131231854. Nothing in this class links the variants to the plain
     * name.
     */
    public static int da_components_preset_button_background = 2131231852;

    public static int da_components_preset_button_background_normal = 2131231853;

    public static int da_components_preset_button_background_pressed = 2131231854;

    public static int da_components_recycler_separator = 2131231855;
}
