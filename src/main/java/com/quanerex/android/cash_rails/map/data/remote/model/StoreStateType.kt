package com.quanerex.android.cash_rails.map.data.remote.model

import androidx.annotation.Keep

/**
 * Available store state types.
 */
@Keep
internal enum class StoreStateType {
    /**
     * Store currently available.
     */
    AVAILABLE,

    /**
     * Store available 24h.
     */
    AVAILABLE_24H,

    /**
     * Store closed.
     */
    CLOSED,

    /**
     * Store will close soon.
     */
    CLOSES_SOON,

    /**
     * Store will open soon.
     */
    AVAILABLE_SOON,

    /**
     * Store not available.
     */
    NOT_AVAILABLE,

    /**
     * This semicolon ends the entry list and must stay before the companion object.
     */
    ;

    /**
     * Empty companion so extension functions can be declared on StoreStateType.Companion.
     */
    internal companion object
}
