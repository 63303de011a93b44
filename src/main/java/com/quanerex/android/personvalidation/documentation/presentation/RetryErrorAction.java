/*
 * Turns a failure on the documentation start screen into a no-argument callback: invoke reads the
 * retry action carried by the stored exception and hands it to the activity's handleRetryAction,
 * so the activity decides what retrying means.
 */
package com.quanerex.android.personvalidation.documentation.presentation;

import com.quanerex.android.personvalidation.documentation.domain.exceptions.PVDocumentationStartException;
import com.quanerex.android.personvalidation.shared.domain.PVNetworkException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryErrorAction implements Function0 {
    /**
     * Selects the exception type: 0 treats error as a PVNetworkException, and any other value as a
     * PVDocumentationStartException.
     */
    public final int kind;
    public final PVDocumentationStartActivity activity;
    public final Throwable error;

    public RetryErrorAction(PVDocumentationStartActivity pvDocumentationStartActivity, Throwable th, int i2) {
        this.kind = i2;
        this.activity = pvDocumentationStartActivity;
        this.error = th;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PVDocumentationStartActivity pVDocumentationStartActivity = this.activity;
        Throwable th = this.error;
        switch (this.kind) {
            case 0:
                int i2 = PVDocumentationStartActivity.defaultFlags;
                // The cast must match kind; a throwable of the other type throws
                // ClassCastException here and never reaches the activity.
                pVDocumentationStartActivity.handleRetryAction(((PVNetworkException) th).getRetryAction());
                return Unit.INSTANCE;
            default:
                i2 = PVDocumentationStartActivity.defaultFlags;
                pVDocumentationStartActivity.handleRetryAction(((PVDocumentationStartException) th).getRetryAction());
                return Unit.INSTANCE;
        }
    }
}
