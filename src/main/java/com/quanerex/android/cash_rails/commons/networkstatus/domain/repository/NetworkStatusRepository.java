/*
 * Declares an empty repository interface with no methods for implementers to provide.
 */
package com.quanerex.android.cash_rails.commons.networkstatus.domain.repository;

public interface NetworkStatusRepository {

}
