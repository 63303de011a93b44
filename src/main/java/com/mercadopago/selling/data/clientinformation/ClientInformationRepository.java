/*
 * An empty interface that only extends SellingFeatureProvider and adds no methods.
 */
package com.mercadopago.selling.data.clientinformation;

import com.mercadopago.selling.data.domain.repository.SellingFeatureProvider;

public interface ClientInformationRepository extends SellingFeatureProvider {
}
