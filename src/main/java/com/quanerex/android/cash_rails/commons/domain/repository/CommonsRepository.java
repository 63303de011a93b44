/*
 * Declares an empty repository interface with no methods for implementers to provide.
 */
package com.quanerex.android.cash_rails.commons.domain.repository;

public interface CommonsRepository {

}
