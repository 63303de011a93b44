/*
 * Called with a Throwable or null, it calls onDismiss only when sheetState reports the sheet as
 * not visible, and returns Unit either way. The Throwable is cast but never read.
 */
package com.quanerex.android.andes.components.bottomsheet.header;

import com.quanerex.android.andes.components.bottomsheet.modal.BottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BottomSheetDismissHandler implements Function1 {
    public final BottomSheetState sheetState;
    public final Function0 onDismiss;

    public BottomSheetDismissHandler(BottomSheetState bottomSheetState, Function0 function0) {
        this.sheetState = bottomSheetState;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object arg1) {
        Throwable it = (Throwable) arg1;
        // Visibility is read when invoke runs, so the callback fires only if the sheet is hidden
        // at that moment.
        if (!this.sheetState.isVisible()) {
            this.onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
