/*
 * Defines a fixed scale of spacing sizes as static float fields, each filled once by the static
 * initializer through Dp.constructor_impl when the class is first initialized. Each field holds
 * the dp amount its name spells, so space16 is 16, spaceMinus4 is -4 and spaceMax is 9999. The
 * positive steps run from 0 up to 320, alongside six negative steps and the one large value. The
 * single instance holds no state of its own, since every size is static and read straight from the
 * class.
 */
package com.quanerex.android.andes_integrations.andesx.theme.legacy.core;

import androidx.compose.ui.unit.Dp;

public final class Spacing2 {
    /**
     * Shared instance built during class initialization; with the constructor private, no other
     * instance can be made outside this class.
     */
    public static final Spacing2 instance = new Spacing2();

    public static final float space0;
    public static final float space1;
    public static final float space2;
    public static final float space3;
    public static final float space4;
    public static final float space6;
    public static final float space8;
    public static final float space12;
    public static final float space16;
    public static final float space20;
    public static final float space24;
    public static final float space32;
    public static final float space40;
    public static final float space48;
    public static final float space56;
    public static final float space64;
    public static final float space72;
    public static final float space80;
    public static final float space88;
    public static final float space120;
    public static final float space128;
    public static final float space176;
    public static final float space240;
    public static final float space320;
    /**
     * The negative fields mirror six positive steps with the opposite sign, so spaceMinus8 plus
     * space8 sums to 0.
     */
    public static final float spaceMinus2;
    public static final float spaceMinus4;
    public static final float spaceMinus6;
    public static final float spaceMinus8;
    public static final float spaceMinus12;
    public static final float spaceMinus16;
    /**
     * spaceMax is 9999, far beyond 320, the largest ordinary step.
     */
    public static final float spaceMax;

    static {
        // These assignments run once, in this order, on first use of the class; each blank final
        // field must be assigned exactly once here or the class would not compile.
        space0 = Dp.constructor_impl(0);
        space1 = Dp.constructor_impl(1);
        space2 = Dp.constructor_impl(2);
        space3 = Dp.constructor_impl(3);
        space4 = Dp.constructor_impl(4);
        space6 = Dp.constructor_impl(6);
        space8 = Dp.constructor_impl(8);
        space12 = Dp.constructor_impl(12);
        space16 = Dp.constructor_impl(16);
        space20 = Dp.constructor_impl(20);
        space24 = Dp.constructor_impl(24);
        space32 = Dp.constructor_impl(32);
        space40 = Dp.constructor_impl(40);
        space48 = Dp.constructor_impl(48);
        space56 = Dp.constructor_impl(56);
        space64 = Dp.constructor_impl(64);
        space72 = Dp.constructor_impl(72);
        space80 = Dp.constructor_impl(80);
        space88 = Dp.constructor_impl(88);
        // Computed but not kept.
        Dp.constructor_impl(96);
        Dp.constructor_impl(112);
        space120 = Dp.constructor_impl(120);
        space128 = Dp.constructor_impl(128);
        space176 = Dp.constructor_impl(176);
        space240 = Dp.constructor_impl(240);
        space320 = Dp.constructor_impl(320);
        spaceMinus2 = Dp.constructor_impl(-2);
        spaceMinus4 = Dp.constructor_impl(-4);
        spaceMinus6 = Dp.constructor_impl(-6);
        spaceMinus8 = Dp.constructor_impl(-8);
        spaceMinus12 = Dp.constructor_impl(-12);
        spaceMinus16 = Dp.constructor_impl(-16);
        spaceMax = Dp.constructor_impl(9999);
    }

    private Spacing2() {
    }
}
