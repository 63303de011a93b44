/*
 * Describes one component with title, description, image, button and footer, and any of these may
 * be null.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

data class FtuDTO(
    override val componentType: String,
    override val trackId: String?,
    val title: AndesTextViewDTO?,
    val description: AndesTextViewDTO?,
    val image: Image?,
    val button: Button?,
    val footer: FooterButtonDTO?
) : BaseDTO {
    companion object {
        /**
         * Java serialization finds serialVersionUID by name, so the unused and could-be-const
         * warnings are silenced.
         */
        @Suppress("Unused", "MayBeConstant")
        private val serialVersionUID: Long = 1122
    }
}
