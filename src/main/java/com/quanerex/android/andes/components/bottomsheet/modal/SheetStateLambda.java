/*
 * Two callbacks over one BottomSheetModalConfig. Mode 0 converts 56 dp to pixels with the config's
 * density, and any other mode writes the received Boolean into the config's visibleState.
 */
package com.quanerex.android.andes.components.bottomsheet.modal;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetStateLambda implements Function1 {
    public final int mode;
    public final BottomSheetModalConfig sheetState;

    public SheetStateLambda(BottomSheetModalConfig bottomSheetModalConfig, int i) {
        this.mode = i;
        this.sheetState = bottomSheetModalConfig;
    }

    @Override
    public final Object invoke(Object arg1) {
        switch (this.mode) {
            case 0:
                ((Float) arg1).getClass();
                BottomSheetModalConfig.Companion companion = BottomSheetModalConfig.companion;
                BottomSheetModalConfig state = this.sheetState;
                Density density = state.density;
                if (density != null) {
                    // toPx multiplies by the density factor, so with a density of 2.5 this returns
                    // 140f.
                    return Float.valueOf(density.toPx_0680j_4(Dp.constructor_impl(((float) 56))));
                }
                throw new IllegalArgumentException("SheetState did not have a density attached. Are you using SheetState with BottomSheetScaffold or ModalBottomSheet component?");
            default:
                Boolean isVisible = (Boolean) arg1;
                isVisible.booleanValue();
                // The boxed Boolean is stored as received; a null argument fails at booleanValue
                // before reaching the state.
                this.sheetState.visibleState.setValue(isVisible);
                return Unit.INSTANCE;
        }
    }
}
