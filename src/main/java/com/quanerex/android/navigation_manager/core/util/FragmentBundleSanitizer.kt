package com.quanerex.android.navigation_manager.core.util

import android.os.Bundle
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.navigation_manager.core.stack.manager.Group

internal object FragmentBundleSanitizer {
    private const val ACTIVITY_RESULT_BUNDLE_KEY = "android:support:activity-result"
    private const val SAVED_STATE_REGISTRY_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key"
    private const val REGISTERED_KEYS_KEY = "KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS"
    private const val REGISTERED_RCS_KEY = "KEY_COMPONENT_ACTIVITY_REGISTERED_RCS"
    private const val SANITIZATION_METRIC = "navigation_manager_bundle_sanitization_consolidated"

    /**
     * Safely collects the keys and the states on top of the fragment stacks of a bundle,
     * falling back to an empty summary on failure.
     */
    private fun collectFragmentSummarySafely(bundle: Bundle) =
        try {
            val allKeys = bundle.keySet().toList()
            val safeKeys =
                allKeys.filter {
                    !it.startsWith("android") && !it.startsWith("androidx") && it.isNotEmpty()
                }

            val fragments: HashMap<Int, String> = hashMapOf()
            // Only the keys "0" to "4" are read as Group lists. Each list maps to the states of
            // its groups' peeked entries, and indices without a list are left out of the map.
            for (i in 0 until 5) {
                bundle
                    .getParcelableArrayList<Group>(i.toString())
                    ?.map { it.peek() }
                    ?.map { it.state }
                    ?.let { fragments[i] = it.toString() }
            }

            FragmentBundleSummary(
                totalKeys = allKeys.size,
                allKeys = allKeys,
                fragments = fragments,
                thirdPartyKeys = safeKeys
            )
        } catch (e: Exception) {
            // A null fragments value marks a failed summary, as opposed to an empty map.
            FragmentBundleSummary(
                totalKeys = 0,
                allKeys = emptyList(),
                thirdPartyKeys = emptyList(),
                fragments = null
            )
        }

    /**
     * Immediately reports all detected issues during sanitization with their specific details.
     * This ensures all issues are captured and reported with proper context.
     */
    fun reportFragmentIssues(
        bundle: Bundle,
        corruptedKeyString: String? = null,
        e: Exception? = null
    ) {
        // Report to AppMonitoring with consolidated tags
        val monitoringTags = hashMapOf("corrupted_key" to corruptedKeyString.orEmpty())

        // This method does no issue check, so every call records a count and sends an error. A
        // null key string is tagged as "".
        AppMonitoring.metrics.recordCount(
            name = SANITIZATION_METRIC,
            count = 1,
            tags = monitoringTags,
        )

        val summary = collectFragmentSummarySafely(bundle)
        val message = buildString {
            appendLine("BundleSanitizer: Consolidated Bundle Issues")
            // A null key string is printed as "null".
            append("Corrupted Keys String: $corruptedKeyString")
            appendLine()
            e?.let {
                append("Exception: $it")
            }
            // The summary follows the exception text on the same line.
            append(summary)
        }
        AppMonitoring.logs.e(message)
    }

    /**
     * Replaces null registered request codes with -1 and stores the fixed data back
     * into the saved state bundles.
     *
     * @return String containing the keys of the replaced entries, otherwise an empty string.
     */
    internal fun clearNullFragmentResults(
        data: Bundle,
        outerBundle: Bundle,
        savedState: Bundle,
    ): String {
        val rcs = data.getIntegerArrayList(REGISTERED_RCS_KEY) ?: return ""
        val keys = data.getStringArrayList(REGISTERED_KEYS_KEY) ?: return ""

        var removedRcs = ""
        var hasRemovedValue = false

        // Null codes become -1 so that indices keep matching the keys list. A null code with no
        // usable key is replaced but not named in the result.
        rcs.indices.forEach { i ->
            if (rcs[i] == null) {
                rcs[i] = -1
                hasRemovedValue = true
                if (i < keys.size && keys[i] != null) {
                    removedRcs += "${keys[i]}, "
                }
            }
        }

        // The fix is nested back through data, savedState and outerBundle, and only when a code
        // was null.
        if (hasRemovedValue) {
            data.putIntegerArrayList(REGISTERED_RCS_KEY, rcs)
            savedState.putBundle(ACTIVITY_RESULT_BUNDLE_KEY, data)
            outerBundle.putBundle(SAVED_STATE_REGISTRY_KEY, savedState)
        }

        return removedRcs
    }
}

/**
 * Private at top level, so only this file can use it.
 */
private data class FragmentBundleSummary (
    val totalKeys: Int,
    val allKeys: List<String>,
    val fragments: HashMap<Int, String>?,
    val thirdPartyKeys: List<String>,
) {
    override fun toString(): String =
        "BundleInfo(totalKeys=$totalKeys, fragments=$fragments, allKeys=$allKeys, thirdPartyKeys=$thirdPartyKeys)"
}
