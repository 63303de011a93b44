/*
 * Adds no members to SellingFeatureProvider; DiFeatureFactory resolves it by class for generic
 * error use cases.
 */
package com.mercadopago.selling.data.util.genericerror;

import com.mercadopago.selling.data.domain.repository.SellingFeatureProvider;

public interface GenericErrorDataSource extends SellingFeatureProvider {
}
