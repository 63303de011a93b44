package com.quanerex.android.mlwebkit.core.utils

import com.quanerex.android.commons.serialization.GsonParser

/**
 * The JSON parser the JavaScript bridge (de)serializes its messages with.
 */
class MessageParser(
    val parser: GsonParser,
)
