package com.quanerex.android.fuji.sdui.components.shortcut.row

import kotlinx.serialization.Serializable

/** ShortcutRow items width behaviour states:
 * - SCROLL: shortcuts dimensions are set to a standard width, allowing the shortcut row to scroll.
 * - FILL: Fills the width of the viewport.
 * */
@Serializable
enum class ShortcutRowWidthBehaviour { SCROLL, FILL }
