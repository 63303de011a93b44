package com.quanerex.android.da_management.features.scanner.restyled

import com.quanerex.android.da_management.features.scanner.restyled.model.HelpPill
import com.quanerex.android.da_management.features.scanner.restyled.model.ScannerPillState
import kotlinx.coroutines.delay

/**
 * Hides the pill, then shows the instructive pill and later the help pill,
 * waiting the delays configured in [helpPill]. Once the user has interacted,
 * the pending transitions are skipped.
 *
 * When the help pill is shown, the configured `helpPill.trackUi` is tracked.
 */
internal suspend fun PixScannerLatamRestyledViewModel.startTooltipTimeline(
    helpPill: HelpPill,
    flowId: String
) {
    // Clears any earlier pill so the timeline always starts from NONE.
    updatePillState(ScannerPillState.NONE)

    delay(helpPill.showDelay)
    // userInteracted is re-read after each wait, so an interaction during either delay skips what
    // remains.
    if (!userInteracted) {
        updatePillState(ScannerPillState.INSTRUCTIVE)
    }

    // hideDelay counts from the instructive pill, so the help pill appears after showDelay plus
    // hideDelay.
    delay(helpPill.hideDelay)
    if (!userInteracted) {
        // Tracked only when the help pill is shown; a null trackUi skips tracking.
        helpPill.trackUi?.track(
            flowId = flowId,
            journeyId = currentJourneyId(),
            source = null
        )
        updatePillState(ScannerPillState.HELP)
    }
}
