package com.quanerex.android.errorhandler.v2.utils

import java.util.Locale
import java.util.UUID

/**
 * Gives each shown error its own code id: eight upper-case hex characters, short enough for a user
 * to read out to support. Its tracks and metrics carry the same id.
 */
object CodeIdGenerator {
    private const val LENGTH = 8

    @JvmStatic
    fun generate(): String =
        UUID.randomUUID().toString().replace("-", "").take(LENGTH).uppercase(Locale.ROOT)
}
