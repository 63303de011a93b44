/*
 * Collects diagnostic key/value pairs about an activity's screen into a shared ConcurrentHashMap
 * of strings. createBaseInfo starts a fresh map with the activity identity, header title and time,
 * and the add functions each write further keys into whichever map they are given. Each add
 * function wraps its work in a try block and records a failure under its own error key, so one
 * failing step leaves the keys written by the others in place. addCallerInfo depends on
 * isAppStackFrame to choose a frame, and the view-hierarchy step uses two depth-limited recursive
 * walks.
 */
package com.quanerex.android.action.bar.andes.monitoring

import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.quanerex.android.action.bar.IdRes
import java.util.concurrent.ConcurrentHashMap

/**
 * Helper class to extract comprehensive screen information for monitoring/logging purposes.
 */
class ScreenMonitoringInfo {
    companion object {

        /**
         * Writes the class, method, line and file of the first stack frame that isAppStackFrame
         * accepts. If no frame passes the filter, no caller keys are written at all.
         */
        fun addCallerInfo(mapValue: ConcurrentHashMap<String, String>) {
            try {
                // Find the first stack frame that is:
                // - Not from Android framework
                // - Not from this helper or the header behaviour
                // - Not internal utilities (coroutines, reflection, etc.)
                // - Actual calling code
                val callerElement = Thread.currentThread().stackTrace.firstOrNull { element ->
                    isAppStackFrame(element)
                }

                // fileName can be null for frames without source info, so "unknown" is written
                // instead.
                callerElement?.let {
                    mapValue["caller_class"] = it.className
                    mapValue["caller_method"] = it.methodName
                    mapValue["caller_line"] = it.lineNumber.toString()
                    mapValue["caller_file"] = it.fileName ?: "unknown"
                }
            } catch (e: Exception) {
                mapValue["caller_info_error"] = e.message ?: "unknown"
            }
        }

        /**
         * Records fragment counts, per-fragment details for at most ten fragments, and the first
         * resumed fragment from the activity's support fragment manager.
         */
        fun addFragmentInfo(
            mapValue: ConcurrentHashMap<String, String>,
            activity: AppCompatActivity
        ) {
            try {
                // Get all fragments of the activity's fragment manager
                val allFragments = activity.supportFragmentManager.fragments
                    .filterNotNull()

                mapValue["fragment_count_total"] = allFragments.size.toString()

                // Prioritize visible fragments
                val visibleFragments = allFragments.filter { it.isAdded && (it.isVisible || it.isResumed) }
                // Fragments that are not added fall into neither list, so they are never reported
                // individually.
                val hiddenFragments = allFragments.filter { it.isAdded && !it.isVisible && !it.isResumed }

                mapValue["fragment_count_visible"] = visibleFragments.size.toString()

                // Take a limited number of fragments
                val maxFragments = 10
                // Visible fragments come first, so index 0 upward lists visible ones before hidden
                // ones.
                val fragmentsToReport = (visibleFragments + hiddenFragments).take(maxFragments)
                // Counts both truncated and not-added fragments. For example, 15 fragments with 4
                // visible, 9 hidden and 2 not added give 13 candidates: 10 are reported and 5 are
                // skipped.
                val skippedFragments = allFragments.size - fragmentsToReport.size

                if (skippedFragments > 0) {
                    mapValue["fragment_count_skipped"] = skippedFragments.toString()
                }

                // Extract detailed information from selected fragments
                fragmentsToReport.forEachIndexed { index, fragment ->
                    val className = fragment.javaClass.simpleName
                    val classFullName = fragment.javaClass.name
                    val tag = fragment.tag ?: "null"
                    val isVisible = fragment.isVisible
                    val isResumed = fragment.isResumed
                    val viewClass = fragment.view?.javaClass?.simpleName

                    mapValue["fragment_${index}_class"] = className
                    mapValue["fragment_${index}_full_name"] = classFullName
                    mapValue["fragment_${index}_tag"] = tag
                    mapValue["fragment_${index}_is_visible"] = isVisible.toString()
                    mapValue["fragment_${index}_is_resumed"] = isResumed.toString()
                    // The view-class key is omitted when the fragment has no view, rather than
                    // storing a placeholder.
                    viewClass?.let { mapValue["fragment_${index}_view_class"] = it }
                }

                // The first currently resumed fragment
                val activeFragment = allFragments.firstOrNull { it.isResumed }
                // This is picked in fragment manager order, not report order, so it need not match
                // fragment_0.
                activeFragment?.let {
                    mapValue["active_fragment_class"] = it.javaClass.simpleName
                    mapValue["active_fragment_tag"] = it.tag ?: "null"
                }

            } catch (e: Exception) {
                mapValue["fragment_info_error"] = e.message ?: "unknown"
            }
        }

        /**
         * Describes the content view under android.R.id.content: its class and id, the number of
         * views below it, its source layout where the platform offers one, and whether the toolbar
         * id occurs in it.
         */
        fun addViewHierarchyInfo(
            mapValue: ConcurrentHashMap<String, String>,
            activity: AppCompatActivity
        ) {
            try {
                val contentView = activity.findViewById<View>(android.R.id.content)
                contentView?.let { root ->
                    mapValue["root_view_class"] = root.javaClass.simpleName
                    mapValue["root_view_id"] = root.id.toString()

                    // Count total views
                    val viewCount = countViews(root)
                    // The root itself is not counted. A FrameLayout holding one LinearLayout with
                    // three TextViews gives 1 + 3 = 4.
                    mapValue["total_view_count"] = viewCount.toString()

                    // Layout resource name (if available through sourceLayoutResId)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            // sourceLayoutResId exists only from API 29, which is why it is
                            // guarded by the Q check.
                            val layoutResId = root.sourceLayoutResId
                            if (layoutResId != View.NO_ID) {
                                val layoutName = try {
                                    activity.resources.getResourceName(layoutResId)
                                } catch (e: Exception) {
                                    // When the name lookup fails, the error is stored and the
                                    // sentinel name is still written together with the id.
                                    mapValue["layout_resource_error"] = "getResourceName: ${e.message ?: "unknown"}"
                                    "resource_not_found"
                                }
                                mapValue["layout_resource_name"] = layoutName
                                mapValue["layout_resource_id"] = layoutResId.toString()
                            }
                        } catch (e: Throwable) {
                            // Catch both Exception and Error
                            mapValue["layout_resource_name"] = "resource_not_found"
                            // Any Throwable here yields the sentinel name, id "0" and an error
                            // message.
                            mapValue["layout_resource_id"] = "0"
                            mapValue["layout_resource_error"] = "sourceLayoutResId: ${e.message ?: "unknown"}"
                        }
                    }

                    // Check whether the toolbar exists in the view hierarchy
                    mapValue["toolbar_exists_in_hierarchy"] = hasViewWithId(root, IdRes.ui_components_toolbar_actionbar).toString()
                }
            } catch (e: Exception) {
                mapValue["view_hierarchy_error"] = e.message ?: "unknown"
            }
        }

        fun createBaseInfo(
            activity: AppCompatActivity,
            headerTitle: String?
        ): ConcurrentHashMap<String, String> {
            // A new map is created on each call, so separate calls never share keys.
            val mapValue = ConcurrentHashMap<String, String>()
            mapValue["activity_class"] = activity.javaClass.simpleName
            mapValue["activity_package"] = activity.javaClass.`package`?.name ?: "unknown"
            mapValue["activity_full_name"] = activity.javaClass.name
            // A null title is stored as the literal text "null", because the map cannot hold null
            // values.
            mapValue["header_title"] = headerTitle ?: "null"
            mapValue["timestamp"] = System.currentTimeMillis().toString()
            return mapValue
        }

        fun isAppStackFrame(element: StackTraceElement): Boolean {
            val className = element.className

            // The branches are tested in order, and the first match rejects the frame. Anything
            // not matched counts as application code.
            return when {
                // Skip Android/Framework classes
                className.startsWith("android.") -> false
                // Skip internal Kotlin/Java utilities and coroutines
                className.startsWith("java.lang") -> false
                className.startsWith("java.util") -> false
                className.startsWith("kotlin.coroutines") -> false
                className.startsWith("kotlinx.coroutines") -> false
                className.startsWith("java.lang.reflect") -> false
                // Skip proxies and generated classes
                className.contains("\$Proxy") -> false
                className.contains("CGLIB") -> false
                className.contains("\$default") -> false
                className.contains("\$inlined") -> false
                className.contains("Continuation") -> false
                // Skip this monitoring helper
                className.contains(ScreenMonitoringInfo::class.java.simpleName) -> false
                // Skip the header behaviour
                className.contains("AndesHeaderBehaviour") -> false
                // This is likely application code
                else -> true
            }
        }

        /**
         * Adds each group's childCount and recurses into its children. Leaves return 0. Children
         * at depth 50 are counted, but anything below them is not.
         */
        private fun countViews(view: View, depth: Int = 0, maxDepth: Int = 50): Int {
            if (depth >= maxDepth) return 0
            if (view !is ViewGroup) return 0

            var count = view.childCount
            for (i in 0 until view.childCount) {
                count += countViews(view.getChildAt(i), depth + 1, maxDepth)
            }
            return count
        }

        /**
         * Depth-first search that checks the root too and returns on the first match. Views at
         * depth 50 or deeper are not examined.
         */
        private fun hasViewWithId(view: View, targetId: Int, depth: Int = 0, maxDepth: Int = 50): Boolean {
            if (depth >= maxDepth) return false
            if (view.id == targetId) return true
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    if (hasViewWithId(view.getChildAt(i), targetId, depth + 1, maxDepth)) return true
                }
            }
            return false
        }
    }
}
