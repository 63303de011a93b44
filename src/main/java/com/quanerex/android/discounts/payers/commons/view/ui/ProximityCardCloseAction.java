/*
 * Close-button callback for a proximity card modal. On invoke it notifies the listener with the
 * modal's id and tracking only if the modal's dismissed flag is false. In every case it leaves
 * that flag false afterwards. Both kind branches run the same steps.
 */
package com.quanerex.android.discounts.payers.commons.view.ui;

import com.quanerex.android.discounts.payers.commons.domain.Tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProximityCardCloseAction implements Function0 {
    public final int kind;
    public final ProximityAndesModalBuilder.ProximityCardModal modal;
    public final ProximityModalListener listener;

    public ProximityCardCloseAction(ProximityAndesModalBuilder.ProximityCardModal modal, ProximityModalListener listener, int kind) {
        this.kind = kind;
        this.modal = modal;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Trace: if dismissed is true, openModal becomes null, the listener is not called
                // and the flag is reset to false. If dismissed is false, the listener is called
                // and false is written back. The default branch must stay in step with this one or
                // the kinds diverge.
                boolean dismissed = this.modal.dismissed;
                ProximityAndesModalBuilder.ProximityCardModal openModal = this.modal;
                if (dismissed) {
                    openModal = null;
                }
                if (openModal != null) {
                    String modalId = this.modal.modalId;
                    Tracking tracking = this.modal.tracking;
                    this.listener.onCloseButtonProximityCardModalClicked(modalId, tracking);
                } else {
                    dismissed = false;
                }

                this.modal.dismissed = dismissed;
                return Unit.INSTANCE;
            default:
                boolean isDismissed = this.modal.dismissed;
                ProximityAndesModalBuilder.ProximityCardModal pendingModal = this.modal;
                if (isDismissed) {
                    pendingModal = null;
                }
                if (pendingModal != null) {
                    String id = this.modal.modalId;
                    Tracking modalTracking = this.modal.tracking;
                    this.listener.onCloseButtonProximityCardModalClicked(id, modalTracking);
                } else {
                    isDismissed = false;
                }

                this.modal.dismissed = isDismissed;
                return Unit.INSTANCE;
        }
    }
}
