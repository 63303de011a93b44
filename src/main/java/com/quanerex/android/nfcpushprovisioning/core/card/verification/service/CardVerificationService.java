/*
 * Contract for handing a card's status and card data to a verifier that reports back through a
 * listener.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.verification.service;

import com.quanerex.android.nfcpushprovisioning.core.base.model.CardData;
import com.quanerex.android.nfcpushprovisioning.core.card.status.model.CardStatusData;
import com.quanerex.android.nfcpushprovisioning.core.card.verification.listener.CardVerificationListener;

/**
 * Card verification service contract.
 */
public interface CardVerificationService {
    /**
     * Returns nothing, so any outcome can reach the caller only through the supplied listener.
     */
    void updateTokenState(CardStatusData cardStatus, CardData cardData, CardVerificationListener listener);
}
