/*
 * Holds every argument of DragIndicator. When invoked with a Composer and an Integer, it calls
 * DragIndicator again with those same values and the current Composer, then returns Unit.
 */
package com.quanerex.android.andes.components.bottomsheet.header;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.quanerex.android.andes.components.bottomsheet.base.BottomSheetScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DragIndicatorLambda implements Function2 {
    public final BottomSheetScope style;
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final float minSize;
    public final float maxSize;
    public final Shape shape;
    public final long color;
    /**
     * Compose change flags for the captured arguments. invoke ORs in bit 0, Compose's force bit,
     * and normalizes them with updateChangedFlags before passing them on.
     */
    public final int changedBits;
    /**
     * Default-argument mask, passed through to DragIndicator unchanged.
     */
    public final int defaultBits;

    public DragIndicatorLambda(BottomSheetScope bottomSheetScope, Modifier modifier, float f, float f2, float f3, float f4, Shape shape, long j, int i, int i2) {
        this.style = bottomSheetScope;
        this.modifier = modifier;
        this.width = f;
        this.height = f2;
        this.minSize = f3;
        this.maxSize = f4;
        this.shape = shape;
        this.color = j;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        AndesBottomSheetHeaderConfigKt.DragIndicator_6f96bWY(this.style, this.modifier, this.width, this.height, this.minSize, this.maxSize, this.shape, this.color, composer, changed, this.defaultBits);
        return Unit.INSTANCE;
    }
}
