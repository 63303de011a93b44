/*
 * Exposes a SellingFeature plus feature data typed only as Object, which callers must cast before
 * use.
 */
package com.mercadopago.selling.data.domain.repository;

import com.mercadopago.selling.data.domain.model.SellingFeature;

public interface SellingFeatureProvider {
    SellingFeature getSellingFeature();

    Object getFeatureData();
}
