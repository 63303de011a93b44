/*
 * Captures every argument of PaginationDotKt.PaginationDot_BOiqKXs, including the enabled flag,
 * two colours, size, border, corner and padding values, so the Compose runtime can replay that
 * call when its scope recomposes. The fields are final and set only in the constructor, so each
 * replay gets the values from the original call.
 */
package com.quanerex.android.andes.components.viewindicator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaginationDotBoxLambda implements Function2 {
    public final float $borderWidth;
    public final float $cornerRadius;
    public final boolean $enabled;
    public final float $height;
    public final Modifier $modifier;
    /**
     * Colours travel as raw long values and are forwarded as is, with no conversion in this class.
     */
    public final long $novaPressedBackground;
    public final long $outlineColor;
    public final float $paddingVertical;
    public final float $width;
    public final int $$changed;
    /**
     * Bitmask of the parameters the caller left at their defaults; forwarded unchanged so the
     * callee resolves those defaults again on each replay.
     */
    public final int $$default;

    public PaginationDotBoxLambda(boolean enabled, Modifier modifier, long novaPressedBackground, long outlineColor, float height, float width, float borderWidth, float cornerRadius, float paddingVertical, int changed, int defaults) {
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$novaPressedBackground = novaPressedBackground;
        this.$outlineColor = outlineColor;
        this.$height = height;
        this.$width = width;
        this.$borderWidth = borderWidth;
        this.$cornerRadius = cornerRadius;
        this.$paddingVertical = paddingVertical;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets bit 0 on the stored changed bits, which Compose treats as the force flag, and runs
        // updateChangedFlags on the result; $$default is not changed. changedArg must be an
        // Integer to pass the cast, but its value is ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PaginationDotKt.PaginationDot_BOiqKXs(this.$enabled, this.$modifier, this.$novaPressedBackground, this.$outlineColor, this.$height, this.$width, this.$borderWidth, this.$cornerRadius, this.$paddingVertical, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
