/*
 * Wraps a bottom sheet state in a Function1 whose behaviour depends on variant. Variant 0 stores a
 * Boolean as the sheet's visible state; any other value returns a fixed 56 dp length converted to
 * pixels.
 */
package com.quanerex.android.andes.components.bottomsheet.nomodal;

import androidx.compose.ui.unit.Dp;

import com.quanerex.android.andes.components.bottomsheet.state.BottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoModalSheetStateLambda implements Function1 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ BottomSheetState sheetState;

    public /* synthetic */ NoModalSheetStateLambda(BottomSheetState bottomSheetState, int i2) {
        this.variant = i2;
        this.sheetState = bottomSheetState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Unboxing first makes a null argument throw before the state is written.
                bool.booleanValue();
                this.sheetState.visibleState.setValue(bool);
                return Unit.INSTANCE;
            default:
                ((Float) obj).floatValue();
                // The incoming Float is ignored; with a density of 2 the result is 112 pixels.
                return Float.valueOf(this.sheetState.density.toPx_0680j_4(Dp.constructor_impl(56)));
        }
    }
}
