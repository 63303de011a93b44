/*
 * Exposes 45 dimension resource IDs from the generated R class as static int fields. The fields
 * hold IDs, not sizes, so code must resolve them through Resources, for example with
 * getDimensionPixelSize, to get pixels. The private constructor prevents instantiation.
 */
package com.quanerex.android.cardsengagement.floxwrapper;

/**
 * Container for all the dimension IDs.
 */
public final class FloxWrapperDimens {

    /**
     * Each field copies the R.dimen entry of the same name and is static but not final, so it is
     * not a compile-time constant and cannot be used as a switch case label.
     */
    public static int cards_engagement_flox_wrapper_scoll_indicator_padding = R.dimen.cards_engagement_flox_wrapper_scoll_indicator_padding;

    /**
     * The value_ entries run in string order, not numeric order: value_194 comes before value_2
     * and value_58 before value_6, so find an entry by name rather than by position.
     */
    public static int cards_engagement_flox_wrapper_value_0 = R.dimen.cards_engagement_flox_wrapper_value_0;

    public static int cards_engagement_flox_wrapper_value_10 = R.dimen.cards_engagement_flox_wrapper_value_10;

    public static int cards_engagement_flox_wrapper_value_12 = R.dimen.cards_engagement_flox_wrapper_value_12;

    public static int cards_engagement_flox_wrapper_value_16 = R.dimen.cards_engagement_flox_wrapper_value_16;

    public static int cards_engagement_flox_wrapper_value_194 = R.dimen.cards_engagement_flox_wrapper_value_194;

    public static int cards_engagement_flox_wrapper_value_2 = R.dimen.cards_engagement_flox_wrapper_value_2;

    public static int cards_engagement_flox_wrapper_value_20 = R.dimen.cards_engagement_flox_wrapper_value_20;

    public static int cards_engagement_flox_wrapper_value_200 = R.dimen.cards_engagement_flox_wrapper_value_200;

    public static int cards_engagement_flox_wrapper_value_24 = R.dimen.cards_engagement_flox_wrapper_value_24;

    public static int cards_engagement_flox_wrapper_value_32 = R.dimen.cards_engagement_flox_wrapper_value_32;

    public static int cards_engagement_flox_wrapper_value_36 = R.dimen.cards_engagement_flox_wrapper_value_36;

    public static int cards_engagement_flox_wrapper_value_4 = R.dimen.cards_engagement_flox_wrapper_value_4;

    public static int cards_engagement_flox_wrapper_value_45 = R.dimen.cards_engagement_flox_wrapper_value_45;

    public static int cards_engagement_flox_wrapper_value_58 = R.dimen.cards_engagement_flox_wrapper_value_58;

    public static int cards_engagement_flox_wrapper_value_6 = R.dimen.cards_engagement_flox_wrapper_value_6;

    public static int cards_engagement_flox_wrapper_value_60 = R.dimen.cards_engagement_flox_wrapper_value_60;

    public static int cards_engagement_flox_wrapper_value_68 = R.dimen.cards_engagement_flox_wrapper_value_68;

    public static int cards_engagement_flox_wrapper_value_8 = R.dimen.cards_engagement_flox_wrapper_value_8;

    /**
     * From here to the end the fields run alphabetically by name, as a second block after the
     * value_ entries.
     */
    public static int cards_engagement_flox_wrapper_activities_shimmer_title_width = R.dimen.cards_engagement_flox_wrapper_activities_shimmer_title_width;

    public static int cards_engagement_flox_wrapper_activities_title_ui_fontsize_medium = R.dimen.cards_engagement_flox_wrapper_activities_title_ui_fontsize_medium;

    /**
     * Height and width of the banner image are separate resources, so resizing it in proportion
     * means changing the resources behind both this field and the next.
     */
    public static int cards_engagement_flox_wrapper_banner_image_heigth = R.dimen.cards_engagement_flox_wrapper_banner_image_heigth;

    public static int cards_engagement_flox_wrapper_banner_image_width = R.dimen.cards_engagement_flox_wrapper_banner_image_width;

    public static int cards_engagement_flox_wrapper_cards_badge_banner_icon_height_size = R.dimen.cards_engagement_flox_wrapper_cards_badge_banner_icon_height_size;

