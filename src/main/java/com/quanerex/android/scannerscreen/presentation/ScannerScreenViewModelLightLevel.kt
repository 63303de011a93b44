/*
 * Reacts to each light reading on the scanner screen: a low reading is counted and logged under
 * the monitor's common tags, and then, when the screen shows loaded content with a chip pill, the
 * pill's low-light flag is brought in line with the reading.
 */
package com.quanerex.android.scannerscreen.presentation

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.mp3.components.view.ScreenState
import com.quanerex.android.scannerscreen.domain.usecases.LightLevel
import com.quanerex.android.scannerscreen.presentation.state.ScannerScreenState

internal suspend fun ScannerScreenViewModel.onLightLevel(light: LightLevel) {
    val isLow = light is LightLevel.LowLight
    if (isLow) {
        with(scannerScreenMonitor) {
            AppMonitoring.metrics.recordCount("scanner_screen.light.low_detected", 1L, commonTags())
            AppMonitoring.logs.log(LogEntry(LogSeverityLevel.INFO, "Light sensor detected low light", commonTags()))
        }
    }
    val current = screenState()
    // Loading, error and other non-success states are left untouched.
    if (current is ScreenState.Success<*>) {
        val scannerState = current.data as ScannerScreenState
        val pill = scannerState.chipPill ?: return
        // Only refresh the chip when the low-light flag changes and updates are not suppressed
        if (pill.lowLight == isLow || suppressLowLightChip) return
        // Example: a pill with lowLight false and a LowLight reading gives a pill with lowLight
        // true and visible false.
        setScreenState(
            ScreenState.Success(
                scannerState.copy(
                    chipPill = pill.copy(visible = false, lowLight = isLow),
                ),
            ),
        )
    }
}
