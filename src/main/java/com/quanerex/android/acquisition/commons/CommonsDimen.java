/*
 * Dimension resource ids held as non-final static ints. Because the fields are not final, they are
 * not compile-time constants: code reads their current value at run time, and they cannot serve as
 * switch case labels. The values rise in declaration order but skip some numbers.
 */
package com.quanerex.android.acquisition.commons;

public final class CommonsDimen {
    public static int commons_check_image_size = 2131167294;
    public static int commons_congrats_full_screen = 2131167295;
    public static int commons_constraint_height = 2131167296;
    /**
     * Height and width are distinct ids, so each must be looked up separately.
     */
    public static int commons_constraint_width = 2131167297;
    public static int commons_display_font_size = 2131167298;
    public static int commons_fragment_text_top_bottom = 2131167301;
    public static int commons_line_spacing_primary = 2131167302;
    public static int commons_line_spacing_secondary = 2131167303;
    public static int commons_loading_animation_height = 2131167304;
    public static int commons_loading_animation_top = 2131167305;
    public static int commons_margin_end = 2131167307;
    public static int commons_margin_left_right = 2131167308;
    public static int commons_margin_top = 2131167309;
    public static int commons_match_constraint = 2131167310;
    public static int commons_ui22 = 2131167314;
    /**
     * The unlock_card fields are a group: button margins, border radius, and text size and line
     * height for title and content.
     */
    public static int commons_unlock_card_button_margin_top = 2131167315;
    public static int commons_unlock_card_button_side_margin = 2131167316;
    public static int commons_unlock_card_container_border_radius = 2131167317;
    public static int commons_unlock_card_content_line_height = 2131167318;
    public static int commons_unlock_card_content_text_size = 2131167319;
    public static int commons_unlock_card_title_line_height = 2131167320;
    public static int commons_unlock_card_title_text_size = 2131167321;

    private CommonsDimen() {
    }
}