    public static int cards_engagement_flox_wrapper_cards_badge_banner_icon_width_size = R.dimen.cards_engagement_flox_wrapper_cards_badge_banner_icon_width_size;

    /**
     * The carousel has one resource for its height and another for its layout height, so the two
     * sizes can change independently; the map pair below follows the same split.
     */
    public static int cards_engagement_flox_wrapper_carousel_height = R.dimen.cards_engagement_flox_wrapper_carousel_height;

    public static int cards_engagement_flox_wrapper_carousel_layout_height = R.dimen.cards_engagement_flox_wrapper_carousel_layout_height;

    public static int cards_engagement_flox_wrapper_carousel_title_ui_fontsize_medium = R.dimen.cards_engagement_flox_wrapper_carousel_title_ui_fontsize_medium;

    public static int cards_engagement_flox_wrapper_dynamic_carousel_layout_height = R.dimen.cards_engagement_flox_wrapper_dynamic_carousel_layout_height;

    /**
     * Five entries, from here through the shadow height, belong to the dynamic square carousel;
     * its image and its layout each have their own height and width resources.
     */
    public static int cards_engagement_flox_wrapper_dynamic_square_carousel_image_height = R.dimen.cards_engagement_flox_wrapper_dynamic_square_carousel_image_height;

    public static int cards_engagement_flox_wrapper_dynamic_square_carousel_image_width = R.dimen.cards_engagement_flox_wrapper_dynamic_square_carousel_image_width;

    public static int cards_engagement_flox_wrapper_dynamic_square_carousel_layout_height = R.dimen.cards_engagement_flox_wrapper_dynamic_square_carousel_layout_height;

    public static int cards_engagement_flox_wrapper_dynamic_square_carousel_layout_width = R.dimen.cards_engagement_flox_wrapper_dynamic_square_carousel_layout_width;

    public static int cards_engagement_flox_wrapper_dynamic_square_carousel_shadow_height = R.dimen.cards_engagement_flox_wrapper_dynamic_square_carousel_shadow_height;

    public static int cards_engagement_flox_wrapper_flap_title_shimmer_width = R.dimen.cards_engagement_flox_wrapper_flap_title_shimmer_width;

    public static int cards_engagement_flox_wrapper_map_height = R.dimen.cards_engagement_flox_wrapper_map_height;

    public static int cards_engagement_flox_wrapper_map_layout_height = R.dimen.cards_engagement_flox_wrapper_map_layout_height;

    public static int cards_engagement_flox_wrapper_mini_card_flap_height = R.dimen.cards_engagement_flox_wrapper_mini_card_flap_height;

    public static int cards_engagement_flox_wrapper_mini_card_shimmer_height = R.dimen.cards_engagement_flox_wrapper_mini_card_shimmer_height;

    /**
     * The number selector is sized by five entries, from here through its width; picker height and
     * width are kept apart from the widget height and the selector width.
     */
    public static int cards_engagement_flox_wrapper_number_selector_number_picker_height = R.dimen.cards_engagement_flox_wrapper_number_selector_number_picker_height;

    public static int cards_engagement_flox_wrapper_number_selector_number_picker_width = R.dimen.cards_engagement_flox_wrapper_number_selector_number_picker_width;

    public static int cards_engagement_flox_wrapper_number_selector_small_size = R.dimen.cards_engagement_flox_wrapper_number_selector_small_size;

    public static int cards_engagement_flox_wrapper_number_selector_widget_height = R.dimen.cards_engagement_flox_wrapper_number_selector_widget_height;

    public static int cards_engagement_flox_wrapper_number_selector_width = R.dimen.cards_engagement_flox_wrapper_number_selector_width;

    /**
     * Last of the 45 fields; adding a dimension here needs a matching R.dimen entry, or the class
     * will not compile.
     */
    public static int cards_engagement_flox_wrapper_title_shimmer_width = R.dimen.cards_engagement_flox_wrapper_title_shimmer_width;

    /**
     * No instance can be made from outside, so every access goes through the static fields.
     */
    private FloxWrapperDimens() {}
}
