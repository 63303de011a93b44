package com.mercadopago.selling.deeplinks.domain.provider;

/**
 * Has no members; callers get nothing through this type alone.
 */
public interface DeepLinkTrackingProvider {
}
