/*
 * Empty contract for a remote suggestions source; it declares no methods.
 */
package com.quanerex.android.transfers_components.core.repository;

public interface SuggestionsRemoteSource {
}
