/*
 * Declares a suspending push provisioning call whose result is a flow of add card results.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.add.handlers;

import com.quanerex.android.nfcpushprovisioning.core.card.add.model.AddCardResult;

import kotlinx.coroutines.flow.Flow;

public interface CardAddFlowHandler {
    Object pushProvision(kotlin.coroutines.Continuation<? super Flow<? extends AddCardResult>> $completion);
}
