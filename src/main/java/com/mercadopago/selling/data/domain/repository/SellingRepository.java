/*
 * Adds nothing to SellingFeatureProvider, so implementers supply just its two methods.
 */
package com.mercadopago.selling.data.domain.repository;

public interface SellingRepository extends SellingFeatureProvider{
}
