/*
 * A concrete, message-only subtype of ShortcutErrorException that can be instantiated directly.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils

class ShortcutBackendErrorException(message: String) :
    ShortcutErrorException(message)
