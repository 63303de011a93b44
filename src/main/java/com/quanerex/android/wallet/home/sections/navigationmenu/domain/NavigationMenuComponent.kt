/*
 * Base class for every navigation menu component, holding its id and type.
 */
package com.quanerex.android.wallet.home.sections.navigationmenu.domain

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal abstract class NavigationMenuComponent(
    val id: String?,
    val type: String?
) {

    /**
     * These are the type strings the parser matches to pick a concrete class. Both row types map
     * to NavigationMenuItem.
     */
    companion object {
        const val TYPE_MENU_ITEM = "icon_row"
        const val TYPE_MENU_ITEM_HOME_DIAGONAL = "icon_row_home_diagonal"
        const val TYPE_CENTER_SEPARATOR = "center_separator"
    }
}
