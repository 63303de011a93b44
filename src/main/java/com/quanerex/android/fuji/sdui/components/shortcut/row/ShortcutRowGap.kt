package com.quanerex.android.fuji.sdui.components.shortcut.row

import kotlinx.serialization.Serializable

/** ShortcutRowGap states.
 * - SMALL (Default)
 * - MEDIUM
 * - LARGE
 * */
@Serializable
enum class ShortcutRowGap { SMALL, MEDIUM, LARGE }
