/*
 * Contract for any type that exposes a StateFlow through getStateFlow.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.add.handlers;

import kotlinx.coroutines.flow.StateFlow;

public interface CardAddFlowHandler {
    StateFlow getStateFlow();
}
