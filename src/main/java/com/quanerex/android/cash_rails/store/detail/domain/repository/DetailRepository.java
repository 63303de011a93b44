/*
 * Empty contract with no methods; DetailProvider passes one into the store-detail use case.
 */
package com.quanerex.android.cash_rails.store.detail.domain.repository;

public interface DetailRepository {
}
