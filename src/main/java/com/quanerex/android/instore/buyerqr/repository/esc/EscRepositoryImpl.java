/*
 * Empty interface implemented by EscRepositoryImpl; it declares no methods.
 */
package com.quanerex.android.instore.buyerqr.repository.esc;

import com.quanerex.android.instore.buyerqr.flag.BuyerQrFlagProvider;
import com.quanerex.android.instore.buyerqr.tracking.BuyerQrSessionTracker;
import com.quanerex.android.instore.core.smarttokenization.SmartTokenizationContract;
import com.mercadopago.ml_esc_manager.ESCManager;

public class EscRepositoryImpl implements EscRepository {

    public final ESCManager escManager;
    public final BuyerQrSessionTracker tracker;
    public final BuyerQrFlagProvider featureFlags;
    public final SmartTokenizationContract smartTokenization;

    /**
     * Arguments are stored without null checks, so a null passes straight into the matching field.
     */
    public EscRepositoryImpl(final ESCManager escManager,
            final BuyerQrSessionTracker tracker,
            final BuyerQrFlagProvider featureFlags,
            final SmartTokenizationContract smartTokenization) {
        this.escManager = escManager;
        this.tracker = tracker;
        this.featureFlags = featureFlags;
        this.smartTokenization = smartTokenization;
    }
}
