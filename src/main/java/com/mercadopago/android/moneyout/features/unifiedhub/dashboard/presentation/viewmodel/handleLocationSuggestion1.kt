/*
 * Emits a location suggestion status for the dashboard only when three checks pass: the location
 * suggestion feature flag, b7.a(), and the clipboard not being shown. If any check fails, nothing
 * is emitted.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import com.google.android.gms.internal.mlkit_vision_barcode.b7
import com.quanerex.android.authentication.localstorage.repository.ErrorReporter
import com.mercadopago.android.moneyout.commons.featureFlags.FeatureFlags
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.LocationSuggestionStatus

private suspend inline fun TransferDashboardViewModel.handleLocationSuggestion1(
            isClipboardShown: Boolean,
            flowId: String?
        ) {
            // The && operators short-circuit from left to right, so b7.a() is called only after
            // the flag check returns true, and isClipboardShown is read last.
            if (ErrorReporter.isFlagEnabled(
                    FeatureFlags,
                    "is_dashboard_location_suggestion_enabled",
                    "flagToValidate",
                    "is_dashboard_location_suggestion_enabled",
                    false
                ) &&
                b7.a() &&
                !isClipboardShown
            ) {
                // The elvis operator replaces a null flowId or a null session id with "Unknown",
                // so both status fields are non-null strings.
                val uiStatus = LocationSuggestionStatus(
                    flowId ?: "Unknown",
                    transferFlowSession.getSessionId() ?: "Unknown"
                )
                emitStatus(uiStatus)
            }
        }
