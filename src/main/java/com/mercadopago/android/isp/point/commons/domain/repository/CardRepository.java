/*
 * Empty interface with no methods, so implementers take on only the type.
 */
package com.mercadopago.android.isp.point.commons.domain.repository;

public interface CardRepository {

}
