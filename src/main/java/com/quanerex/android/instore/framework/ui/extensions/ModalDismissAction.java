/*
 * Answers a() for one of three kinds of target object, chosen by the type code given with the
 * target. Code 0 runs the target as a Function0 and returns its Boolean result. Code 1 reads the
 * filter modal's presenter and returns true. Any other code runs the dialog config's dismiss
 * callback when it has one and returns true.
 */
package com.quanerex.android.instore.framework.ui.extensions;

import com.quanerex.android.instore_ui_components.core.filtermodal.FilterModal;
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModalDismissAction implements com.quanerex.android.andesui.modal.full.builder.e {
    public final int type;
    public final Object target;

    public ModalDismissAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // com.quanerex.android.andesui.modal.full.builder.e
    public final boolean a() {
        switch (this.type) {
            case 0:
                // The target must be a Function0 that returns a Boolean; a null result throws
                // NullPointerException when unboxed.
                return ((Boolean) ((Function0) this.target).invoke()).booleanValue();
            case 1:

                ((FilterModal) this.target).presenter.getClass();
                return true;
            default:
                ModalODRDialogConfig config = (ModalODRDialogConfig) this.target;
                Function0<Unit> onDismissCallback = config.getOnDismissCallback();

                // A config without a dismiss callback still returns true, the same as one whose
                // callback ran.
                if (onDismissCallback != null) {
                    onDismissCallback.invoke();
                }
                return true;
        }
    }
}
