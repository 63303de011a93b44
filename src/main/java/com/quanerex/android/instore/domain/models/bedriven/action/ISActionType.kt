/*
 * Enumerates the six values that ISAction's nullable type field can take besides null.
 */
package com.quanerex.android.instore.domain.models.bedriven.action

enum class ISActionType {
    DEEP_LINK,
    MOBILE_ACTION,
    NEXT,
    DISMISS,
    FINISH,
    UNKNOWN
}
