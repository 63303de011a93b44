/*
 * Wraps a closure as a View handler that ignores the view.
 */
package com.quanerex.android.authchallenges.phonevalidation.utils

import android.view.View

class PrimarySpanClickListener(private val closure: () -> Unit) : Function1<View, Unit> {
    override fun invoke(it: View) {
        closure.invoke()
    }
}
