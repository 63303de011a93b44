/*
 * Wraps a no-argument action as a view callback that ignores which view triggered it.
 */
package com.quanerex.android.mlwebkit.page.ui.snackbar

import android.view.View

internal class ViewClickCallback(private val action: () -> Unit) : (View) -> Unit {
    override fun invoke(_v: View) = action()
}
