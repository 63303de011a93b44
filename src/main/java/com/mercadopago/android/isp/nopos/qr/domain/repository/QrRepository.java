/*
 * Declares a repository interface with no methods, usable only as a type.
 */
package com.mercadopago.android.isp.nopos.qr.domain.repository;

public interface QrRepository {
}
