/*
 * Re-exposes the login dimension resource ids as public static ints, copied from R.dimen at class
 * initialization, with a private constructor that blocks instances. Each value is an id, not a
 * size: a caller resolves it through Resources, where getDimension returns float pixels,
 * getDimensionPixelOffset truncates to an int, and getDimensionPixelSize rounds and keeps any
 * non-zero size at least 1 pixel. For example, a size of 0.4 px gives 0 from the offset call and 1
 * from the size call.
 */
package com.quanerex.android.mercadopago_login.login;

public final class LoginDimenIds {

    /**
     * If this margin is set on LayoutParams, it needs an int: casting getDimension truncates just
     * as getDimensionPixelOffset does, so 24.9 px gives 24, while getDimensionPixelSize gives 25.
     */
    public static int mercadopago_login_login_asset_margin_top = R.dimen.mercadopago_login_login_asset_margin_top;

    public static int mercadopago_login_login_background_padding_top = R.dimen.mercadopago_login_login_background_padding_top;

    public static int mercadopago_login_login_btn_login_margin_bottom = R.dimen.mercadopago_login_login_btn_login_margin_bottom;

    public static int mercadopago_login_login_btn_registration_margin_bottom = R.dimen.mercadopago_login_login_btn_registration_margin_bottom;

    /**
     * View.setPadding takes four int pixel values, so resolving this id once and passing the
     * result to every side keeps all four sides equal.
     */
    public static int mercadopago_login_login_dialog_padding = R.dimen.mercadopago_login_login_dialog_padding;

    public static int mercadopago_login_login_dialog_row_height = R.dimen.mercadopago_login_login_dialog_row_height;

    public static int mercadopago_login_login_feedback_margin_bottom = R.dimen.mercadopago_login_login_feedback_margin_bottom;

    public static int mercadopago_login_login_feedback_margin_horizontal = R.dimen.mercadopago_login_login_feedback_margin_horizontal;

    /**
     * When these font_size ids are used as text sizes, getDimension already returns scaled pixels,
     * so pass the result to setTextSize with TypedValue.COMPLEX_UNIT_PX; the one-argument
     * setTextSize reads its value as sp and scales it again, turning 14sp at scale 2 into 56 px
     * instead of 28.
     */
    public static int mercadopago_login_login_font_size_small = R.dimen.mercadopago_login_login_font_size_small;

    public static int mercadopago_login_login_font_size_xsmall = R.dimen.mercadopago_login_login_font_size_xsmall;

    public static int mercadopago_login_login_font_size_xxsmall = R.dimen.mercadopago_login_login_font_size_xxsmall;

    /**
     * If applied through TextView.setLineSpacing, this value is the extra pixels added to each
     * line next to a multiplier; for example, 4 px extra with multiplier 1 adds 4 px between
     * lines.
     */
    public static int mercadopago_login_login_gallery_heading_line_spacing = R.dimen.mercadopago_login_login_gallery_heading_line_spacing;

    public static int mercadopago_login_login_gallery_heading_margin_bottom = R.dimen.mercadopago_login_login_gallery_heading_margin_bottom;

    /**
     * The max, min and step ids here form one auto-size triple: if passed to
     * setAutoSizeTextTypeUniformWithConfiguration in TypedValue.COMPLEX_UNIT_PX, max must exceed
     * min and step must be positive, or IllegalArgumentException is thrown; min 12, max 20 and
     * step 2 give candidate sizes 12, 14, 16, 18 and 20.
     */
    public static int mercadopago_login_login_gallery_heading_size_max_text_size = R.dimen.mercadopago_login_login_gallery_heading_size_max_text_size;

    public static int mercadopago_login_login_gallery_heading_size_min_text_size = R.dimen.mercadopago_login_login_gallery_heading_size_min_text_size;

    public static int mercadopago_login_login_gallery_heading_size_step_granularity = R.dimen.mercadopago_login_login_gallery_heading_size_step_granularity;

    /**
     * If this height and gallery_logo_width_v1 size the same view, changing only one alters its
     * aspect ratio; 120 by 40 is 3:1, while 120 by 60 is 2:1.
     */
    public static int mercadopago_login_login_gallery_logo_height_v1 = R.dimen.mercadopago_login_login_gallery_logo_height_v1;

    public static int mercadopago_login_login_gallery_logo_margin_top = R.dimen.mercadopago_login_login_gallery_logo_margin_top;

