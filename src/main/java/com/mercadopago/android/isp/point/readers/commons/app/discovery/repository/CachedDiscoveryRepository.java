/*
 * Exposes one DiscoveryRepository implementation through INSTANCE, and the private constructor
 * blocks any further instances.
 */
package com.mercadopago.android.isp.point.readers.commons.app.discovery.repository;

public final class CachedDiscoveryRepository implements DiscoveryRepository {
    public static final CachedDiscoveryRepository INSTANCE = new CachedDiscoveryRepository();

    private CachedDiscoveryRepository() {
    }
}
