package com.quanerex.android.commons.flox.performers.phonedial

import java.io.Serializable

/**
 * Data for a phone dial event.
 */
data class PhoneDialData(val number: String) : Serializable {

    companion object {
        /**
         * Compile-time constant, so modules referencing TYPE inline its value.
         */
        const val TYPE = "cards_call"
    }
}
