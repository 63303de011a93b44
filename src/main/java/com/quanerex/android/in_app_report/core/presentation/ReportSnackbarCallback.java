/*
 * Adapts two Kotlin functions to the snackbar's callback: onAction runs the action-click function
 * and onDismiss runs the dismiss function.
 */
package com.quanerex.android.in_app_report.core.presentation;

import com.quanerex.android.andesui.snackbar.callback.SnackbarCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReportSnackbarCallback extends SnackbarCallback {

    public ReportSnackbarCallback(Function0<Unit> onActionClick, Function0<Unit> onDismissCallback) {
        super();
        this.onActionClick = onActionClick;
        this.onDismissCallback = onDismissCallback;
    }

    @Override
    public void onAction() {
        onActionClick.invoke();
    }

    @Override
    public void onDismiss() {
        onDismissCallback.invoke();
    }

    /**
     * Both functions are stored as given, so a null one throws a NullPointerException only when
     * its event fires.
     */
    public final Function0<Unit> onActionClick;
    public final Function0<Unit> onDismissCallback;
}
