/*
 * Ends the switch row icon's shimmer when the icon load reports back, ignoring the result; the
 * shimmer is passed in rather than looked up in a view.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.switchrow

import android.view.View
import com.quanerex.android.cardsengagement.commons.ImageLoadResult
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

internal class SwitchRowIconLoadedListener(
    private val shimmerSwitchRow: ShimmerFrameLayout
) : Function1<ImageLoadResult, Unit> {

    /**
     * Both steps run on every call, so calling again changes nothing.
     */
    override fun invoke(result: ImageLoadResult) {
        shimmerSwitchRow.setAutoStart(false)
        shimmerSwitchRow.visibility = View.GONE
    }
}
