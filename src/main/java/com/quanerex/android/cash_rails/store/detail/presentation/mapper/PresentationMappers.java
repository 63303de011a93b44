/*
 * Declares a final class with no fields or methods, so it cannot be subclassed.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.mapper;

public final class PresentationMappers {
}
