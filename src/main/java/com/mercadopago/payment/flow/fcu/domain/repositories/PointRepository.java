/*
 * Empty interface; RepositoryExtensions.getFinancingFee casts its instances to
 * PointRepositoryImpl.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories;

public interface PointRepository {
}
