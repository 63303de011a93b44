package com.quanerex.android.navigation_manager.core.util

import android.os.Bundle
import android.os.Parcel
import com.quanerex.android.app_monitoring.core.AppMonitoring

/**
 * Utility for measuring and sanitizing Android Bundle objects and for reporting
 * the issues found in them.
 */
internal object BundleSanitizer {
    private const val ACTIVITY_RESULT_BUNDLE_KEY = "android:support:activity-result"
    private const val SAVED_STATE_REGISTRY_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key"
    private const val REGISTERED_KEYS_KEY = "KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS"
    private const val REGISTERED_RCS_KEY = "KEY_COMPONENT_ACTIVITY_REGISTERED_RCS"
    private const val SANITIZATION_METRIC = "navigation_manager_bundle_sanitization_consolidated"
    /**
     * Sizes are the byte count of the Bundle written to a Parcel. A bundle over 900_000 is
     * reported only as critical: 600_000 gives size_warning, and 950_000 gives only size_critical.
     */
    private const val BUNDLE_SIZE_WARNING_THRESHOLD = 500_000
    private const val BUNDLE_SIZE_CRITICAL_THRESHOLD = 900_000
    /**
     * Measures the total size of the Bundle in bytes using Parcel and records
     * a size issue when it exceeds the thresholds.
     */
    internal fun measureBundleSize(bundle: Bundle, context: SanitizationContext) {
        try {
            // The parcel is recycled in the finally block even when writeBundle throws. If writing
            // fails, bundleSize keeps its previous value and no size issue is added.
            val parcel = Parcel.obtain()
            try {
                parcel.writeBundle(bundle)
                val dataSize = parcel.dataSize()
                // The size is stored even when it is under both thresholds, so it reaches the
                // metric tags when other issues are reported.
                context.bundleSize = dataSize

                // Critical must be checked first. Otherwise a 950_000-byte bundle would match the
                // warning branch.
                when {
                    dataSize > BUNDLE_SIZE_CRITICAL_THRESHOLD -> {
                        context.addIssue(
                            type = "size_critical",
                            severity = "critical",
                            details = mapOf("size_bytes" to dataSize.toString()),
                        )
                    }

                    dataSize > BUNDLE_SIZE_WARNING_THRESHOLD -> {
                        context.addIssue(
                            type = "size_warning",
                            severity = "warning",
                            details = mapOf("size_bytes" to dataSize.toString()),
                        )
                    }
                }
            } finally {
                parcel.recycle()
            }
        } catch (_: Exception) {
            // Measuring is best effort; failures are ignored
        }
    }

    /**
     * Immediately reports all detected issues during sanitization with their specific details.
     * This ensures all issues are captured and reported with proper context.
     */
    internal fun reportIssues(
        bundle: Bundle,
        context: SanitizationContext,
        exception: Exception?,
    ) {
        // Nothing is recorded without issues, so a measured size on its own is never reported.
        if (context.issues.isEmpty()) return

        // Issue types are listed once each, in first-seen order. For example, [size_warning,
        // corruption, corruption] gives "size_warning, corruption".
        val issueTypes = context.issues.map { it.type }.distinct()
        val hasSizeWarning = context.issues.any { it.type == "size_warning" }
        val hasSizeCritical = context.issues.any { it.type == "size_critical" }
        val hasCorruption = context.issues.any { it.type == "corruption" }
        val hasUnknownCorruption = context.issues.any { it.type == "unknown_corruption" }
        val hasCleanupTruncated = context.issues.any { it.type == "cleanup_truncated" }
        val activityName = context.activityName

        // Report to AppMonitoring with consolidated tags
        val monitoringTags = buildMap {
            put("activity", activityName)
            put("issues_count", context.issues.size.toString())
            put("issues_types", issueTypes.joinToString(", "))
            put("has_size_warning", hasSizeWarning.toString())
            put("has_size_critical", hasSizeCritical.toString())
            put("has_corruption", hasCorruption.toString())
            put("has_unknown_corruption", hasUnknownCorruption.toString())
            put("has_cleanup_truncated", hasCleanupTruncated.toString())
            put("size_bytes", context.bundleSize.toString())
            if (context.corruptedKeyString.isNotEmpty()) {
                put("corrupted_key_string", context.corruptedKeyString)
            }
        }

        // One count is recorded per call, whatever the number of issues. An error is sent only
        // when at least one corruption or unknown_corruption issue exists. Size-only issues
        // produce just this metric.
        AppMonitoring.metrics.recordCount(
            name = SANITIZATION_METRIC,
            count = 1,
            tags = monitoringTags,
        )

        // Only report an error for corruption issues
        context.issues
            .filter { it.type == "unknown_corruption" || it.type == "corruption" }
            .takeIf { it.isNotEmpty() }
            ?.let { corruptionIssues ->
                val summary = collectBundleSummarySafely(bundle, context.bundleSize)
                // The key string, when present, ends the second line. The exception follows on the
                // next line with no trailing newline.
                val message = buildString {
                    appendLine("BundleSanitizer: Consolidated Bundle Issues")
                    if (context.corruptedKeyString.isNotEmpty()) {
                        append("Corrupted Key String: ${context.corruptedKeyString}")
                    }
                    appendLine()
                    exception?.let {
                        append("Exception: $exception")
                    }
                }

                val tags = buildMap {
                    put("activity", activityName)
                    // This is the measured bundleSize, or 0 when the key summary failed.
                    put("bundle_size_approx", summary.approximateSize.toString())
                    put("issues_count", context.issues.size.toString())
                    put("issues_types", issueTypes.joinToString(", "))

                    if (context.corruptedKeyString.isNotEmpty()) {
                        put("corrupted_key_string", context.corruptedKeyString)
                    }
                }
                AppMonitoring.errorTracking.trackError(message, tags)
            }
    }

