/*
 * Packages a callback, a container view and an error builder into a no-argument function. Invoking
 * it runs the callback first, then passes the container and the builder's error message to R4.j.
 * The variant chosen at construction decides which builder type the message is read from.
 */
package com.mercadopago.android.moneyout.commons.utils.errorScreenHandler;

import android.view.ViewGroup;

import com.google.android.gms.internal.mlkit_vision_common.R4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorMessageSnackbarAction implements Function0 {
    // Selects which concrete builder type the message is read from
    public final int variant;
    public final Function0 action;
    public final ViewGroup container;
    public final BaseErrorBuilder builder;

    public ErrorMessageSnackbarAction(Function0 function0, ViewGroup viewGroup, BaseErrorBuilder baseErrorBuilder, int variant) {
        this.variant = variant;
        this.action = function0;
        this.container = viewGroup;
        this.builder = baseErrorBuilder;
    }

    @Override
    public final Object invoke() {
        // Variant 0 casts the builder to ErrorViewBuilder and every other value casts it to
        // CustomErrorSnackbarBuilder, so a builder of the wrong type throws ClassCastException
        // after the callback has already run.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                R4.j(this.container, ((ErrorViewBuilder) this.builder).getErrorCodeContext().message);
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                R4.j(this.container, ((CustomErrorSnackbarBuilder) this.builder).getErrorCodeContext().message);
                return Unit.INSTANCE;
        }
    }
}
