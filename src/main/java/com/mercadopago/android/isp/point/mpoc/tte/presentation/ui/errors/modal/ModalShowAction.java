/*
 * Function that runs the dialog config's modal-show callback when invoked, if one is set, and
 * always returns Unit. The kind passed in does not change the outcome, because both branches of
 * invoke call the same method.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.modal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModalShowAction implements Function0 {
    public final int kind;
    public final ModalDialogConfig config;

    public ModalShowAction(ModalDialogConfig modalDialogConfig, int i) {
        this.kind = i;
        this.config = modalDialogConfig;
    }

    private Unit callModalShowCallback() {
        Function0<Unit> onModalShowCallback = this.config.getModalActions().getOnModalShowCallback();
        if (onModalShowCallback != null) {
            onModalShowCallback.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return callModalShowCallback();
            default:
                return callModalShowCallback();
        }
    }
}
