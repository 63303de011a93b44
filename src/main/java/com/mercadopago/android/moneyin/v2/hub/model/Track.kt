/*
 * Parcelable, kept holder for tracking data: an event name, an analytic event and category, and
 * optional string extras.
 */
package com.mercadopago.android.moneyin.v2.hub.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Track(
    val trackEvent: String?,
    val analyticEvent: String?,
    val analyticCategory: String?,
    val extraData: HashMap<String, String>?
): Parcelable
