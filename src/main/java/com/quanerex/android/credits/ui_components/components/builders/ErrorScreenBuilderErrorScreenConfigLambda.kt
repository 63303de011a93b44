/*
 * Turns a no-argument action into a click callback that ignores the clicked View.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.view.View

internal class ErrorScreenBuilderErrorScreenConfigLambda(private val action: () -> Unit) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        action.invoke()
    }
}
