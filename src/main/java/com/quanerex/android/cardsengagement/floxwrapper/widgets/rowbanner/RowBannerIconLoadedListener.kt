/*
 * Reacts to a finished row banner icon load by removing the icon's shimmer placeholder, found by
 * id under the root view.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.rowbanner

import android.view.View
import com.quanerex.android.cardsengagement.commons.ImageLoadResult
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

internal class RowBannerIconLoadedListener(
    private val rootView: View
) : Function1<ImageLoadResult, Unit> {

    override fun invoke(result: ImageLoadResult) {
        // Any result leads here, whatever its outcome; GONE also frees the shimmer's layout space.
        rootView.findViewById<ShimmerFrameLayout>(ViewIds.shimmerRowBannerIcon).visibility = View.GONE
    }
}
