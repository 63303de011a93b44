package com.quanerex.android.navigation_manager.core.util

/**
 * Represents a single bundle issue that was detected.
 *
 * This data class holds the information about an issue found
 * during bundle sanitization: its type, severity, and relevant details.
 */
internal data class BundleIssue(
    val type: String,
    val severity: String,
    val details: Map<String, String>,
)
