package com.quanerex.android.mp_navigation.core.wrapper

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Both fields stay null when absent; safeVisible treats a null visibility as visible.
 */
@Model
data class DismissButton(
    val action: RouteConfig? = null,
    val visible: Boolean? = null,
) {
    /**
     * Returns the dismiss button visibility.
     *
     * Provides a default when the field is absent.
     *
     * @return `true` by default, or the configured visibility when present.
     */
    fun safeVisible(): Boolean = visible ?: true
}
