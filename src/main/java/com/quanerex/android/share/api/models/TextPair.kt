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

        /**
         * The project the share is tracked under (first).
         */
        fun project(project: String): Builder = apply { value = project }

        /**
         * The tracking options: the project set before and the given context (second).
         */
        fun build(context: String): TextPair = TextPair(value, context)
    }
}
