/*
 * Declares an empty interface with no methods for classes to implement.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.domain.repository;

public interface CashinRepository {
}
