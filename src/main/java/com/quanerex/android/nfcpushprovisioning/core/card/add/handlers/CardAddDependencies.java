/*
 * Builds the card data repository and the push provisioning wrapper once, at construction, and
 * exposes them as final fields.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.add.handlers;

import com.quanerex.android.nfcpushprovisioning.core.base.networking.repository.CardDataRepositoryImpl;
import com.quanerex.android.nfcpushprovisioning.core.card.add.wrapper.PushProvisioningServiceWrapper;

public final class CardAddDependencies {
    public final CardDataRepositoryImpl repository;
    public final PushProvisioningServiceWrapper wrapper;

    /**
     * Each new instance creates its own repository and wrapper, so instances share neither.
     */
    public CardAddDependencies() {
        CardDataRepositoryImpl repositoryImpl = new CardDataRepositoryImpl();
        this.repository = repositoryImpl;
        this.wrapper = (new PushProvisioningServiceWrapper());
    }
}
