package com.quanerex.android.nfcpushprovisioning.core.card.status.handlers;

import com.quanerex.android.nfcpushprovisioning.core.card.status.model.CardStatusDetails;

import kotlinx.coroutines.flow.Flow;

/**
 * The type CardStatusHandler exposes card status flows.
 */
public interface CardStatusHandler {

    /**
     * Get all card status flow.
     *
     * @return the status flow responsible for returning the cards status
     */
    Flow<? extends CardStatusDetails> getStatusFlow();

    /**
     * Gets status flow for.
     *
     * @param id the id
     * @return the status flow for
     */
    Flow<? extends CardStatusDetails> getStatusFlowFor(String id);
}
