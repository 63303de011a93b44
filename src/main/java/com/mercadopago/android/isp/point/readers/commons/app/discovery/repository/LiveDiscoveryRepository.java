/*
 * Provides the only DiscoveryRepository instance of this class through INSTANCE, assigned by the
 * static initialiser when the class loads.
 */
package com.mercadopago.android.isp.point.readers.commons.app.discovery.repository;

public final class LiveDiscoveryRepository implements DiscoveryRepository {
    public static final LiveDiscoveryRepository INSTANCE;

    private LiveDiscoveryRepository() {
    }

    static {
        LiveDiscoveryRepository repository = new LiveDiscoveryRepository();
        INSTANCE = repository;
    }
}
