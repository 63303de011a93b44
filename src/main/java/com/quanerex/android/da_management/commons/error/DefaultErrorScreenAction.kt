/*
 * On invoke, passes its container to defaultErrorScreenClickListener. When that listener is null,
 * the safe call does nothing.
 */
package com.quanerex.android.da_management.commons.error

import android.view.ViewGroup

class DefaultErrorScreenAction(private val container: ViewGroup) : () -> Unit {
    override fun invoke() {
        onClick()
    }

    private fun onClick() {
        defaultErrorScreenClickListener?.onClick(container)
    }
}
