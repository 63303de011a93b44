/*
 * Error callback that hides the badge icon view by setting it to GONE for any reported throwable.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.text.view

import android.view.View
import android.widget.ImageView

internal class SetupIconErrorHandler(
    private val setupIcon: ImageView
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        setupIcon.visibility = View.GONE
    }
}
