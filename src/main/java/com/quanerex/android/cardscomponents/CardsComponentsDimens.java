/*
 * Holds dimension identifiers as static ints, each copied from the R.dimen member with the same
 * name when the class first initializes. Every field name must match its R.dimen member exactly,
 * because the initializer refers to that member by name. The fields are public and not final, so
 * an assignment anywhere changes the value all later readers get. The private constructor blocks
 * instances, so the class only serves as a holder for these values.
 */
package com.quanerex.android.cardscomponents;

public final class CardsComponentsDimens {

    public static int cards_components_check_image_size = R.dimen.cards_components_check_image_size;

    public static int cards_components_congrats_full_screen = R.dimen.cards_components_congrats_full_screen;

    /**
     * Keeps the exact name of its R.dimen member; renaming only one side leaves the initializer
     * pointing at a member that does not exist.
     */
    public static int cards_components_contraint_width = R.dimen.cards_components_contraint_width;

    public static int cards_components_display_bold_font_size = R.dimen.cards_components_display_bold_font_size;

    public static int cards_components_display_font_size = R.dimen.cards_components_display_font_size;

    public static int cards_components_fontsize_xxxlarge = R.dimen.cards_components_fontsize_xxxlarge;

    public static int cards_components_fragment_text_top_bottom = R.dimen.cards_components_fragment_text_top_bottom;

    /**
     * The five linear_button fields are separate entries; each reads its own R.dimen member, so
     * changing one does not affect the others.
     */
    public static int cards_components_linear_button_action_label_width = R.dimen.cards_components_linear_button_action_label_width;

    public static int cards_components_linear_button_height = R.dimen.cards_components_linear_button_height;

    public static int cards_components_linear_button_width_height_pulse = R.dimen.cards_components_linear_button_width_height_pulse;

    public static int cards_components_linear_button_width_text = R.dimen.cards_components_linear_button_width_text;

    public static int cards_components_loading_animation_height = R.dimen.cards_components_loading_animation_height;

    public static int cards_components_loading_animation_top = R.dimen.cards_components_loading_animation_top;

    public static int cards_components_max_image_height = R.dimen.cards_components_max_image_height;

    public static int cards_components_ui22 = R.dimen.cards_components_ui22;

    /**
     * From here on, the unlock_card fields come in groups for button, container, content and
     * title. Each group has its own margin, size or line-height members and reads each one from
     * R.dimen separately.
     */
    public static int cards_components_unlock_card_button_line_height = R.dimen.cards_components_unlock_card_button_line_height;

    public static int cards_components_unlock_card_button_margin_bottom = R.dimen.cards_components_unlock_card_button_margin_bottom;

    public static int cards_components_unlock_card_button_margin_top = R.dimen.cards_components_unlock_card_button_margin_top;

    public static int cards_components_unlock_card_button_side_margin = R.dimen.cards_components_unlock_card_button_side_margin;

    public static int cards_components_unlock_card_button_text_size = R.dimen.cards_components_unlock_card_button_text_size;

    public static int cards_components_unlock_card_container_border_radius = R.dimen.cards_components_unlock_card_container_border_radius;

    public static int cards_components_unlock_card_container_margin_top = R.dimen.cards_components_unlock_card_container_margin_top;

    public static int cards_components_unlock_card_container_side_margin = R.dimen.cards_components_unlock_card_container_side_margin;

    public static int cards_components_unlock_card_content_line_height = R.dimen.cards_components_unlock_card_content_line_height;

    public static int cards_components_unlock_card_content_margin_top = R.dimen.cards_components_unlock_card_content_margin_top;

    public static int cards_components_unlock_card_content_side_margin = R.dimen.cards_components_unlock_card_content_side_margin;

    public static int cards_components_unlock_card_content_text_size = R.dimen.cards_components_unlock_card_content_text_size;

    public static int cards_components_unlock_card_title_line_height = R.dimen.cards_components_unlock_card_title_line_height;

    public static int cards_components_unlock_card_title_margin_top = R.dimen.cards_components_unlock_card_title_margin_top;

    public static int cards_components_unlock_card_title_side_margin = R.dimen.cards_components_unlock_card_title_side_margin;

    public static int cards_components_unlock_card_title_text_size = R.dimen.cards_components_unlock_card_title_text_size;

    /**
     * Like every field here, this value is read only once, when the class first initializes.
     */
    public static int cards_components_widget_shared_components_min_height = R.dimen.cards_components_widget_shared_components_min_height;

    private CardsComponentsDimens() {
        // no-op
    }
}
