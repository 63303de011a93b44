package com.quanerex.android.amountscreen.presentation.section.header.toolbar

import android.view.MenuItem
import com.quanerex.android.amountscreen.model.header.Icon

// Forwards a toolbar icon click to ToolbarView and always consumes the event.
internal class ToolbarMenuItemClickListener(
    private val toolbarMenu: MenuItem,
    private val toolbarView: ToolbarView,
    private val icon: Icon
) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        ToolbarView.onToolbarItemClicked(toolbarMenu, toolbarView, icon, item)
        // Returning true consumes the click, so no other menu handler runs for it.
        return true
    }
}
