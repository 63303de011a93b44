package com.quanerex.android.cash_rails.map.domain.model.staticconfig

/***
 *  Each static config holds one model and its components.
 */
data class StaticConfigResponseDomain (
    val model: MapModel,
    val components: Components
)
