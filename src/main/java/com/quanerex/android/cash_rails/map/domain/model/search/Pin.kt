package com.quanerex.android.cash_rails.map.domain.model.search

/**
 * The two looks of a store's map pin: the default one and the one shown while it is selected.
 */
data class Pin(
    val pinDefault: PinDetail,
    val pinSelected: PinDetail
)
