/*
 * Declares an empty final class carrying no fields or methods.
 */
package com.quanerex.android.cash_rails.store.detail.data.mapper;

public final class ReviewMapper {
}
