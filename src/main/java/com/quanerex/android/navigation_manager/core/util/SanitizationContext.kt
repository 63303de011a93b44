package com.quanerex.android.navigation_manager.core.util

/**
 * Consolidates all context information and tracked issues during bundle sanitization
 * to enable single-point error reporting.
 */
internal data class SanitizationContext(
    val activityName: String,
    val issues: MutableList<BundleIssue> = mutableListOf(),
    var bundleSize: Int = 0,
    var corruptedKeyString: String = "",
) {
    /**
     * Adds an issue to the context with specific details for that issue.
     */
    fun addIssue(type: String, severity: String, details: Map<String, String>) {
        // Issues keep insertion order and duplicates are kept, so issues_count counts repeats.
        issues.add(BundleIssue(type, severity, details))
    }
}
