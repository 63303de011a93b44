package com.quanerex.android.navigation_manager.core.crash

/**
 * Collects diagnostic metrics from a crashed FragmentManager state.
 *
 * Uses safe extraction patterns:
 * - Regex for parsing exception.message
 * - Defensive try-catch around the snapshot processing
 */
internal object CrashMetricsCollector {

    /** Extracts N from "length=N" in an ArrayIndexOutOfBoundsException message. */
    private val lengthRegex = Regex("""length=(\d+)""")

    /**
     * Attribute values for one crash. launchersCount is -1 when the exception message has no
     * parsable length=N.
     */
    data class CrashMetrics(
        val launchersCount: Int,
        val fragmentsCount: Int,
        val fragmentTypes: String,
        val activeFragment: String,
        val transitioningFragments: String,
    ) {
        /**
         * Converts to an attributes map using snake_case keys.
         */
        fun toMap(): Map<String, String> = mapOf(
            "launchers_count" to launchersCount.toString(),
            "fragments_count" to fragmentsCount.toString(),
            "fragment_types" to fragmentTypes,
            "active_fragment" to activeFragment,
            "transitioning_fragments" to transitioningFragments,
        )
    }

    /**
     * Snapshot of a fragment's state.
     * Pure data - no method calls on crashing objects.
     */
    data class FragmentSnapshot(
        val simpleName: String,
        val isAdded: Boolean,
        val isRemoving: Boolean,
        val isDetached: Boolean,
    )

    /**
     * Creates metrics from captured fragment snapshots.
     *
     * @param exception The crash exception
     * @param fragmentSnapshots Pre-captured snapshots of fragments
     * @param activeFragment The currently active fragment name if known
     */
    fun createMetrics(
        exception: ArrayIndexOutOfBoundsException,
        fragmentSnapshots: List<FragmentSnapshot>,
        activeFragment: String? = null,
    ): CrashMetrics {
        // Parse launchers_count from the crash message
        val launchersCount = exception.message
            ?.takeIf { it.isNotEmpty() }
            ?.let { lengthRegex.find(it)?.groupValues?.getOrNull(1)?.toIntOrNull() }
            ?: -1

        // All processing from pure data - no method calls on FragmentManager objects
        return try {
            val fragmentsCount = fragmentSnapshots.size
            // Names are deduplicated before the cap of 20. For example, 30 snapshots of three
            // classes yield three names. An empty list yields "unknown".
            val fragmentTypes = fragmentSnapshots.asSequence()
                .map { it.simpleName }
                .distinct()
                .take(20)
                .joinToString(",")
                .ifEmpty { "unknown" }

            // An explicit active fragment wins. Otherwise the last snapshot is taken as the active
            // one.
            val finalActiveFragment = activeFragment
                ?: fragmentSnapshots.lastOrNull()?.simpleName
                ?: "unknown"

            // Only removing or detached fragments count, and at most five are listed. The adding=
            // label prints isAdded.
            val transitioningFragments = fragmentSnapshots.asSequence()
                .filter { it.isRemoving || it.isDetached }
                .take(5)
                .map { "${it.simpleName}(adding=${it.isAdded},removing=${it.isRemoving},detached=${it.isDetached})" }
                .joinToString(",")
                .ifEmpty { "none" }

            CrashMetrics(
                launchersCount = launchersCount,
                fragmentsCount = fragmentsCount,
                fragmentTypes = fragmentTypes,
                activeFragment = finalActiveFragment,
                transitioningFragments = transitioningFragments,
            )
        } catch (_: Throwable) {
            // launchersCount is computed outside the try, so it is kept even when snapshot
            // processing fails.
            CrashMetrics(launchersCount, 0, "unknown", "unknown", "none")
        }
    }
}
