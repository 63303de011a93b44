/*
 * Holds a fixed set of spacing sizes in density-independent pixels as public static float
 * constants, each made by Compose's Dp.constructor_impl, which returns the raw float that a Dp
 * value wraps. Callers read the fields directly; the single instance exposes nothing of its own.
 * Several fields carry the same value under numbered names; for example, spacing8dp through
 * spacing8dp8 all hold 8. Each is an independent constant, so editing one leaves its twins
 * unchanged.
 */
package com.quanerex.android.credits.ui_components.fuji_components.ui.composables.theme;

import androidx.compose.ui.unit.Dp;

public final class SpacingTokens2 {

    /**
     * Static initializers run in textual order, so this instance exists before any of the float
     * fields below are assigned. That is harmless only because the private constructor reads none
     * of them.
     */
    public static final SpacingTokens2 instance = new SpacingTokens2();

    /**
     * At runtime each value is a plain float that can be passed where compiled Kotlin expects a
     * Dp; (float) 5 means 5 dp, and nothing here scales it by screen density.
     */
    public static final float spacing5dp = Dp.constructor_impl((float) 5);
    public static final float spacing5dp2 = Dp.constructor_impl((float) 5);
    public static final float spacing17dp = Dp.constructor_impl((float) 17);
    public static final float spacing17dp2 = Dp.constructor_impl((float) 17);
    public static final float spacing56dp = Dp.constructor_impl((float) 56);
    public static final float spacing10dp = Dp.constructor_impl((float) 10);
    public static final float spacing10dp2 = Dp.constructor_impl((float) 10);
    public static final float spacing4dp = Dp.constructor_impl((float) 4);
    public static final float spacing12dp = Dp.constructor_impl((float) 12);
    public static final float spacing38dp = Dp.constructor_impl((float) 38);
    public static final float spacing6dp = Dp.constructor_impl((float) 6);
    public static final float spacing8dp = Dp.constructor_impl((float) 8);
    public static final float spacing20dp = Dp.constructor_impl((float) 20);
    public static final float spacing16dp = Dp.constructor_impl((float) 16);
    public static final float spacing2dp = Dp.constructor_impl((float) 2);
    public static final float spacing8dp2 = Dp.constructor_impl((float) 8);
    public static final float spacing14dp = Dp.constructor_impl((float) 14);
    public static final float spacing8dp3 = Dp.constructor_impl((float) 8);
    public static final float spacing12dp2 = Dp.constructor_impl((float) 12);
    public static final float spacing12dp3 = Dp.constructor_impl((float) 12);
    public static final float spacing4dp2 = Dp.constructor_impl((float) 4);
    public static final float spacing8dp4 = Dp.constructor_impl((float) 8);
    public static final float spacing72dp = Dp.constructor_impl((float) 72);
    public static final float spacing24dp = Dp.constructor_impl((float) 24);
    public static final float spacing8dp5 = Dp.constructor_impl((float) 8);
    public static final float spacing24dp2 = Dp.constructor_impl((float) 24);
    public static final float spacing8dp6 = Dp.constructor_impl((float) 8);
    public static final float spacing16dp2 = Dp.constructor_impl((float) 16);
    public static final float spacing16dp3 = Dp.constructor_impl((float) 16);
    public static final float spacing0dp = Dp.constructor_impl((float) 0);
    public static final float spacing2dp2 = Dp.constructor_impl((float) 2);
    public static final float spacing6dp2 = Dp.constructor_impl((float) 6);

    static {
        // Result unused.
        Dp.constructor_impl((float) 8);
    }

    public static final float spacing56dp2 = Dp.constructor_impl((float) 56);
    public static final float spacing18dp = Dp.constructor_impl((float) 18);
    public static final float spacing20dp2 = Dp.constructor_impl((float) 20);
    public static final float spacing6dp3 = Dp.constructor_impl((float) 6);
    public static final float spacing0dp2 = Dp.constructor_impl((float) 0);
    public static final float spacing20dp3 = Dp.constructor_impl((float) 20);
    public static final float spacing56dp3 = Dp.constructor_impl((float) 56);
    public static final float spacing20dp4 = Dp.constructor_impl((float) 20);
    public static final float spacing16dp4 = Dp.constructor_impl((float) 16);
    public static final float spacing2dp3 = Dp.constructor_impl((float) 2);
    public static final float spacing8dp7 = Dp.constructor_impl((float) 8);
    /**
     * At 120 this is the largest value in the set, but the fields are not sorted by size, so
     * locate a token by its name rather than by its position.
     */
    public static final float spacing120dp = Dp.constructor_impl((float) 120);
    public static final float spacing8dp8 = Dp.constructor_impl((float) 8);


    /**
     * Being private, the constructor keeps the instance field the only instance.
     */
    private SpacingTokens2() {

    }

}
