/*
 * Concrete ShortcutErrorException subtype that passes its message straight through to the base
 * class.
 */
package com.quanerex.android.mp_gadgets.gadgets.utils

internal class ShortcutBackendErrorException(message: String) : ShortcutErrorException(message)
