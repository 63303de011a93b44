package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils

/**
 * The message comes from the constructor, replaces Exception's own and may be null.
 */
abstract class ShortcutErrorException(override val message: String?) : Exception()
