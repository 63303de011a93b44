package com.quanerex.android.mp_navigation.core.wrapper

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Models the overlay behavior of the modal.
 *
 * @property action The [RouteConfig] to execute when the modal is closed/dismissed.
 * @property disabled Flag to disable the modal overlay capability.
 */
@Model
data class DismissOverlay(
    val action: RouteConfig? = null,
    val disabled: Boolean? = null,
) {
    /**
     * Returns whether touching outside the modal should be ignored.
     *
     * Provides a default when the field is absent.
     *
     * @return `false` by default, or the configured disabled value when present.
     */
    fun safeDisabled(): Boolean = disabled ?: false
}
