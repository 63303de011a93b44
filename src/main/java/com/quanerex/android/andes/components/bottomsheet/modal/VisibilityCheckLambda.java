/*
 * Calls onHidden only when the BottomSheetModalConfig reports the sheet as not visible, and
 * returns Unit either way; both modes run the same check.
 */
package com.quanerex.android.andes.components.bottomsheet.modal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VisibilityCheckLambda implements Function1 {
    public final int mode;
    public final BottomSheetModalConfig sheetState;
    public final Function0 onHidden;

    public VisibilityCheckLambda(BottomSheetModalConfig bottomSheetModalConfig, Function0 function0, int i) {
        this.mode = i;
        this.sheetState = bottomSheetModalConfig;
        this.onHidden = function0;
    }

    @Override
    public final Object invoke(Object arg1) {
        // The Throwable is only cast, so null is accepted and its value is never read.
        Throwable it = (Throwable) arg1;
        switch (this.mode) {
            case 0:
                // Visibility is read when invoke runs, not when the lambda was built.
                if (!this.sheetState.isVisible()) {
                    this.onHidden.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!this.sheetState.isVisible()) {
                    this.onHidden.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
