/*
 * Abstract base exception that exposes a nullable message supplied by the constructor in place of
 * Throwable's message.
 */
package com.quanerex.android.mp_gadgets.gadgets.utils

internal abstract class ShortcutErrorException(
    override val message: String?
) : Exception()
