/*
 * Empty contract for a suggestions cache; it declares no methods.
 */
package com.quanerex.android.transfers_components.core.repository;

public interface SuggestionsCache {
}