    public static int mercadopago_login_login_gallery_logo_width_v1 = R.dimen.mercadopago_login_login_gallery_logo_width_v1;

    public static int mercadopago_login_login_gallery_margin_bottom_status_bar_container = R.dimen.mercadopago_login_login_gallery_margin_bottom_status_bar_container;

    public static int mercadopago_login_login_gallery_stepper_height = R.dimen.mercadopago_login_login_gallery_stepper_height;

    public static int mercadopago_login_login_heading_text_size = R.dimen.mercadopago_login_login_heading_text_size;

    public static int mercadopago_login_login_height_70 = R.dimen.mercadopago_login_login_height_70;

    public static int mercadopago_login_login_height_bar_progress = R.dimen.mercadopago_login_login_height_bar_progress;

    public static int mercadopago_login_login_height_skeleton = R.dimen.mercadopago_login_login_height_skeleton;

    public static int mercadopago_login_login_line_space_top = R.dimen.mercadopago_login_login_line_space_top;

    public static int mercadopago_login_login_linespacing = R.dimen.mercadopago_login_login_linespacing;

    public static int mercadopago_login_login_login_margin = R.dimen.mercadopago_login_login_login_margin;

    public static int mercadopago_login_login_logo_heigth = R.dimen.mercadopago_login_login_logo_heigth;

    public static int mercadopago_login_login_logo_width = R.dimen.mercadopago_login_login_logo_width;

    public static int mercadopago_login_login_margin_bottom_skeleton = R.dimen.mercadopago_login_login_margin_bottom_skeleton;

    /**
     * If a row of bars uses these two right margins, only the final bar takes the
     * last_bar_progress value; with 3 bars, indexes 0 and 1 use the first id and index 2 the
     * second.
     */
    public static int mercadopago_login_login_margin_right_bar_progress = R.dimen.mercadopago_login_login_margin_right_bar_progress;

    public static int mercadopago_login_login_margin_right_last_bar_progress = R.dimen.mercadopago_login_login_margin_right_last_bar_progress;

    public static int mercadopago_login_login_margin_right_rounded_progress = R.dimen.mercadopago_login_login_margin_right_rounded_progress;

    public static int mercadopago_login_login_padding_drawable = R.dimen.mercadopago_login_login_padding_drawable;

    public static int mercadopago_login_login_padding_logo_top = R.dimen.mercadopago_login_login_padding_logo_top;

    /**
     * A corner radius passed to GradientDrawable.setCornerRadius is in float pixels, so
     * getDimension fits here without rounding.
     */
    public static int mercadopago_login_login_radius_small = R.dimen.mercadopago_login_login_radius_small;

    public static int mercadopago_login_login_safety_spacing = R.dimen.mercadopago_login_login_safety_spacing;

    public static int mercadopago_login_login_site_selection_safety_btn_spacing = R.dimen.mercadopago_login_login_site_selection_safety_btn_spacing;

    public static int mercadopago_login_login_site_selection_safety_list_spacing = R.dimen.mercadopago_login_login_site_selection_safety_list_spacing;

    public static int mercadopago_login_login_site_selection_title_font_size = R.dimen.mercadopago_login_login_site_selection_title_font_size;

    public static int mercadopago_login_login_site_selection_title_margin_bottom = R.dimen.mercadopago_login_login_site_selection_title_margin_bottom;

    public static int mercadopago_login_login_site_selection_title_margin_top = R.dimen.mercadopago_login_login_site_selection_title_margin_top;

    public static int mercadopago_login_login_site_selection_title_padding_end = R.dimen.mercadopago_login_login_site_selection_title_padding_end;

    public static int mercadopago_login_login_site_selection_title_padding_start = R.dimen.mercadopago_login_login_site_selection_title_padding_start;

    public static int mercadopago_login_login_stories_btn_login_margin_bottom = R.dimen.mercadopago_login_login_stories_btn_login_margin_bottom;

    public static int mercadopago_login_login_stories_btn_registration_margin_bottom = R.dimen.mercadopago_login_login_stories_btn_registration_margin_bottom;

    public static int mercadopago_login_login_stories_heading_line_spacing = R.dimen.mercadopago_login_login_stories_heading_line_spacing;

    public static int mercadopago_login_login_stories_heading_margin_bottom = R.dimen.mercadopago_login_login_stories_heading_margin_bottom;

