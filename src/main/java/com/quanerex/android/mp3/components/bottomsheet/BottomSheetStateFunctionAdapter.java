/*
 * Wraps a caller's Function1 so that an AndesBottomSheetStateValue can be handed, together with
 * that function, to one of three state conversion helpers. The selector set at construction
 * decides between toFujiState and the two toAndesState helpers.
 */
package com.quanerex.android.mp3.components.bottomsheet;

import com.quanerex.android.andes.components.bottomsheet.state.AndesBottomSheetStateValue;

import kotlin.jvm.functions.Function1;

public final class BottomSheetStateFunctionAdapter implements Function1 {
    /**
     * Passed unchanged as the first argument of every helper; this class never calls it itself.
     */
    public final Function1 function;
    // Chooses which wrapped lambda invoke runs.
    public final int selector;

    public BottomSheetStateFunctionAdapter(Function1 function1, int i) {
        this.selector = i;
        this.function = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return FujiBottomSheetStateKt.toFujiState$lambda$1(this.function, (AndesBottomSheetStateValue) obj);
            case 1:
                return FujiBottomSheetStateKt.toAndesState$lambda$4(this.function, (AndesBottomSheetStateValue) obj);
            // Values other than 0 and 1 reach this branch.
            default:
                return FujiBottomSheetStateKt.toAndesState$lambda$1(this.function, (AndesBottomSheetStateValue) obj);
        }
    }
}
