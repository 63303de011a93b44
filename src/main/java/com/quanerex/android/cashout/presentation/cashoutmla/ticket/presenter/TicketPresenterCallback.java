/*
 * A no-argument Kotlin function that forwards to a TicketPresenter. A caseId of 0 deletes the
 * ticket, and any other value loads it. Either way it returns Unit, so it fits wherever a () ->
 * Unit callback is expected.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.ticket.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TicketPresenterCallback implements Function0 {
    public final int caseId;
    public final TicketPresenter presenter;

    public TicketPresenterCallback(TicketPresenter ticketPresenter, int i) {
        this.caseId = i;
        this.presenter = ticketPresenter;
    }

    @Override
    public final Object invoke() {
        TicketPresenter ticketPresenter = this.presenter;
        switch (this.caseId) {
            case 0:
                int i = TicketPresenter.INITIAL_CODE;
                ticketPresenter.deleteTicket();
                return Unit.INSTANCE;
            default:
                ticketPresenter.loadTicket();
                return Unit.INSTANCE;
        }
    }
}
