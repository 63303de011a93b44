package com.quanerex.android.navigation_manager.core.tracking

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.errortracking.Breadcrumb
import com.quanerex.android.app_monitoring.core.services.errortracking.BreadcrumbType
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.util.ConcurrentModificationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Helper class to track fragment-related breadcrumbs.
 * Handles errors during tracking by recording metrics instead of failing.
 */
class FragmentBreadcrumbTracker(
    private val activityClassName: String,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    /**
     * Collects valid fragment tags from the list, filtering null or blank ones.
     *
     * @param fragments List of fragments to extract tags from
     * @return ArrayList of valid tags
     */
    private fun collectFragmentTags(fragments: List<Fragment>): ArrayList<String> {
        return ArrayList<String>().apply {
            for (i in fragments.indices) {
                val tag = fragments[i].tag
                // Null or blank tags are skipped, so the list can be shorter than the fragment
                // count or empty.
                if (!tag.isNullOrBlank()) {
                    add(tag)
                }
            }
        }
    }

    /**
     * Builds the breadcrumb object with the provided metadata.
     *
     * @param lifecycle The lifecycle event name (e.g., "onCreate")
     * @param fragments The list of identified fragment tags
     * @return Prepared Breadcrumb object
     */
    private fun buildBreadcrumb(
        lifecycle: String,
        fragments: ArrayList<String>
    ): Breadcrumb = Breadcrumb(
        "AbstractActivity:$lifecycle",
        activityClassName,
        BreadcrumbType.CUSTOM,
        mapOf("opened_fragments" to fragments)
    )

    /**
     * Starts async tracking of fragments on FragmentManager when the tracking feature flag is enabled.
     * Does not block the UI thread.
     *
     * @param scope CoroutineScope to run the process and cancel on lifecycle end
     * @param fragmentManager The active fragment manager
     * @param lifecycle The lifecycle event name
     */
    fun trackFragments(
        scope: LifecycleCoroutineScope,
        fragmentManager: FragmentManager,
        lifecycle: String
    ) {
        // Work runs in the lifecycle scope, so it is cancelled when that scope ends and no
        // breadcrumb is added afterwards.
        scope.launch {
            val isTrackFragmentEnabled = FeatureFlagChecker.isAsyncFeatureEnabled(
                "is_active_fragment_tracking",
                false
            )

            // Nothing is tracked unless is_active_fragment_tracking is enabled.
            if (!isTrackFragmentEnabled) {
                return@launch
            }

            // The list is copied before the dispatcher switch, so FragmentManager is read only on
            // the scope's own thread. If the read fails, this breadcrumb is dropped.
            val fragments: List<Fragment>? = try {
                fragmentManager.fragments.toList()
            } catch (e: IllegalStateException) {
                null
            } catch (e: ConcurrentModificationException) {
                null
            }
            if (fragments == null) return@launch


            // Only the copied list is used here, so building the breadcrumb stays off the scope's
            // thread.
            withContext(defaultDispatcher) {
                try {
                    val fragmentTags = collectFragmentTags(fragments)

                    val breadcrumb = buildBreadcrumb(lifecycle, fragmentTags)
                    AppMonitoring.errorTracking.leaveBreadcrumb(breadcrumb)

                } catch (e: OutOfMemoryError) {
                    // OutOfMemoryError is an Error, not an Exception, so it needs its own catch.
                    // It records a count with the fragment total and does not rethrow.
                    AppMonitoring.metrics.recordCount(
                        "navigation_fragment_tracking_oom",
                        1,
                        mapOf(
                            "lifecycle" to lifecycle,
                            "fragment_count" to fragments.size.toString(),
                            "error_message" to (e.message ?: "unknown")
                        )
                    )
                } catch (e: Exception) {
                    // Any other failure is counted by exception class name. The breadcrumb is
                    // dropped and the caller never sees the error.
                    AppMonitoring.metrics.recordCount(
                        "navigation_fragment_tracking_error",
                        1,
                        mapOf(
                            "lifecycle" to lifecycle,
                            "error_type" to e.javaClass.simpleName,
                            "error_message" to (e.message ?: "unknown")
                        )
                    )
                }
            }
        }
    }

}
