/*
 * Builds the DollarMepService through ServiceFactory on the first getService call and returns that
 * same instance on every later call.
 */
package com.mercadopago.android.multiplayer.dollarmep.network;

import com.mercadopago.android.multiplayer.commons.core.model.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DollarMepServiceHolder {
    public final Lazy<DollarMepService> serviceLazy;

    public DollarMepServiceHolder() {
        // Kotlin's lazy is synchronized by default, so concurrent first calls still create only
        // one service.
        this.serviceLazy = LazyKt.lazy(() -> ServiceFactory.createServiceWithUrl(DollarMepService.class,
                "https://api.service.example/multiplayer/social_wrapper/"));
    }

    public final DollarMepService getService() {
        return serviceLazy.getValue();
    }
}