    /**
     * The stories max, min and step ids follow the same auto-size rules as the gallery triple,
     * including min below max and a positive step.
     */
    public static int mercadopago_login_login_stories_heading_size_max_text_size = R.dimen.mercadopago_login_login_stories_heading_size_max_text_size;

    public static int mercadopago_login_login_stories_heading_size_min_text_size = R.dimen.mercadopago_login_login_stories_heading_size_min_text_size;

    public static int mercadopago_login_login_stories_heading_size_step_granularity = R.dimen.mercadopago_login_login_stories_heading_size_step_granularity;

    /**
     * Like the other text size ids, resolve this with getDimension and apply it in pixel units to
     * avoid double scaling.
     */
    public static int mercadopago_login_login_stories_heading_text_size = R.dimen.mercadopago_login_login_stories_heading_text_size;

    public static int mercadopago_login_login_stories_height_skeleton = R.dimen.mercadopago_login_login_stories_height_skeleton;

    public static int mercadopago_login_login_stories_height_stepper = R.dimen.mercadopago_login_login_stories_height_stepper;

    public static int mercadopago_login_login_stories_logo_height_v1 = R.dimen.mercadopago_login_login_stories_logo_height_v1;

    /**
     * Of the logo ids in this class, only this height has a v2 form; no matching width_v2 field
     * exists here.
     */
    public static int mercadopago_login_login_stories_logo_height_v2 = R.dimen.mercadopago_login_login_stories_logo_height_v2;

    public static int mercadopago_login_login_stories_logo_margin_top = R.dimen.mercadopago_login_login_stories_logo_margin_top;

    public static int mercadopago_login_login_stories_logo_width_v1 = R.dimen.mercadopago_login_login_stories_logo_width_v1;

    public static int mercadopago_login_login_stories_margin_between_stepper = R.dimen.mercadopago_login_login_stories_margin_between_stepper;

    public static int mercadopago_login_login_stories_margin_top_stepper_container = R.dimen.mercadopago_login_login_stories_margin_top_stepper_container;

    public static int mercadopago_login_login_stories_subheading_margin_bottom = R.dimen.mercadopago_login_login_stories_subheading_margin_bottom;

    public static int mercadopago_login_login_stories_subheading_margin_top = R.dimen.mercadopago_login_login_stories_subheading_margin_top;

    public static int mercadopago_login_login_stories_subheading_text_size = R.dimen.mercadopago_login_login_stories_subheading_text_size;

    public static int mercadopago_login_login_stories_subtraction_width_stepper = R.dimen.mercadopago_login_login_stories_subtraction_width_stepper;

    public static int mercadopago_login_login_subtitle_bottom_fontsize = R.dimen.mercadopago_login_login_subtitle_bottom_fontsize;

    public static int mercadopago_login_login_subtitle_padding_top = R.dimen.mercadopago_login_login_subtitle_padding_top;

    public static int mercadopago_login_login_subtitle_text_top_padding = R.dimen.mercadopago_login_login_subtitle_text_top_padding;

    public static int mercadopago_login_login_title_text_padding_top = R.dimen.mercadopago_login_login_title_text_padding_top;

    public static int mercadopago_login_login_title_text_top_padding = R.dimen.mercadopago_login_login_title_text_top_padding;

    public static int mercadopago_login_login_title_top_fontsize = R.dimen.mercadopago_login_login_title_top_fontsize;

    /**
     * One id serves as both width and height, so setting both LayoutParams fields from it keeps
     * the view square, for example 8 by 8.
     */
    public static int mercadopago_login_login_width_and_height_rounded_progress = R.dimen.mercadopago_login_login_width_and_height_rounded_progress;

    public static int mercadopago_login_login_width_bar_progress = R.dimen.mercadopago_login_login_width_bar_progress;

    public static int mercadopago_login_login_width_skeleton = R.dimen.mercadopago_login_login_width_skeleton;

    public static int mercadopago_login_login_width_splash_logo = R.dimen.mercadopago_login_login_width_splash_logo;

    /**
     * Resource merging lets a same-named dimen in a higher-priority module supply the value behind
     * this unprefixed id; the prefixed names of the other fields make such a match less likely.
     */
    public static int progress_bar_height = R.dimen.progress_bar_height;

    private LoginDimenIds() { }

}
