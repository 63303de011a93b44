package com.quanerex.android.nfcpushprovisioning.core.card.status;

/**
 * Interface for providing card status functionality.
 */
public interface CardStatusProvider {

    /**
     * Default card status provider.
     */
    CardStatusDefault DEFAULT = CardStatusDefault.INSTANCE;
}
