/*
 * Adapts two optional Kotlin lambdas to AndesSnackbarCallback, running one when the snackbar is
 * shown and the other when it is dismissed.
 */
package com.quanerex.android.cash_rails.commons.presentation.extension;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SnackbarCallback extends com.quanerex.android.andesui.snackbar.callback.AndesSnackbarCallback {

    public final Function0<Unit> onActionClick;

    public final Function0<Unit> onDismiss;

    public SnackbarCallback(Function0<Unit> onActionClick, Function0<Unit> onDismiss) {
        this.onActionClick = onActionClick;
        this.onDismiss = onDismiss;
    }

    /**
     * The lambda stored as onActionClick runs from the shown event. A null lambda is skipped, so
     * either callback may be passed as null.
     */
    @Override
    public final void onSnackbarShown() {
        Function0<Unit> it = this.onActionClick;
        if (it != null) {
            it.invoke();
        }
    }

    @Override
    public final void onSnackbarDismissed() {
        Function0<Unit> it = this.onDismiss;
        if (it != null) {
            it.invoke();
        }
    }

}
