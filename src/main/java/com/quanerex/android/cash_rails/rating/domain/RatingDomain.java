/*
 * Declares an empty final class with no members beyond the implicit constructor.
 */
package com.quanerex.android.cash_rails.rating.domain;

public final class RatingDomain {
}
