/*
 * Generic API envelope that wraps a model of type M alongside several string-to-string maps and a
 * status, with every field nullable and mutable.
 */
package com.quanerex.android.cash_rails.business_component.processing.data.model

import androidx.annotation.Keep

@Keep
data class BaseResponseApiModel<M>(
    var texts: Map<String, String>?,
    var deeplinks: Map<String, String>?,
    var actionsType: Map<String, String>?,
    var model: M?,
    var config: Map<String, String>?,
    var status: String?,
    var icons: Map<String, String>?
)
