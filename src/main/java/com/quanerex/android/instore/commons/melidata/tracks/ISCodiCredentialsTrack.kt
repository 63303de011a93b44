/*
 * Holds the string values reported for a credentials read result.
 */
package com.quanerex.android.instore.commons.melidata.tracks

class ISCodiCredentialsTrack {
    enum class ReadResult(val value: String) {
        VALID("valid"),
        ABSENT("absent")
    }
}
