package com.quanerex.android.cash_rails.rating.data.source;

/**
 * Declares no methods, so an implementing class gains only this type.
 */
public interface RatingRemoteDataSource {
}
