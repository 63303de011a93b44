package com.quanerex.android.acquisition.commons.util

import android.view.View

/**
 * Passes the click on to the given safe click handler.
 */
internal class SafeClickAction(private val onSafeClick: (View) -> Unit) : (View) -> Unit {

    override fun invoke(view: View) {
        // The clicked view is passed to the handler unchanged.
        onSafeClick(view)
    }
}
