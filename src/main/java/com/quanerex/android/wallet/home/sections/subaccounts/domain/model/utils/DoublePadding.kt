/*
 * Sets a touched view's padding to 16 dp on the left and right and 8 dp on the top and bottom,
 * converted to pixels with the system display density.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.domain.model.utils

import android.view.View
import android.content.res.Resources

class DoublePadding : SubAccountTouchListener {

    override fun onItemTouch(view: View) {
        // At density 1.5, the left and right sides get 24 px and the top and bottom get 12 px.
        view.setPadding((16 * Resources.getSystem().displayMetrics.density).toInt(), (8 * Resources.getSystem().displayMetrics.density).toInt(), (16 * Resources.getSystem().displayMetrics.density).toInt(), (8 * Resources.getSystem().displayMetrics.density).toInt())
    }
}
