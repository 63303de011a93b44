package com.quanerex.android.mp.pendings.domain.model

import com.quanerex.android.mp3.components.pending.FujiPendingCriticality

/**
 * A pending card always needs a primaryButton. secondaryButton is null when absent, and
 * dismissEventData defaults to an empty map when none is given.
 */
data class CardModel(
    val id: String,
    val referenceId: String,
    val title: String,
    val message: String,
    val isDismissible: Boolean,
    val dismissEventData: Map<String, Any> = emptyMap(),
    val primaryButton: PendingActionButton,
    val secondaryButton: PendingActionButton? = null,
    val criticality: FujiPendingCriticality
) {

    /**
     * Represents the action button of a pending.
     *
     * @property text The text to display on the button.
     * @property link The destination link of the button.
     * @property eventData Data to attach to tracking events.
     */
    data class PendingActionButton(
        val text: String,
        val link: String,
        val eventData: Map<String, Any> = emptyMap()
    )
}
