/*
 * Wraps one search type string as a serializable value that compares by value.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.newsearch.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class SearchType(val type: String) : Serializable {
    companion object {
        /**
         * A fixed value keeps serialized instances readable.
         */
        private const val serialVersionUID = 873453037903507444L
    }
}
