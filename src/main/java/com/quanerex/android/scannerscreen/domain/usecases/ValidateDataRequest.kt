/*
 * Gathers the data to validate: flow, session, the screen config and result strategy each in JSON
 * and typed form, and offlineMode.
 */
package com.quanerex.android.scannerscreen.domain.usecases

import com.quanerex.android.ccapsdui.model.action.Action
import com.quanerex.android.scannerscreen.model.ScannerScreenConfig

/**
 * Only offlineMode is non-null, and no field has a default.
 */
internal data class ValidateDataRequest(
    val flow: String?,
    val sessionId: String?,
    val screenConfigJson: String?,
    val screenConfig: ScannerScreenConfig?,
    val resultStrategyJson: String?,
    val resultStrategy: Action?,
    val offlineMode: Boolean,
)
