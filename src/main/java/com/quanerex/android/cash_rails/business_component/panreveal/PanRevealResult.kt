package com.quanerex.android.cash_rails.business_component.panreveal

/**
 * Where the reveal of a card PAN stands on a screen that shows the card.
 */
sealed class PanRevealResult {
    /** Not requested yet. */
    object Initial : PanRevealResult()

    /** A reveal request is pending. */
    object Loading : PanRevealResult()

    /** The last request failed; a new one may be made. */
    object Error : PanRevealResult()

    /** The PAN is known and shown. */
    data class Revealed(val pan: String) : PanRevealResult()

    /** The PAN is known but hidden again; showing it needs no new request. */
    data class Hidden(val pan: String) : PanRevealResult()
}
