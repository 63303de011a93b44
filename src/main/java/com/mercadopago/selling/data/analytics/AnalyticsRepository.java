/*
 * An empty interface that only extends SellingFeatureProvider and adds no methods.
 */
package com.mercadopago.selling.data.analytics;

import com.mercadopago.selling.data.domain.repository.SellingFeatureProvider;

public interface AnalyticsRepository extends SellingFeatureProvider {
}
