package com.quanerex.android.portable_widget.compose.ui.transtion;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures the arguments of a LoadingDotsIndicator call so it can be rerun with a fresh Composer.
 * invoke ignores the int argument and sets the forced bit through changed | 1 and
 * updateChangedFlags. It then passes modifier, dot size, both colors, spacing and count in that
 * order.
 */
public final class LoadingDotsLambda implements Function2 {
    public final Modifier modifier;
    public final float dotSize;
    public final long color;
    public final long color2;
    public final float spacing;
    public final int count;
    public final int changed;
    public final int changed2;

    /**
     * The parameter order differs from the call in invoke: dotSize comes before modifier, and
     * spacing comes before color2. Callers must follow this signature or the values land in the
     * wrong fields.
     */
    public LoadingDotsLambda(float dotSize, Modifier modifier, long color, float spacing, long color2, int count, int changed, int changed2) {
        this.modifier = modifier;
        this.dotSize = dotSize;
        this.color = color;
        this.color2 = color2;
        this.spacing = spacing;
        this.count = count;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TransitionContentKt.LoadingDotsIndicator_vkVulXY(this.modifier, this.dotSize, this.color, this.color2, this.spacing, this.count, composer, updateChangedFlags, this.changed2);
        return Unit.INSTANCE;
    }
}
