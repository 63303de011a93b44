/*
 * Carries only componentType and trackId, the two overridden BaseDTO values, with no
 * component-specific fields.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

data class GenericBaseDTO(
    override val componentType: String,
    override val trackId: String?
) : BaseDTO {
    companion object {
        @Suppress("Unused", "MayBeConstant")
        private val serialVersionUID: Long = 99
    }
}
