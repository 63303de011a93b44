/*
 * Lists the serializable size options a shortcut's params can declare.
 */
package com.quanerex.android.fuji.sdui.components.shortcut

import kotlinx.serialization.Serializable

@Serializable
enum class ShortcutSize {
    SMALL, MEDIUM
}
