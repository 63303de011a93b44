package com.quanerex.android.mlwebkit.utils.capabilities.model

/**
 * Group a [Capability] belongs to. [ALL] is used only to select every group.
 */
enum class CapabilitiesGroup {
    ALL,
    DEVICE,
    SCREEN,
    CONNECTIVITY,
}
