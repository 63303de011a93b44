/*
 * Top-level scanner response: a nullable status string and the nullable components block it wraps.
 */
package com.quanerex.android.cash_rails.business_component.qrscanner.data.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class QrScannerApiModel(val status: String?, val components: QrScannerComponentsApiModel?)
