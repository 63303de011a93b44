/*
 * Empty contract for a suggestions data source, with no members.
 */
package com.quanerex.android.transfers_components.core.repository;

public interface SuggestionsDataSource {
}
