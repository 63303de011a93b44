/*
 * Each call supplies a new sheet state built from the captured skipPartiallyExpanded flag, int
 * initial value, confirmValueChange callback and density. Mode 0 yields a BottomSheetModalConfig,
 * and any other mode yields an AndesSheetState.
 */
package com.quanerex.android.andes.components.bottomsheet.modal;

import androidx.compose.ui.unit.Density;

import com.quanerex.android.andes.components.bottomsheet.state.AndesSheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetStateProvider implements Function0 {
    public final int mode;
    public final boolean skipPartiallyExpanded;
    public final int initialValue;
    public final Function1 confirmValueChange;
    public final Density density;

    /**
     * The mode is the last int here, after initialValue, so swapping the two int arguments still
     * compiles but builds the wrong state.
     */
    public SheetStateProvider(boolean z, int i, Function1 function1, Density density2, int i2) {
        this.mode = i2;
        this.skipPartiallyExpanded = z;
        this.initialValue = i;
        this.confirmValueChange = function1;
        this.density = density2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return new BottomSheetModalConfig(this.skipPartiallyExpanded, this.initialValue, this.confirmValueChange, this.density, null);
            default:
                return new AndesSheetState(this.skipPartiallyExpanded, this.initialValue, this.confirmValueChange, this.density, null);
        }
    }
}
