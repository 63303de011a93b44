package com.quanerex.android.nfcpushprovisioning.core.card.add.handlers;

import kotlinx.coroutines.flow.S;

/**
 * Implementers expose their state flow through this single accessor.
 */
public interface CardAddFlowHandler {
    S getStateFlow();
}
