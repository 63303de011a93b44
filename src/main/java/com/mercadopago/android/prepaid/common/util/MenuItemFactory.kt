/*
 * Adds one menu item for a MenuButton, shown in the action bar if there is room. It falls back to
 * a default title string when the description is null and to a default information icon when the
 * drawable is null.
 */
package com.mercadopago.android.prepaid.common.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.quanerex.android.singleplayer.prepaid.R
import com.mercadopago.android.prepaid.mvvm.genericlistview.MenuButton

object MenuItemFactory {
    @JvmStatic
    fun addMenuItem(
        menuButton: MenuButton,
        menu: Menu,
        context: Context,
        drawable: Drawable?,
        listener: MenuItem.OnMenuItemClickListener?,
    ) {
        // menu.add returns the new MenuItem, so the icon, listener and display setters chain on
        // it.
        menu.add(
            menuButton.description
                ?: context.getString(R.string.prepaid_dialog_menu_information)
        )
            .setIcon(
                drawable
                    ?: ContextCompat.getDrawable(
                        context,
                        R.drawable.prepaid_ico_information
                    )
            )
            .setOnMenuItemClickListener(listener)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
    }
}
