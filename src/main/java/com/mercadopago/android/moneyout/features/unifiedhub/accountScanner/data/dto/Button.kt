/*
 * Describes an action button with an optional label, deeplink target, hierarchy string and
 * tracking data, each defaulting to null, and is Parcelable for passing between screens.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto

import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Button(
    val text: String? = null,
    val deeplink: String? = null,
    val hierarchy: String? = null,
    val track: Track? = null
) : Parcelable
