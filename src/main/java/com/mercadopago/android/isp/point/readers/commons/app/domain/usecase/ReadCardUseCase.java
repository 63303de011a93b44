/*
 * Declares a use-case interface that has no members of its own.
 */
package com.mercadopago.android.isp.point.readers.commons.app.domain.usecase;

public interface ReadCardUseCase {
}
