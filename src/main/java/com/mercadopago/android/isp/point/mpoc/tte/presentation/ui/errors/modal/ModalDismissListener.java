/*
 * Modal listener whose single method a() either fires the configured dismiss callback or reports
 * whether the modal may be dismissed, depending on the kind it was built with. Both paths read the
 * shared dialog config on each call, so later changes to the config are seen.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.modal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModalDismissListener implements com.quanerex.android.andesui.modal.full.builder.e {
    // 0 runs the dismiss callback, any other value reports whether the modal is dismissible.
    public final int kind;
    public final ModalDialogConfig config;

    public ModalDismissListener(ModalDialogConfig modalDialogConfig, int i) {
        this.kind = i;
        this.config = modalDialogConfig;
    }

    private boolean callDismissCallback() {
        Function0<Unit> onDismissCallback = this.config.getModalActions().getOnDismissCallback();
        if (onDismissCallback != null) {
            onDismissCallback.invoke();
        }
        // Reports true even when no dismiss callback is set.
        return true;
    }

    private boolean isModalDismissible() {
        Boolean isDismissible;
        isDismissible = this.config.isDismissible();
        // A null dismissible flag counts as not dismissible.
        return isDismissible != null ? isDismissible.booleanValue() : false;
    }

    @Override
    public final boolean a() {
        switch (this.kind) {
            case 0:
                return callDismissCallback();
            default:
                return isModalDismissible();
        }
    }
}
