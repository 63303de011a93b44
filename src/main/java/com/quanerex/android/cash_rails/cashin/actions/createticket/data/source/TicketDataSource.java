package com.quanerex.android.cash_rails.cashin.actions.createticket.data.source;

import com.quanerex.android.cash_rails.cashin.actions.createticket.data.remote.model.createticket.CreateTicketV4ApiModel;
import com.quanerex.android.cash_rails.cashin.actions.createticket.data.remote.model.createticket.CreateTicketV4RequestApiModel;
import kotlin.coroutines.Continuation;

/**
 * Sends the v4 create-ticket request. createTicketV4 is a Kotlin suspend function (declared here
 * in the form Kotlin compiles it to).
 */
public interface TicketDataSource {

    Object createTicketV4(CreateTicketV4RequestApiModel model, Continuation<? super CreateTicketV4ApiModel> $completion);
}
