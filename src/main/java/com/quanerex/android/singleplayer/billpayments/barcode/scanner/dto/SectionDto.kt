/*
 * Describes a section by optional id and type plus a free-form configuration map, whose values
 * must be serializable for Java serialization to succeed.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class SectionDto(
    val id: String?,
    val type: String?,
    val configuration: Map<String, Any?>?
) : Serializable {
    companion object {
        private const val serialVersionUID = 2425762577079314629L
    }
}
