/*
 * Defines a fixed spacing scale as static constants. Each is a Dp kept as the plain float it
 * wraps, since Dp is an inline value class and constructor_impl yields that float. The scale runs
 * from 0 through 320, adds negative steps down to minus 16 and ends with a very large spacingMax.
 * The first eleven fields are set in their declarations and the rest in the static block. All are
 * assigned once, at class initialization, and never change.
 */
package com.quanerex.android.andes.components.theme.coretokens;

import androidx.compose.ui.unit.Dp;

import org.jetbrains.annotations.NotNull;

public final class CoreTokens2 {

    /**
     * Shared instance. It carries no data, as every constant is static.
     */
    @NotNull
    public static final CoreTokens2 INSTANCE = new CoreTokens2();

    /**
     * Each name gives its value in dp: spacing16 holds 16f, which reads as 16 dp once wrapped back
     * in Dp.
     */
    public static final float spacing0 = Dp.constructor_impl(0);
    public static final float spacing1 = Dp.constructor_impl(1);
    public static final float spacing2 = Dp.constructor_impl(2);
    public static final float spacing3 = Dp.constructor_impl(3);
    public static final float spacing4 = Dp.constructor_impl(4);
    public static final float spacing6 = Dp.constructor_impl(6);
    public static final float spacing8 = Dp.constructor_impl(8);
    public static final float spacing12 = Dp.constructor_impl(12);
    public static final float spacing16 = Dp.constructor_impl(16);
    public static final float spacing20 = Dp.constructor_impl(20);
    public static final float spacing24 = Dp.constructor_impl(24);
    /**
     * Left blank here. Each is assigned exactly once in the static block, which Java requires of a
     * blank static final field.
     */
    public static final float spacing32;
    public static final float spacing40;
    public static final float spacing48;
    public static final float spacing56;
    public static final float spacing64;
    public static final float spacing72;
    public static final float spacing80;
    public static final float spacing88;
    public static final float spacing120;
    public static final float spacing128;
    public static final float spacing176;
    public static final float spacing240;
    public static final float spacing320;
    /**
     * Negative steps mirroring the positive ones: spacingMinus8 holds -8f.
     */
    public static final float spacingMinus2;
    public static final float spacingMinus4;
    public static final float spacingMinus6;
    public static final float spacingMinus8;
    public static final float spacingMinus12;
    public static final float spacingMinus16;
    /**
     * Holds 9999f, far above every other step.
     */
    public static final float spacingMax;

    static {
        // Some sizes are computed but not kept in a field.
        Dp.constructor_impl(28);
        spacing32 = Dp.constructor_impl(32);
        spacing40 = Dp.constructor_impl(40);
        spacing48 = Dp.constructor_impl(48);
        spacing56 = Dp.constructor_impl(56);
        spacing64 = Dp.constructor_impl(64);
        spacing72 = Dp.constructor_impl(72);
        spacing80 = Dp.constructor_impl(80);
        spacing88 = Dp.constructor_impl(88);
        Dp.constructor_impl(96);
        Dp.constructor_impl(112);
        spacing120 = Dp.constructor_impl(120);
        spacing128 = Dp.constructor_impl(128);
        Dp.constructor_impl(144);
        Dp.constructor_impl(160);
        spacing176 = Dp.constructor_impl(176);
        spacing240 = Dp.constructor_impl(240);
        spacing320 = Dp.constructor_impl(320);
        spacingMinus2 = Dp.constructor_impl(-2);
        spacingMinus4 = Dp.constructor_impl(-4);
        spacingMinus6 = Dp.constructor_impl(-6);
        spacingMinus8 = Dp.constructor_impl(-8);
        spacingMinus12 = Dp.constructor_impl(-12);
        spacingMinus16 = Dp.constructor_impl(-16);
        Dp.constructor_impl(-24);
        Dp.constructor_impl(-32);
        spacingMax = Dp.constructor_impl(9999);
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private CoreTokens2() {
    }
}
