/*
 * Describes a received QR reference, pairing a pattern string and its accessibility text with a
 * numeric-code model and a share button.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.component.restyle

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ReferenceQrCodeApiModel(
    val qrPattern: String?,
    val accessibilityText: String?,
    val numericCode: QrNumericCodeApiModel?,
    val shareButton: ShareButtonApiModel?
)
