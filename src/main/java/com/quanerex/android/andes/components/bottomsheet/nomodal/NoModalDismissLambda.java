/*
 * Builds a one-argument callback that calls the captured function only when the captured sheet
 * state reports the sheet as not visible; the Throwable it receives is ignored.
 */
package com.quanerex.android.andes.components.bottomsheet.nomodal;

import com.quanerex.android.andes.components.bottomsheet.state.BottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NoModalDismissLambda implements Function1 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ BottomSheetState sheetState;
    public final /* synthetic */ Function0 callback;

    public /* synthetic */ NoModalDismissLambda(BottomSheetState bottomSheetState, Function0 function0, int i2) {
        this.variant = i2;
        this.sheetState = bottomSheetState;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches run the same check, so the variant passed to the constructor does not
        // change the result.
        switch (this.variant) {
            case 0:
                Throwable th = (Throwable) obj;
                // Visibility is read when invoke runs, not when the object is built, so a sheet
                // that has become visible again by then suppresses the callback.
                if (!this.sheetState.isVisible()) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            default:
                Throwable th2 = (Throwable) obj;
                if (!this.sheetState.isVisible()) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
