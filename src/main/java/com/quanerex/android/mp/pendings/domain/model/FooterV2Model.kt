package com.quanerex.android.mp.pendings.domain.model

/**
 * Represents the footer section of a pending V2 card with action buttons.
 *
 * @property primaryButton The primary action button.
 * @property secondaryButton The secondary action button (optional).
 * @property eventData Data to attach to tracking events.
 */
data class FooterV2Model(
    val primaryButton: PendingV2ActionButton,
    val secondaryButton: PendingV2ActionButton? = null,
    val eventData: Map<String, Any> = emptyMap()
) {
    /**
     * Represents an action button in the footer of a pending V2 card.
     *
     * @property text The text to display on the button.
     * @property link The destination link of the button.
     * @property eventData Data to attach to tracking events.
     */
    data class PendingV2ActionButton(
        val text: String,
        val link: String,
        val eventData: Map<String, Any> = emptyMap()
    )
}
