/*
 * Declares how callers get a flow of card status details for an external payment app. DEFAULT
 * gives a ready instance.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.status;

import com.quanerex.android.nfcpushprovisioning.core.base.model.ExternalPaymentApp;
import com.quanerex.android.nfcpushprovisioning.core.card.status.model.CardStatusDetails;

import kotlinx.coroutines.flow.Flow;

/**
 * Interface for providing card status functionality.
 */
public interface CardStatusProvider {

    /**
     * Default card status provider.
     */
    CardStatusDefault DEFAULT = CardStatusDefault.INSTANCE;

    /**
     * Returns the status flow for the given card id. It follows the Kotlin suspend convention: it
     * returns either the flow or the coroutine-suspended marker, and in the latter case resumes
     * $completion later.
     */
    Object getCardStatus(ExternalPaymentApp app, String cardId,
            kotlin.coroutines.Continuation<? super Flow<? extends CardStatusDetails>> $completion);

    /**
     * Same call without a card id; which cards the flow then covers is left to the implementation.
     */
    Object getCardStatus(ExternalPaymentApp app,
            kotlin.coroutines.Continuation<? super Flow<? extends CardStatusDetails>> $completion);
}
