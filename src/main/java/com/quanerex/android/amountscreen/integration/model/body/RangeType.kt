package com.quanerex.android.amountscreen.integration.model.body

/**
 * Which bounds of a [com.quanerex.android.amountscreen.model.body.Range] belong to it: CLOSED takes
 * both, OPEN neither, CLOSED_OPEN only the lower and OPEN_CLOSED only the upper one.
 * Parcelled and tracked by name.
 */
enum class RangeType {
    CLOSED,
    CLOSED_OPEN,
    OPEN_CLOSED,
    OPEN
}
