package com.quanerex.android.maxwell_integrations.components.ui.fileshare.tracking

/**
 * Result status, tracked by its [value].
 */
internal enum class ProcessStatus(val value: String) {
    SUCCESS("success"),
    ERROR("error")
}
