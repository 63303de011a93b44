/*
 * Holds six integer drawable ids as public static fields, consecutive from 2131233761 to
 * 2131233766 in the alphabetical order of their names.
 */
package com.mercadopago.android.isp.point.softpos;

/**
 * Drawable ids keeper.
 */
public final class DrawableIds {

    public static int softpos_chooser_badge = 2131233761;

    public static int softpos_gradient_background = 2131233762;

    public static int softpos_line_shimmer = 2131233763;

    public static int softpos_onboarding_gradient_background = 2131233764;

    public static int softpos_ripple = 2131233765;

    public static int softpos_skeleton_shape = 2131233766;


    private DrawableIds() {
    }
}
