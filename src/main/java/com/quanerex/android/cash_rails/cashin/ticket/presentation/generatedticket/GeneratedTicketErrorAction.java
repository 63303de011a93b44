/*
 * Wraps one GeneratedTicketViewModel and a case id as a no-argument Kotlin function, so a single
 * class can serve as several error callbacks acting on that view model.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GeneratedTicketErrorAction implements Function0 {
    public final int caseId;
    public final GeneratedTicketViewModel viewModel;

    public GeneratedTicketErrorAction(GeneratedTicketViewModel generatedTicketViewModel, int i) {
        this.caseId = i;
        this.viewModel = generatedTicketViewModel;
    }

    @Override
    public final Object invoke() {
        // Case 0 returns whatever showInconsistentDataErrorAndLog returns; any other id, such as
        // 1, reports a fixed message and returns Unit.
        switch (this.caseId) {
            case 0:
                return GeneratedTicketViewModel.showInconsistentDataErrorAndLog(this.viewModel);
            default:
                this.viewModel.handlerErrorUiState("Data is null in create-ticket-v3");
                return Unit.INSTANCE;
        }
    }
}
