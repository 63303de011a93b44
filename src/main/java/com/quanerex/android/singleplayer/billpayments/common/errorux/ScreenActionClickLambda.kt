/*
 * Wraps a View.OnClickListener as a no-argument function that fires it with the stored ViewGroup
 * as the clicked view.
 */
package com.quanerex.android.singleplayer.billpayments.common.errorux

import android.view.View
import android.view.ViewGroup

internal class ScreenActionClickLambda(
    private val listener: View.OnClickListener,
    private val viewGroup: ViewGroup
) : () -> Unit {
    override fun invoke() {
        listener.onClick(viewGroup)
    }
}
