/*
 * Sets the given action bar's title to the cart activity title string resource.
 */
package com.quanerex.android.cart.scp.utils

import androidx.appcompat.app.ActionBar
import com.quanerex.android.cart.scp.R

internal object SetupActionBarHandler {

    @JvmStatic
    fun setTitleToActionBar(actionBar: ActionBar) {
        actionBar.setTitle(R.string.cart_activity_title)
    }
}
