/*
 * Turns the presenter's onRetry callback into a Function0 that calls onRetry and returns Unit.
 * classId picks a branch, but both branches make the same call, so every id behaves alike.
 */
package com.quanerex.android.da_management.commons.error;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorCallbackInvoker implements Function0 {
    public final int classId;
    public final ErrorScreenPresenter holder;

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.holder.onRetry.invoke();
                return Unit.INSTANCE;
            default:
                this.holder.onRetry.invoke();
                return Unit.INSTANCE;
        }
    }

    public ErrorCallbackInvoker(ErrorScreenPresenter holder, int i) {
        this.classId = i;
        this.holder = holder;
    }
}
