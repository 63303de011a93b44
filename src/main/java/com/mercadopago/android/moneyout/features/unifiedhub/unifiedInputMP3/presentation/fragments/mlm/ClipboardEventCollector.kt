/*
 * Forwards each clipboard event from a flow to the fragment's clipboard view model, starting a
 * read with the stored flow and journey ids only when this fragment and its parent dashboard are
 * both visible and resumed.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.fragments.mlm

import kotlinx.coroutines.flow.FlowCollector

internal class ClipboardEventCollector(
    private val fragment: UDMP3TransferFragment,
    private val flowId: String,
    private val journeyId: String
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val dashboardFragment = fragment.dashboardFragment
        // A null dashboard counts as not visible, so no read starts.
        val isDashboardVisibleAndResumed =
            dashboardFragment?.isVisible == true && dashboardFragment.isResumed

        // Read the clipboard only while both this screen and its parent dashboard are on screen
        if (fragment.isVisible && fragment.isResumed && isDashboardVisibleAndResumed) {
            fragment.clipboardViewModel?.startClipboard(flowId, journeyId)
        }
    }
}
