package com.quanerex.android.cash_rails.cashin.actions.createticket.domain.repository;

import com.quanerex.android.cash_rails.cashin.actions.createticket.data.remote.model.createticket.CreateTicketV4RequestApiModel;
import kotlin.coroutines.Continuation;

/**
 * Creates a ticket and gives back the link to open. createTicket is a Kotlin suspend function
 * (declared here in the form Kotlin compiles it to).
 */
public interface TicketRepository {

    Object createTicket(CreateTicketV4RequestApiModel model, Continuation<? super String> $completion);
}
