/*
 * Exposes six animation resource IDs, two fades and four slides, as static int fields read from
 * the generated R class; the private constructor prevents instantiation.
 */
package com.quanerex.android.cardsengagement.floxwrapper;

/**
 * Container for all the animation IDs.
 */
public final class FloxWrapperAnimations {

    /**
     * Static but not final, so none of these is a compile-time constant: none can be a switch case
     * label, and any code may reassign it.
     */
    public static int cards_engagement_flox_wrapper_fade_in = R.anim.cards_engagement_flox_wrapper_fade_in;

    public static int cards_engagement_flox_wrapper_fade_out = R.anim.cards_engagement_flox_wrapper_fade_out;

    public static int cards_engagement_flox_wrapper_slide_in_left = R.anim.cards_engagement_flox_wrapper_slide_in_left;

    public static int cards_engagement_flox_wrapper_slide_in_right = R.anim.cards_engagement_flox_wrapper_slide_in_right;

    public static int cards_engagement_flox_wrapper_slide_out_left = R.anim.cards_engagement_flox_wrapper_slide_out_left;

    public static int cards_engagement_flox_wrapper_slide_out_right = R.anim.cards_engagement_flox_wrapper_slide_out_right;

    private FloxWrapperAnimations() {}
}
