/*
 * Holds a Flox engine and a message so that the message's dismiss event can be fired later through
 * a no-argument Kotlin function. Both branches of invoke pass getDismissEvent() to
 * flox.performEvent and return Unit; kind 0 and every other value differ only in which view
 * class's flags constant they read first.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.views;

import com.quanerex.android.credits.ui_components.flox.dtos.MessageDTO;
import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.views.PaymentSelectionSectionsView;
import com.quanerex.android.flox.engine.Flox;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissEventAction implements Function0 {
    public final MessageDTO message;
    public final Flox flox;
    public final int kind;

    public DismissEventAction(Flox flox, MessageDTO messageDTO, int kind) {
        this.kind = kind;
        this.flox = flox;
        this.message = messageDTO;
    }

    @Override
    public final Object invoke() {
        Flox flox = this.flox;
        MessageDTO messageDTO = this.message;
        // Neither branch checks for null, so both flox and the message must be set before invoke
        // runs.
        switch (this.kind) {
            case 0:
                int installmentFlags = InstallmentSectionView.DEFAULT_FLAGS;
                flox.performEvent(messageDTO.getDismissEvent());
                return Unit.INSTANCE;
            default:
                int paymentFlags = PaymentSelectionSectionsView.DEFAULT_FLAGS;
                flox.performEvent(messageDTO.getDismissEvent());
                return Unit.INSTANCE;
        }
    }
}
