/*
 * Declares a single suspending call that loads card data for one external payment app.
 */
package com.quanerex.android.nfcpushprovisioning.core.base.networking.repository;

import com.quanerex.android.nfcpushprovisioning.core.base.model.ExternalPaymentApp;
import com.quanerex.android.nfcpushprovisioning.core.base.networking.repository.model.CardDataResult;

/**
 * Loads the card data a wallet needs.
 */
public interface NetworkingContract {
    /**
     * Suspend form: returns the CardDataResult directly, or a suspension marker and later resumes
     * $completion.
     */
    Object loadCardData(ExternalPaymentApp externalPaymentApp,
            kotlin.coroutines.Continuation<? super CardDataResult> $completion);
}
