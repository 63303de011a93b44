/*
 * Hides a default row's shimmer and turns off its auto start for any reported load state, so a
 * failed load removes the placeholder just as a successful one does.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.defaultrow

import android.view.View
import com.quanerex.android.cardsnfcwallets.commons.extensions.LoadState
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

internal class ShimmerHideListener(
    private val shimmer: ShimmerFrameLayout
) : (LoadState) -> Unit {
    override fun invoke(it: LoadState) {
        shimmer.setAutoStart(false)
        shimmer.visibility = View.GONE
    }
}
