package com.quanerex.android.mlwebkit.pagenativeactions.actions.bar

import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration.Action
import java.util.Locale

/**
 * Maps a page's "bar_left_button_style" ("back", "close" or "none", any case) to the toolbar's
 * navigation action. Any other style, or none, gives DRAWER, which the page treats as "no style
 * chosen" (it keeps the toolbar's default icon) and the set-up action rejects.
 */
object LeftButtonStyleMapper {

    @JvmStatic
    fun resolveAction(style: String): Action = when (style.trim().lowercase(Locale.ROOT)) {
        "back" -> Action.BACK
        "close" -> Action.CLOSE
        "none" -> Action.NONE
        else -> Action.DRAWER
    }
}
