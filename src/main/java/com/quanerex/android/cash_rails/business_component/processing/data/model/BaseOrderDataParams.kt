/*
 * Order parameters with a required amount plus optional QR data and request token; @Keep stops R8
 * or ProGuard from removing or renaming the class.
 */
package com.quanerex.android.cash_rails.business_component.processing.data.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class BaseOrderDataParams(
    val qrData: String?,
    val amount: Float,
    val requestToken: String?
) : ProcessingDataModel
