/*
 * Maps an integer code to one of many unrelated values, such as accessibility delegates,
 * monitoring no-op services, feature flag reads, a colour regex and empty containers, through a
 * single function type. Nothing is cached here, so each call evaluates the chosen branch again.
 */
package com.quanerex.android.andesui.radiobutton

import com.quanerex.android.accountrecovery.acctions.ActionLambda
import com.quanerex.android.andesui.radiobutton.accessibility.AndesRadioButtonAccessibilityDelegate
import com.quanerex.android.andesui.segmentedcontrol.segment.accessibility.AndesSegmentAccessibilityDelegate
import com.quanerex.android.andesui.slider.accessibility.AndesSliderAccessibilityDelegate
import com.quanerex.android.andesui.textfield.accessibility.AndesTextfieldAccessibilityDelegate
import com.quanerex.android.andesui.textfield.accessibility.ClabeErrorValue
import com.quanerex.android.andesui.utils.ColorCache
import com.quanerex.android.app_monitoring.core.services.errortracking.NoopErrorTracking
import com.quanerex.android.app_monitoring.core.services.logs.NoopLogs
import com.quanerex.android.app_monitoring.core.services.metrics.NoopMetricsService
import com.quanerex.android.app_monitoring.core.services.rum.NoopRUMService
import com.quanerex.android.app_monitoring.core.services.tracer.NoopTracesService
import com.quanerex.android.app_monitoring.setup.infra.activator.SDKActivatorPriority
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Shared lazy initializers; [type] selects which value is created.
 */
internal class DependencyFactory(val type: Int) : () -> Any? {

    /**
     * Type 14 yields the clock time of the call, not of construction. Any code outside 0 to 28,
     * negative ones included, falls to else and yields NoopTracesService.
     */
    override fun invoke(): Any? =
        when (type) {
            0 -> AndesRadioButtonAccessibilityDelegate()
            1 -> AndesSegmentAccessibilityDelegate()
            2 -> AndesSliderAccessibilityDelegate()
            3 -> AndesTextfieldAccessibilityDelegate()
            4 -> ClabeErrorValue()
            5 -> ColorCache(ActionLambda(22))
            // Anchored match of '#' plus exactly 8, 6 or 3 hex digits of either case, so "#fff"
            // and "#80FF0000" match while "#FFFF" and "FFF" do not.
            6 -> "^#([A-Fa-f0-9]{8}|[A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$".toRegex()
            // The flag is read when this branch is invoked, so the value reflects the flag state
            // at that moment.
            7 -> AMFlags.MEMORY_INFO_ON_BREADCRUMBS_ENABLED.isEnabled()
            // Yields a new list of the eleven section names below in lowercase.
            8 -> listOf(
                "user",
                "breadcrumbs",
                "stacktrace",
                "app",
                "device",
                "global data",
                "global tab",
                "threads",
                "extra",
                "error",
                "propagated",
            ).map(String::lowercase)
            9 -> NoopErrorTracking()
            10 -> SDKActivatorPriority.HIGH
            11 -> AMFlags.MEMORY_STATISTICS_REPORT_ENABLED.isEnabled()
            12 -> AMFlags.BUGSNAG_CONTEXT_THROWABLE
            13 -> AMFlags.BUGSNAG_ANR_REMOVE_LINE
            14 -> System.currentTimeMillis()
            // Each of these branches returns a new empty container. ConcurrentLinkedQueue allows
            // concurrent access, while the ArrayList and map results are not synchronized.
            15 -> ConcurrentLinkedQueue<Any?>()
            16 -> ConcurrentLinkedQueue<Any?>()
            17 -> NoopErrorTracking()
            18 -> ConcurrentLinkedQueue<Any?>()
            19 -> NoopLogs()
            20 -> ConcurrentLinkedQueue<Any?>()
            21 -> ConcurrentLinkedQueue<Any?>()
            22 -> NoopMetricsService()
            23 -> NoopRUMService()
            24 -> ArrayList<Any?>()
            25 -> mutableMapOf<Any?, Any?>()
            26 -> ArrayList<Any?>()
            27 -> mutableMapOf<Any?, Any?>()
            28 -> ConcurrentLinkedQueue<Any?>()
            else -> NoopTracesService()
        }
}