    /**
     * Replaces null registered request codes with -1 and stores the fixed data back
     * into the saved state bundles.
     *
     * @return String containing the keys of the replaced entries, otherwise an empty string.
     */
    internal fun clearNullActivityResults(
        data: Bundle,
        outerBundle: Bundle,
        savedState: Bundle,
    ): String {
        val rcs = data.getIntegerArrayList(REGISTERED_RCS_KEY) ?: return ""
        val keys = data.getStringArrayList(REGISTERED_KEYS_KEY) ?: return ""

        var removedRcs = ""
        var hasRemovedValue = false

        // Null codes are replaced by -1 instead of removed, so each code keeps its index matching
        // the keys list. For example, rcs [5, null, 7] with keys [a, b, c] becomes [5, -1, 7] and
        // returns "b, ".
        rcs.indices.forEach { i ->
            if (rcs[i] == null) {
                rcs[i] = -1
                hasRemovedValue = true
                // A null code whose key is missing or null is still replaced but not named. The
                // result can then be empty even though the bundle changed.
                if (i < keys.size && keys[i] != null) {
                    removedRcs += "${keys[i]}, "
                }
            }
        }

        // The fixed list is written into data, data into savedState, and savedState into
        // outerBundle. This way the change reaches outerBundle whatever the getters returned.
        // Nothing is written when no code was null.
        if (hasRemovedValue) {
            data.putIntegerArrayList(REGISTERED_RCS_KEY, rcs)
            savedState.putBundle(ACTIVITY_RESULT_BUNDLE_KEY, data)
            outerBundle.putBundle(SAVED_STATE_REGISTRY_KEY, savedState)
        }

        return removedRcs
    }

    /**
     * Drops the ActivityResultRegistry state from the saved state, so the restored activity
     * starts without pending activity results.
     */
    internal fun clearActivityResultState(bundle: Bundle) {
        val savedState = bundle.getBundle(SAVED_STATE_REGISTRY_KEY) ?: return
        savedState.remove(ACTIVITY_RESULT_BUNDLE_KEY)
        bundle.putBundle(SAVED_STATE_REGISTRY_KEY, savedState)
    }

    /**
     * Removes null elements from the ArrayList values of the bundle.
     */
    internal fun removeNullEntries(bundle: Bundle) {
        try {
            // Every ArrayList value is replaced by a new ArrayList without nulls, even one that
            // had none. A failure partway leaves earlier keys already rewritten.
            bundle.keySet().forEach { key ->
                try {
                    val value = bundle.get(key)
                    if (value is ArrayList<*>) {
                        val filtered = value.filterNotNull()
                        bundle.putSerializable(key, ArrayList(filtered))
                    }
                } catch (_: Exception) {
                    // Keys that can't be read are skipped
                }
            }
        } catch (_: Exception) {
            // Bundles whose keys can't be enumerated are left as they are
        }
    }

    /**
     * Safely collects keys and counts from a bundle, falling back to an empty summary on failure.
     */
    private fun collectBundleSummarySafely(bundle: Bundle, bundleSize: Int): BundleSummary {
        return try {
            val allKeys = bundle.keySet().toList()
            // Keys starting with "android", which covers "androidx", and empty keys are left out
            // of thirdPartyKeys.
            val safeKeys = allKeys.filter { !it.startsWith("android") && !it.startsWith("androidx") && it.isNotEmpty() }

            BundleSummary(
                totalKeys = allKeys.size,
                allKeys = allKeys,
                thirdPartyKeys = safeKeys,
                hasThirdPartyKeys = safeKeys.isNotEmpty(),
                approximateSize = bundleSize,
            )
        } catch (e: Exception) {
            // On failure the size is also reported as 0, even when bundleSize was known.
            BundleSummary(
                totalKeys = 0,
                allKeys = emptyList(),
                thirdPartyKeys = emptyList(),
                hasThirdPartyKeys = false,
                approximateSize = 0,
            )
        }
    }

    private data class BundleSummary(
        val totalKeys: Int,
        val allKeys: List<String>,
        val thirdPartyKeys: List<String>,
        val hasThirdPartyKeys: Boolean,
        val approximateSize: Int,
    ) {
        /**
         * Printed with the name BundleInfo.
         */
        override fun toString(): String =
            "BundleInfo(totalKeys=$totalKeys, allKeys=$allKeys, thirdPartyKeys=$thirdPartyKeys, " +
                "hasThirdPartyKeys=$hasThirdPartyKeys, approximateSize=$approximateSize)"
    }
}
