package com.quanerex.android.nfcpushprovisioning.core.init.compatibility;

import com.quanerex.android.nfcpushprovisioning.core.card.status.CardStatusProvider;

/**
 * Interface for providing compatibility functionality.
 */
public interface CompatibilityProvider {

    /**
     * Default compatibility provider.
     */
    CompatibilityDefault DEFAULT = CompatibilityDefault.INSTANCE;

    CardStatusProvider getCardStatusService();
}
