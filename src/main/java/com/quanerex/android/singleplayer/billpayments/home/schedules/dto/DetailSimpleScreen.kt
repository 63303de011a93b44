/*
 * Serializable model for one detail row: a title with an optional description and an optional text
 * input.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.dto

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
class DetailSimpleScreen(
    val title: String,
    val description: String?,
    val input: Input?,
    val sectionSeparator: Boolean? = false
) : Serializable {

    /**
     * Nested settings for the optional input: placeholder text and a counter, both nullable.
     */
    data class Input(
        val placeholder: String?,
        val counter: Int?
    )

    companion object {
        /**
         * The fixed serialVersionUID keeps serialized instances compatible as long as this value
         * stays the same.
         */
        private const val serialVersionUID = 15648976548913579L
    }
}
