/*
 * Keeps a menu, a title and click callbacks for the profile, help and limits items. Its companion
 * fetches an item's action view.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.utils

import android.content.Context
import android.view.Menu
import androidx.constraintlayout.widget.ConstraintLayout

class MenuItemsHandler(
    context: Context,
    val menu: Menu,
    val title: String?,
    val onProfileButtonClick: () -> Unit,
    val onHelpButtonClick: () -> Unit,
    val onLimitsButtonClick: () -> Unit
) {
    companion object {
        fun findActionView(id: Int, menu: Menu): ConstraintLayout {
            // This throws if the id is absent, the item has no action view, or that view is not a
            // ConstraintLayout.
            return menu.findItem(id).actionView as ConstraintLayout
        }
    }
}
