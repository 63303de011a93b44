/*
 * Declares an empty public interface; it has no members at all.
 */
package com.quanerex.android.mercadopago_login.login.proxy.domain.usecases;

public interface ProxyUseCase {}
