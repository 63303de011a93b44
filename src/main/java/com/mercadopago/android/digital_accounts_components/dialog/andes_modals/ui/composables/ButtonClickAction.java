/*
 * Wraps one modal button's click as a no-argument action: invoke reports the captured button and a
 * ModalCallback slot chosen by the variant to a shared handler, so one Function2 can serve all
 * three buttons.
 */
package com.mercadopago.android.digital_accounts_components.dialog.andes_modals.ui.composables;

import com.mercadopago.android.digital_accounts_components.dialog.model.ModalCallback;
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonClickAction implements Function0 {
    /* 0 reports PRIMARY, 1 SECONDARY, anything else TERTIARY. */
    public final int variant;
    public final Function2 $onButtonClick;
    public final ModalConfiguration.Button $button;

    /**
     * Argument onButtonClick is invoked without a null check, so callers must pass a non-null
     * handler.
     */
    public ButtonClickAction(Function2 function2, ModalConfiguration.Button button, int variant) {
        this.variant = variant;
        this.$onButtonClick = function2;
        this.$button = button;
    }

    /**
     * Returns Unit to meet the Function0 contract; the handler's own result is discarded.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$onButtonClick.invoke(this.$button, ModalCallback.PRIMARY);
                return Unit.INSTANCE;
            case 1:
                this.$onButtonClick.invoke(this.$button, ModalCallback.SECONDARY);
                return Unit.INSTANCE;
            default:
                this.$onButtonClick.invoke(this.$button, ModalCallback.TERTIARY);
                return Unit.INSTANCE;
        }
    }
}
