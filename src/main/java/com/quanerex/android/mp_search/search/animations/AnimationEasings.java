package com.quanerex.android.mp_search.search.animations;

import androidx.compose.animation.core.CubicBezierEasing;

/**
 * Easing curves for the search screen animations.
 */
public final class AnimationEasings {

    private AnimationEasings() {}

    /**
     * The curves are static fields, and this instance is only a holder. Control points are (x1,
     * y1, x2, y2) with x in 0..1. EaseOutBack's y1 of 1.16 lifts the curve above 1 before it ends
     * at 1.
     */
    public static final AnimationEasings INSTANCE = new AnimationEasings();

    /** Curve that starts slowly and accelerates. */
    public static final CubicBezierEasing EaseIn = new CubicBezierEasing(0.90f, 0.00f, 0.59f, 1.00f);

    /** Decelerating curve. */
    public static final CubicBezierEasing EaseOut = new CubicBezierEasing(0.24f, 0.25f, 0.34f, 1.00f);

    /** Symmetric ease-in-out curve. */
    public static final CubicBezierEasing EaseInOut = new CubicBezierEasing(0.66f, 0.00f, 0.34f, 1.00f);

    /** Softer variant of EaseInOut. */
    public static final CubicBezierEasing EaseInOutSoft = new CubicBezierEasing(0.33f, 0.00f, 0.67f, 1.00f);

    /** Easing with slight overshoot. */
    public static final CubicBezierEasing EaseOutBack = new CubicBezierEasing(0.32f, 1.16f, 0.60f, 1.00f);
}
