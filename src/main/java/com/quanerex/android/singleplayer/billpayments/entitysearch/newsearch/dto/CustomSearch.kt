/*
 * Holds the texts and optional button for a search box. Only the title is required, and as a data
 * class it compares by value.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.newsearch.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import java.io.Serializable

@Model
data class CustomSearch(val title: String,
                        val description: String?,
                        val searchTitle: String?,
                        val placeholder: String?,
                        val searchButton: Button?) : Serializable {

    companion object {
        /**
         * A fixed value keeps earlier serialized instances readable. Changing it makes their
         * deserialization fail.
         */
        private const val serialVersionUID = 873453037903505345L
    }
}
