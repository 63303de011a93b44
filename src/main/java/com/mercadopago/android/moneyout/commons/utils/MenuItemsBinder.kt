/*
 * Holds a menu, an optional label and three click callbacks for profile, help and limits buttons;
 * the companion fetches a menu item's action view as a ConstraintLayout.
 */
package com.mercadopago.android.moneyout.commons.utils

import android.content.Context
import android.view.Menu
import androidx.constraintlayout.widget.ConstraintLayout

class MenuItemsBinder(
    context: Context,
    private val menu: Menu,
    private val label: String?,
    private val onProfileButtonClick: () -> Unit,
    private val onHelpButtonClick: () -> Unit,
    private val onLimitsButtonClick: () -> Unit
) {

    companion object {
        /**
         * The menu must contain menuId with a ConstraintLayout action view, or the lookup or cast
         * throws.
         */
        fun findActionLayout(
            menuId: Int,
            menu: Menu
        ): ConstraintLayout =
            menu.findItem(menuId).actionView as ConstraintLayout
    }
}
