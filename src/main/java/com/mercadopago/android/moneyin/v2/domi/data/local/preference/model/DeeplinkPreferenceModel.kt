/*
 * Holds a deeplink URL plus an optional tracking value that defaults to null.
 */
package com.mercadopago.android.moneyin.v2.domi.data.local.preference.model

import com.quanerex.android.dami_ui_components.utils.Track

data class DeeplinkPreferenceModel(
    var url: String?,
    var track: Track? = null
)
