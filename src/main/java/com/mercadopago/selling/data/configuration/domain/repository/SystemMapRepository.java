/*
 * An empty interface that only extends SellingFeatureProvider and adds no methods.
 */
package com.mercadopago.selling.data.configuration.domain.repository;

import com.mercadopago.selling.data.domain.repository.SellingFeatureProvider;

public interface SystemMapRepository extends SellingFeatureProvider {
}
