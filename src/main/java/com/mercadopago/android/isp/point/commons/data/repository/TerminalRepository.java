/*
 * Empty repository interface, requiring no methods of its implementers.
 */
package com.mercadopago.android.isp.point.commons.data.repository;

public interface TerminalRepository {
}
