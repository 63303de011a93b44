/*
 * Carries text, optional buttons and nullable display options for a pending component, and its
 * getters turn those options into definite values.
 */
package com.quanerex.android.mp3.sdui.components.pending

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PendingParams(
    val title: String,
    val description: String,
    val primaryButton: PendingButton? = null,
    val secondaryButton: PendingButton? = null,
    private val criticality: PendingType? = null,
    private val borderless: Boolean? = null,
    private val fillHeight: Boolean? = null
) {
    /**
     * A missing flag reads as false, and isFillHeight below works the same way.
     */
    val isBorderless get() = borderless == true
    val criticalityOrDefault get() = criticality ?: PendingType.MEDIUM
    val isFillHeight get() = fillHeight == true
}
