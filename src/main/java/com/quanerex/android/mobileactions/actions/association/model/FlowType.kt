package com.quanerex.android.mobileactions.actions.association.model

/**
 * How a card association was started: the card form, or a tap of the card (tap to everything).
 * The repositories send [type] in the "x-flow-type" header of the card information and card
 * association requests.
 */
enum class FlowType(val type: String) {
    FORM("form"),
    TAP_TO_EVERYTHING("tte")
}
