/*
 * Mirrors 28 R.dimen values as public static int fields named exactly like their sources, in a
 * final class with no usable constructor. The initializers run once, top to bottom, when the class
 * is first initialized. Since the fields are not final, each read fetches the current field value
 * at run time instead of a compile-time constant, and an assignment anywhere changes the value for
 * all later readers.
 */
package com.quanerex.android.singleplayer.prepaid;

public final class PrepaidDimens {

    /**
     * The seven names with a digit after prepaid_ come first because digits precede letters.
     * prepaid_12_5m precedes prepaid_12m because '_' precedes 'm', and prepaid_5_75m follows every
     * name starting with 1, since comparison goes character by character and not by number.
     */
    public static int prepaid_0m = R.dimen.prepaid_0m;
    public static int prepaid_10_75m = R.dimen.prepaid_10_75m;
    public static int prepaid_11m = R.dimen.prepaid_11m;
    public static int prepaid_12_5m = R.dimen.prepaid_12_5m;
    public static int prepaid_12m = R.dimen.prepaid_12m;
    public static int prepaid_5_75m = R.dimen.prepaid_5_75m;
    public static int prepaid_9_75m = R.dimen.prepaid_9_75m;
    public static int prepaid_carousel_image_height = R.dimen.prepaid_carousel_image_height;
    public static int prepaid_company_image_width = R.dimen.prepaid_company_image_width;
    public static int prepaid_contact_search_image_size = R.dimen.prepaid_contact_search_image_size;
    public static int prepaid_contacts_avatar_border_width = R.dimen.prepaid_contacts_avatar_border_width;
    public static int prepaid_contacts_avatar_size = R.dimen.prepaid_contacts_avatar_size;
    public static int prepaid_contacts_empty_search_image_width = R.dimen.prepaid_contacts_empty_search_image_width;
    public static int prepaid_linespacing_large = R.dimen.prepaid_linespacing_large;
    public static int prepaid_linespacing_medium = R.dimen.prepaid_linespacing_medium;
    public static int prepaid_linespacing_small = R.dimen.prepaid_linespacing_small;
    public static int prepaid_linespacing_xsmall = R.dimen.prepaid_linespacing_xsmall;
    public static int prepaid_list_shadow_margin_bottom = R.dimen.prepaid_list_shadow_margin_bottom;
    public static int prepaid_mini_image_height = R.dimen.prepaid_mini_image_height;
    public static int prepaid_modal_info_image_width = R.dimen.prepaid_modal_info_image_width;
    public static int prepaid_qr_image_size = R.dimen.prepaid_qr_image_size;
    /**
     * prepaid_row_type13_min_height sorts before prepaid_row_type_9_margin_top because '1'
     * precedes '_', not because of the numbers' values.
     */
    public static int prepaid_row_type13_min_height = R.dimen.prepaid_row_type13_min_height;
    public static int prepaid_row_type_9_margin_top = R.dimen.prepaid_row_type_9_margin_top;
    public static int prepaid_type_11_image_margin = R.dimen.prepaid_type_11_image_margin;
    public static int prepaid_type_11_image_size = R.dimen.prepaid_type_11_image_size;
    public static int prepaid_type_11_min_height = R.dimen.prepaid_type_11_min_height;
    public static int prepaid_type_11_space_between_labels = R.dimen.prepaid_type_11_space_between_labels;
    public static int prepaid_xxlarge_image_size = R.dimen.prepaid_xxlarge_image_size;

    /**
     * The only constructor is private, so callers use the static fields and never an instance.
     */
    private PrepaidDimens() {
    }
}
