package com.quanerex.android.instore.presentation.viewmodels.waiting

import com.quanerex.android.instore.dtos.ScreensInfo
import com.quanerex.android.instore.dtos.TrackingInfo

/**
 * This class is used to set fields with launch request
 * @property screenInfo screens information
 * @property trackingInfo tracking information
 * @property qrCodeRetry QR code retry value
 */

internal data class Initialize(
    val screenInfo: ScreensInfo?,
    val trackingInfo: TrackingInfo?,
    val qrCodeRetry: String?,
) : WaitingScreenEmission
