/*
 * Wraps one Parser instance in a module-internal class with an empty companion.
 */
package com.quanerex.android.mlwebkit.core.utils

import com.quanerex.android.commons.serialization.Parser

/**
 * Holds the [parser] dependency.
 */
internal class ParserHolder(val parser: Parser) {
    companion object
}
