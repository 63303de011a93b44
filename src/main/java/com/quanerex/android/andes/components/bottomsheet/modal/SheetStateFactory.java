/*
 * Builds a sheet state from an AndesBottomSheetStateValue. The value is unboxed to its int form
 * and used as the initial value, together with the captured skipPartiallyExpanded,
 * confirmValueChange and density. Mode 0 produces a BottomSheetModalConfig, and any other mode
 * produces an AndesSheetState.
 */
package com.quanerex.android.andes.components.bottomsheet.modal;

import androidx.compose.ui.unit.Density;

import com.quanerex.android.andes.components.bottomsheet.state.AndesBottomSheetStateValue;
import com.quanerex.android.andes.components.bottomsheet.state.AndesSheetState;

import kotlin.jvm.functions.Function1;

public final class SheetStateFactory implements Function1 {
    public final int mode;
    public final boolean skipPartiallyExpanded;
    public final Function1 confirmValueChange;
    public final Density density;

    /**
     * The mode is the second argument here, whereas SheetStateProvider takes it last.
     */
    public SheetStateFactory(boolean z, int i, Function1 function1, Density density2) {
        this.mode = i;
        this.skipPartiallyExpanded = z;
        this.confirmValueChange = function1;
        this.density = density2;
    }

    @Override
    public final Object invoke(Object arg1) {
        switch (this.mode) {
            case 0:
                return new BottomSheetModalConfig(this.skipPartiallyExpanded, ((AndesBottomSheetStateValue) arg1).unbox_impl(), this.confirmValueChange, this.density, null);
            default:
                return new AndesSheetState(this.skipPartiallyExpanded, ((AndesBottomSheetStateValue) arg1).unbox_impl(), this.confirmValueChange, this.density, null);
        }
    }
}
