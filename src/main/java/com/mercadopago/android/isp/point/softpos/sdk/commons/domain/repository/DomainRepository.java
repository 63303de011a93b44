/*
 * Empty interface with no methods, so implementers take on no obligations.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.domain.repository;

public interface DomainRepository {
}
