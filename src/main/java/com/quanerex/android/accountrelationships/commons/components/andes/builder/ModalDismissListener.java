/*
 * Listener whose method a runs the modal's onDismiss and returns true. The kind value selects a
 * switch branch, but both branches are the same, so every kind gives the same result.
 */
package com.quanerex.android.accountrelationships.commons.components.andes.builder;

public final class ModalDismissListener implements com.quanerex.android.andesui.modal.full.builder.e {
    public final int kind;
    public final ModalBuilder modal;

    public ModalDismissListener(ModalBuilder modal, int kind) {
        this.kind = kind;
        this.modal = modal;
    }

    @Override
    public final boolean a() {
        // Kind 0 and every other value both call onDismiss once and return true.
        switch (kind) {
            case 0:
            {
                modal.onDismiss.invoke();
                return true;
            }
            default:
            {
                modal.onDismiss.invoke();
                return true;
            }
        }
    }
}
