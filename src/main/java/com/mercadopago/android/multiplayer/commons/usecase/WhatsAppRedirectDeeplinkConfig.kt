/*
 * A serializable data model carrying one deeplink string; @Keep preserves it from code shrinking.
 */
package com.mercadopago.android.multiplayer.commons.usecase

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Keep
@Model
data class WhatsAppRedirectDeeplinkConfig(
    val deeplink: String
): Serializable
