/*
 * Declares an empty public interface with no methods to implement.
 */
package com.mercadopago.android.px.checkout_v5.core.domain.repository;

public interface RepositoryContractA {
}
