/*
 * Wraps one Function1 and uses the kind fixed at construction to turn each incoming argument into
 * what the wrapped function receives. Kind 0 forwards a Throwable. Kinds 1 and 2 take a
 * LocationSettingsResponse and pass Boolean.TRUE. Kind 3 forwards the argument unchanged. Any
 * other kind takes a View and passes ModalActions.DISMISS.
 */
package com.mercadopago.android.multiplayer.commons.extensions;

import android.view.View;

import com.google.android.gms.location.LocationSettingsResponse;
import com.mercadopago.mpos.fcu.utils.location.LocationSettingsHelper;
import com.mercadopago.selling.utils.commons.modal.model.ModalActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a callback argument to the wrapped function, depending on kind.
 */
public final class ResultCallbackAdapter implements Function1 {
    /**
     * Selects the branch in invoke; every value outside 0 to 3 takes the default branch.
     */
    public final int kind;
    public final Function1 function;

    public ResultCallbackAdapter(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj) {
        Function1 function1 = this.function;
        // Every branch returns Unit.INSTANCE, so the wrapped function's own return value is
        // discarded.
        switch (this.kind) {
            case 0:
                function1.invoke((Throwable) obj);
                return Unit.INSTANCE;
            case 1:
                // The cast throws ClassCastException for any other argument type; the response
                // itself is not read.
                LocationSettingsResponse result = (LocationSettingsResponse) obj;
                // Reading the field initializes LocationSettingsHelper
                int flags = LocationSettingsHelper.DEFAULT_FLAGS;
                function1.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                LocationSettingsResponse result2 = (LocationSettingsResponse) obj;
                int flags2 = LocationSettingsHelper.DEFAULT_FLAGS;
                function1.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                function1.invoke(obj);
                return Unit.INSTANCE;
            default:
                // A non-View argument makes this cast throw, even though only ModalActions.DISMISS
                // is passed on.
                View view = (View) obj;
                function1.invoke(ModalActions.DISMISS);
                return Unit.INSTANCE;
        }
    }
}
