package com.quanerex.android.cash_rails.rating.domain.repository;

/**
 * Repository interface for rating-related operations.
 */
public interface RatingRepository {
}
