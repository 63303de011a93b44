package com.quanerex.android.share.api.models

/**
 * The private constructor blocks direct creation from outside.
 */
class TextPair private constructor(
    val first: String,
    val second: String
 ) {

    class Builder {
        /**
         * Empty until assigned.
         */
        var value: String = ""
    }
}
