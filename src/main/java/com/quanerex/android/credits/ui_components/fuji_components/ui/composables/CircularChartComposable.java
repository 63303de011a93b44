/*
 * Recomposition callback that redraws the circular chart view with the modifier, value, maximum,
 * label, size and flags captured when it was built.
 */
package com.quanerex.android.credits.ui_components.fuji_components.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class CircularChartComposable implements Function2 {
    public final /* synthetic */ int extraFlags;
    public final /* synthetic */ int flags;
    public final /* synthetic */ String label;
    public final /* synthetic */ float maxValue;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ float size;
    public final /* synthetic */ float value;

    /**
     * The three floats arrive as value, maximum and size, with the label between maximum and size.
     */
    public /* synthetic */ CircularChartComposable(Modifier modifier2, float f, float f2, String str, float f3, int i, int i2) {
        this.modifier = modifier2;
        this.value = f;
        this.maxValue = f2;
        this.label = str;
        this.size = f3;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of flags is set, so 10 becomes 11. extraFlags is forwarded as is.
        CircularChartKt.CircularChartView_hkzxCQw(this.modifier, this.value, this.maxValue, this.label, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
