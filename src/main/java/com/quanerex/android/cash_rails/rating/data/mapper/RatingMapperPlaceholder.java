/*
 * Final class with no members; nothing here performs any mapping.
 */
package com.quanerex.android.cash_rails.rating.data.mapper;

public final class RatingMapperPlaceholder {
}
