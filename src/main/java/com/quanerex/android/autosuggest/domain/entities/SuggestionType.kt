/*
 * The four suggestion kinds; their names are parceled, and @Keep stops shrinking from renaming
 * them.
 */
package com.quanerex.android.autosuggest.domain.entities

import androidx.annotation.Keep

@Keep
enum class SuggestionType {
    SUGGESTION, HISTORY, OFFICIAL_STORE, EMPTY_VIEW;

    companion object
}
