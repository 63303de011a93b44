/*
 * Exposes 16 drawable resource IDs from the generated R class as static int fields. The values are
 * IDs, so code must resolve them, for example through Resources or ContextCompat.getDrawable, to
 * get a Drawable. The private constructor prevents instantiation.
 */
package com.quanerex.android.cardsengagement.floxwrapper;

/**
 * Container for all the drawable IDs.
 */
public final class FloxWrapperDrawables {

    /**
     * Non-final like the rest, so these are not compile-time constants and cannot serve as switch
     * case labels.
     */
    public static int cards_engagement_flox_wrapper_gradient_shape = R.drawable.cards_engagement_flox_wrapper_gradient_shape;

    public static int cards_engagement_flox_wrapper_button = R.drawable.cards_engagement_flox_wrapper_button;

    public static int cards_engagement_flox_wrapper_rounded_shape = R.drawable.cards_engagement_flox_wrapper_rounded_shape;

    public static int cards_engagement_flox_wrapper_close = R.drawable.cards_engagement_flox_wrapper_close;

    /**
     * Three gradient drawables exist here: this one, the plain gradient shape and the
     * top-to-bottom one, each a separate resource.
     */
    public static int cards_engagement_flox_wrapper_gradient_left_to_right = R.drawable.cards_engagement_flox_wrapper_gradient_left_to_right;

    public static int cards_engagement_flox_wrapper_progress_bar = R.drawable.cards_engagement_flox_wrapper_progress_bar;

    public static int cards_engagement_flox_wrapper_circle_filter = R.drawable.cards_engagement_flox_wrapper_circle_filter;

    public static int cards_engagement_flox_wrapper_chevron = R.drawable.cards_engagement_flox_wrapper_chevron;

    public static int cards_engagement_flox_wrapper_carousel_circle_indicator = R.drawable.cards_engagement_flox_wrapper_carousel_circle_indicator;

    public static int cards_engagement_flox_wrapper_gradient_top_to_bottom = R.drawable.cards_engagement_flox_wrapper_gradient_top_to_bottom;

    public static int cards_engagement_flox_wrapper_tags_rounded_corners = R.drawable.cards_engagement_flox_wrapper_tags_rounded_corners;

    public static int cards_engagement_flox_wrapper_message_indicator = R.drawable.cards_engagement_flox_wrapper_message_indicator;

    public static int cards_engagement_flox_wrapper_oval_eye = R.drawable.cards_engagement_flox_wrapper_oval_eye;

    public static int cards_engagement_flox_wrapper_pulse = R.drawable.cards_engagement_flox_wrapper_pulse;

    public static int cards_engagement_flox_wrapper_rectangle = R.drawable.cards_engagement_flox_wrapper_rectangle;

    /**
     * Last of the 16 fields; adding a drawable here requires a matching R.drawable entry for the
     * class to compile.
     */
    public static int cards_engagement_flox_wrapper_transparent_corner = R.drawable.cards_engagement_flox_wrapper_transparent_corner;

    private FloxWrapperDrawables() {}
}
