/*
 * The four view kinds, marked @Keep so shrinking leaves their names in place.
 */
package com.quanerex.android.autosuggest.domain.entities

import androidx.annotation.Keep

@Keep
enum class ViewType {
    EMPTY,
    SUGGESTION,
    FILTER,
    FILTER_GROUP;

    companion object
}
