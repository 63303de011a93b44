package com.quanerex.android.mp_navigation.core.wrapper

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Captures the behavior of the modal.
 *
 * @property dismissOverlay Overlay behavior configuration.
 * @property dismissButton Dismiss button behavior configuration.
 */
@Model
data class ModalConfiguration(
    val dismissOverlay: DismissOverlay? = null,
    val dismissButton: DismissButton? = null,
) {
    /**
     * An absent section becomes a default instance, giving a visible button and an enabled overlay
     * without null checks.
     */
    fun safeDismissButton(): DismissButton = dismissButton ?: DismissButton()
    fun safeDismissOverlay(): DismissOverlay = dismissOverlay ?: DismissOverlay()
}
