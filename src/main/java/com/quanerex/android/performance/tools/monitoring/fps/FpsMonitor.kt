/*
 * For each FPS sample, builds an FpsInfo for every tracked activity holding its class name, its
 * visible fragments, the sample and its display's refresh rates. It then writes a framed text
 * entry to the core logger and appends the info to logger.fpsInfos. Activities and fragments are
 * read through references whose get() can return null: cleared fragments are left out, and a
 * cleared activity yields null. All infos are built first and only then logged in list order.
 */
package com.quanerex.android.performance.tools.monitoring.fps

import android.content.Context
import android.os.Build
import android.view.WindowManager
import com.quanerex.android.performance.tools.monitoring.core.log.MonitoringLogEvent
import com.quanerex.android.performance.tools.monitoring.fps.log.FpsLoggerImpl
import com.quanerex.android.performance.tools.monitoring.fps.model.ActivityEntry
import com.quanerex.android.performance.tools.monitoring.fps.model.ComponentInfo
import com.quanerex.android.performance.tools.monitoring.fps.model.FpsInfo
import com.quanerex.android.performance.tools.monitoring.fps.model.RefreshRates

class FpsMonitor(
    private val activities: List<ActivityEntry>,
    private val logger: FpsLoggerImpl
) {

    fun onFpsUpdated(fps: Int) {

        // The whole list is built before logging starts, so refresh rates are read for every
        // activity, even those after one whose reference has been cleared.
        activities.map { activityEntry ->
            activityEntry.activityRef.get()?.let { activity ->
                FpsInfo(
                    component = ComponentInfo(
                        name = activity::class.java.name,
                        simpleName = activity::class.java.simpleName,
                    ),
                    fragments = activityEntry.fragmentsRef
                        .mapNotNull { it.get() }
                        .filter { it.isVisible }
                        .map { ComponentInfo(it::class.java.name, it::class.java.simpleName) },
                    fps = fps,
                    refreshRates = try {
                        // API 30 and later read the activity's own display; older versions fall
                        // back to the window manager's default display.
                        val display =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) activity.display
                            else (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                        // With no display, all three rates are taken as 60.
                        if (display == null) {
                            RefreshRates(current = 60, max = 60, min = 60)
                        } else {
                            // Float rates are truncated, so 59.94 becomes 59; with modes 60, 90
                            // and 120 and a current rate of 90, the result is current 90, max 120,
                            // min 60.
                            val refreshRates: List<Int> = display.supportedModes.map { it.refreshRate.toInt() }
                            val currentRefRate = display.refreshRate.toInt()
                            // If supportedModes is empty, max and min both fall back to the
                            // current rate.
                            RefreshRates(
                                current = currentRefRate,
                                max = refreshRates.maxOrNull() ?: currentRefRate,
                                min = refreshRates.minOrNull() ?: currentRefRate,
                            )
                        }
                    } catch (e: Exception) {
                        // Any failure while reading the display gives the same 60/60/60 fallback,
                        // so every FpsInfo carries rates.
                        RefreshRates(current = 60, max = 60, min = 60)
                    }
                )
            }
        }.forEach { fpsInfo ->
            // Logging stops at the first activity that is no longer alive
            if (fpsInfo == null) return
            // Each entry is an opening rule line, the activity's full class name, the FPS line, an
            // optional fragment list and a closing rule line; trimIndent then drops the final
            // blank line left by the last appendLine.
            logger.coreLogger.log(
                MonitoringLogEvent(
                    StringBuilder()
                        .apply {
                            append("\u250c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500")
                            appendLine()
                            append("│ ${fpsInfo.component.name}")
                            appendLine()
                            append("│ Frames Per Second: ${fpsInfo.fps}fps")
                            appendLine()
                            // The Fragments header appears only when at least one visible fragment
                            // was found.
                            if (fpsInfo.fragments.isNotEmpty()) {
                                append("├─ Fragments:")
                                appendLine()
                                fpsInfo.fragments.forEach {
                                    append("│  ─ ${it.name}")
                                    appendLine()
                                }
                            }
                            append("\u2514\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500")
                            appendLine()
                        }
                        .toString()
                        .trimIndent(),
                    emptyMap()
                )
            )
            // Each info is added only after its entry is logged, so fpsInfos follows the same
            // order as the log.
            logger.fpsInfos.add(fpsInfo)
        }
    }
}
