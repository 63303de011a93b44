/*
 * Names the four kinds of rows the search input list can show.
 */
package com.quanerex.android.search.input.adapters.viewholders;

public enum SearchInputViewHolder$ViewType {
    HEADER,
    SUGGESTION,
    HISTORY,
    SUGGESTION_STORES
}
