/*
 * Close handler for a proximity full-screen modal. Either kind reports the close, with the modal's
 * tracking, to the modal's own listener, then dismisses the modal and returns false.
 */
package com.quanerex.android.discounts.payers.commons.view.ui;

import com.quanerex.android.andesui.modal.full.builder.OnCloseListener;

public final class ProximityFullCloseAction implements OnCloseListener {
    public final int kind;
    public final ProximityAndesModalBuilder.ProximityFullModal modal;

    public ProximityFullCloseAction(ProximityAndesModalBuilder.ProximityFullModal modal, int kind) {
        this.kind = kind;
        this.modal = modal;
    }

    @Override
    public final boolean onClose() {
        switch (this.kind) {
            case 0:
                // The listener is called before dismiss, so it runs ahead of the dismissal.
                this.modal.listener.onCloseButtonProximityFullModalClicked(this.modal.tracking);
                this.modal.dismiss();
                return false;
            default:
                this.modal.listener.onCloseButtonProximityFullModalClicked(this.modal.tracking);
                this.modal.dismiss();
                return false;
        }
    }
}
