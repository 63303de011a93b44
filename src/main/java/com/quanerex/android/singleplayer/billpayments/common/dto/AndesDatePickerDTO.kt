/*
 * Describes a date picker component as serializable data, with every display field optional and
 * dates kept as strings. componentType and trackId are the BaseDTO members.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Data transfer object for a date picker component.
 */
@Model
data class AndesDatePickerDTO(
    val title: String? = null,
    val buttonIsHidden: Boolean? = null,
    val formatDate: String? = null,
    val maxDate: String? = null,
    val minDate: String? = null,
    val dateSelected: String? = null,
    override val componentType: String,
    override val trackId: String?
) : BaseDTO, Serializable {
    companion object {
        /**
         * Fixes the Java serialization version, so changing it makes instances serialized earlier
         * fail to deserialize.
         */
        private const val serialVersionUID = 874433037503502188L
    }
}
