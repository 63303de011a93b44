/*
 * Closes the hosting screen as a no-argument function object.
 */
package com.quanerex.android.credits.pl.views.components

import android.app.Activity
import com.quanerex.android.credits.ui_components.components.views.ContentView

internal class OnBoardingCloseAction(
    private val contentView: ContentView
) : () -> Unit {

    /**
     * Casts the view's context to Activity, so any other context type throws ClassCastException.
     */
    override fun invoke() {
        (contentView.context as Activity).finish()
    }
}
