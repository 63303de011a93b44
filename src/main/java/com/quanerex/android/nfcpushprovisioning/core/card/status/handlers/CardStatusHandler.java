package com.quanerex.android.nfcpushprovisioning.core.card.status.handlers;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The type CardStatusHandler exposes card status flows.
 */
public interface CardStatusHandler {

    /**
     * Get all card status flow.
     *
     * @return the status flow responsible for returning the cards status
     */
    StateFlow getStatusFlow();

    /**
     * Gets status flow for.
     *
     * @param id the id
     * @return the status flow for
     */
    StateFlow getStatusFlowFor(String id);
}
