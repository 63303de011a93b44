/*
 * Builds the callback for an activity result that carries a scanned value in the
 * account_scanner_result extra. A result with no data intent is ignored, with no tracking.
 * Otherwise a non-null value replaces the search query, and a single tracking event records
 * success or fail.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search

import androidx.activity.result.ActivityResult

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.tracking.TrackingEvents
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.SearchDashboardViewModel

/**
 * Handles the scanner result: forwards the scanned value to the view model and
 * tracks whether the scan succeeded.
 */
fun ScannerResultHandler(
    onTrack: (Track) -> Unit,
    viewModel: SearchDashboardViewModel,
): (ActivityResult) -> Unit =
    { result ->
        result.data?.let { data ->
            val scannerResult = data.getStringExtra("account_scanner_result")
            scannerResult?.let { viewModel.updateQuery(it) }
            // An empty string still replaces the query above but is tracked as fail.
            onTrack(
                TrackingEvents.buildTrack(
                    "/money_out/transfers/unified_input/scanner/scanner_response",
                    mapOf(
                        "scanner_response" to
                            if (!scannerResult.isNullOrEmpty()) "success" else "fail",
                    ),
                ),
            )
        }
    }
