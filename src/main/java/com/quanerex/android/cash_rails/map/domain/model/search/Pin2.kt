package com.quanerex.android.cash_rails.map.domain.model.search

/**
 * Object with a default state of pin as [com.quanerex.android.cash_rails.map.domain.model.search.PinDetail] pinDefault.
 * And a selected state of pin as [com.quanerex.android.cash_rails.map.domain.model.search.PinDetail] pinSelected.
 * @property pinDefault
 * @property pinSelected
 */
data class Pin2(
    val pinDefault: PinDetail,
    val pinSelected: PinDetail
) {
    /**
     * Output is labelled PinDomain, not Pin2; both PinDetail values print through their own
     * toString.
     */
    override fun toString(): String {
        return "PinDomain(pinDefault=$pinDefault, pinSelected=$pinSelected)"
    }
}
