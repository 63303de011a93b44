/*
 * Bundles a limits action type with an optional payload, tracking data and deeplink.
 */
package com.quanerex.android.da_management.features.pix.limits.helpers

data class LimitAction(
    val typeAction: TypeAction,
    val data: Any? = null,
    val trackDto: TrackDto?,
    val deeplink: String? = null
) {
    enum class TypeAction {
        TRACK, EDIT_LIMITS, CANCEL, CONFIRM
    }
}
