/*
 * Sets an equal 8 dp padding on all four sides of a touched view, using the system display density
 * rather than the view's own resources.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.domain.model.utils

import android.view.View
import android.content.res.Resources

class SimplePadding : SubAccountTouchListener {

    override fun onItemTouch(view: View) {
        // At density 2 every side gets 16 px.
        view.setPadding((8 * Resources.getSystem().displayMetrics.density).toInt(), (8 * Resources.getSystem().displayMetrics.density).toInt(), (8 * Resources.getSystem().displayMetrics.density).toInt(), (8 * Resources.getSystem().displayMetrics.density).toInt())
    }
}
