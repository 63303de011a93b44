/*
 * Type of the rating DAO; it declares no methods of its own.
 */
package com.quanerex.android.cash_rails.rating.data.local.database;

public interface RatingDao {
}
