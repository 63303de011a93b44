/*
 * Serializable model pairing a title with an ordered list of text items.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.dto

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
class AdditionalInfo(val title: String, val items: List<String>) : Serializable {

    companion object {
        /**
         * The fixed serialVersionUID keeps Java-serialized instances readable after compatible
         * changes to the class.
         */
        private const val serialVersionUID = 6450206128633149679L
    }
}
