/*
 * Runs a wrapped no-argument callback, then passes the container and the builder's error code to
 * a4.c, and returns Unit. Action 0 reads the code through ErrorViewBuilder.getErrorCodeContext().
 * Any other action casts the container to ConstraintLayout and the builder to
 * CustomErrorSnackbarBuilder, and reads the errorCodeContext field directly.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.mlkit_vision_face.a4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorScreenCallback implements Function0 {

    public final int action;
    public final Function0 callback;
    public final ViewGroup container;
    public final BaseErrorBuilder builder;

    public ErrorScreenCallback(Function0 function0, ViewGroup viewGroup, BaseErrorBuilder baseErrorBuilder, int action) {
        this.action = action;
        this.callback = function0;
        this.container = viewGroup;
        this.builder = baseErrorBuilder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // In both branches the casts are evaluated after the callback has run, so a builder or
        // container of the wrong type throws ClassCastException with the callback's effects
        // already done.
        switch (this.action) {
            case 0:
                this.callback.invoke();
                a4.c(this.container, ((ErrorViewBuilder) this.builder).getErrorCodeContext().errorCode);
                return Unit.INSTANCE;
            default:
                this.callback.invoke();
                a4.c((ConstraintLayout) this.container, ((CustomErrorSnackbarBuilder) this.builder).errorCodeContext.errorCode);
                return Unit.INSTANCE;
        }
    }
}
