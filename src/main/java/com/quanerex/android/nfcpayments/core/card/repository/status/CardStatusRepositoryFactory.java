/*
 * Builds a card token status repository by wiring fresh instances of a card manager, an
 * integration service and a date helper into its constructor.
 */
package com.quanerex.android.nfcpayments.core.card.repository.status;

import com.quanerex.android.nfcpayments.core.utils.DateUtils2;
import com.quanerex.android.nfcpayments.core.card.CardManager2;
import com.quanerex.android.nfcpayments.core.card.CardManagerIntegrationService;

/**
 * Fábrica para crear una implementación de CardStatusSource.
 */
public final class CardStatusRepositoryFactory {

    public static final CardStatusRepositoryFactory INSTANCE = new CardStatusRepositoryFactory();

    private CardStatusRepositoryFactory() {
    }

    /**
     * Each call returns a new repository with its own new dependencies. Nothing is cached or
     * shared between calls.
     */
    public static CardTokenStatusRepositoryImpl create() {
        return new CardTokenStatusRepositoryImpl(
                new CardManager2(),
                new CardManagerIntegrationService(),
                new DateUtils2()
        );
    }
}
