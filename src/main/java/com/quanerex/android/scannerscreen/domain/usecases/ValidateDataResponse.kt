/*
 * Bundles a flow, session id, result Action, optional scanner screen config and offline flag into
 * one immutable value.
 */
package com.quanerex.android.scannerscreen.domain.usecases

import com.quanerex.android.ccapsdui.model.action.Action
import com.quanerex.android.scannerscreen.model.ScannerScreenConfig

/**
 * Only scannerScreenConfig may be null; data class equality compares all five fields.
 */
data class ValidateDataResponse(
    val flow: String,
    val sessionId: String,
    val resultStrategy: Action,
    val scannerScreenConfig: ScannerScreenConfig?,
    val offlineMode: Boolean,
)
