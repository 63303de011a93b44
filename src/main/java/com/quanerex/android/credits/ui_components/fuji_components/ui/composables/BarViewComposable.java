/*
 * Recomposition callback that redraws the bar view with the modifier, value, two colors and flags
 * captured when the callback was built.
 */
package com.quanerex.android.credits.ui_components.fuji_components.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class BarViewComposable implements Function2 {
    /**
     * Colors are held as packed long values and passed through without conversion.
     */
    public final /* synthetic */ long backgroundColor;
    public final /* synthetic */ long color;
    public final /* synthetic */ int extraFlags;
    public final /* synthetic */ int flags;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ float value;

    public /* synthetic */ BarViewComposable(float f, Modifier modifier2, long j, long j2, int i, int i2) {
        this.modifier = modifier2;
        this.value = f;
        this.backgroundColor = j;
        this.color = j2;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The unboxing after this cast throws on a null second argument. Its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of flags is set before the call, so flags 2 become 3. extraFlags goes
        // unchanged.
        BarChartKt.BarView_eaDK9VM(this.modifier, this.value, this.backgroundColor, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
