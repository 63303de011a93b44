/*
 * Deferred action that, when invoked, replaces the image view's content with the no-connection
 * satellite drawable.
 */
package com.mercadopago.android.prepaid.common.util

import android.widget.ImageView
import com.quanerex.android.singleplayer.prepaid.R

class NoConnectionImageSetter(
    private val view: ImageView
) : () -> Unit {

    override fun invoke() {
        view.setImageResource(R.drawable.prepaid_no_connection_satellite)
    }
}
