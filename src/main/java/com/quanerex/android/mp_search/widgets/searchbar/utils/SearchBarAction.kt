/*
 * Lists the two modes a search bar can run in: tap to open, or type in place.
 */
package com.quanerex.android.mp_search.widgets.searchbar.utils

enum class SearchBarAction {
    TAP, TYPE;

    companion object {}
}
