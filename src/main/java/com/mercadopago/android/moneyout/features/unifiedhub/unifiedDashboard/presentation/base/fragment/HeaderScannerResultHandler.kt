/*
 * Takes the account scanner's result Intent, copies any scanned text into the search query and
 * records a success or fail tracking event.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import android.content.Intent
import com.mercadopago.android.moneyout.commons.tracking.TrackingEvents
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

/**
 * Handles the result of the account scanner.
 */
internal class HeaderScannerResultHandler(
    private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>
) : Function1<Intent, Unit> {

    override fun invoke(data: Intent) {
        val result = data.getStringExtra("account_scanner_result")
        // The query changes whenever the extra exists, but the track treats empty as fail: an
        // empty extra sets the query to empty and sends fail, and a missing extra leaves the query
        // alone and also sends fail.
        result?.let { fragment.baseViewModel.updateQuery(it) }
        // The event is sent on every call, after any query update.
        fragment.viewModel.trackEvent(
            TrackingEvents.createTrack(
                "/money_out/transfers/unified_input/scanner/scanner_response",
                mapOf(
                    "scanner_response" to
                        if (result.isNullOrEmpty()) {
                            "fail"
                        } else {
                            "success"
                        }
                )
            )
        )
    }
}
