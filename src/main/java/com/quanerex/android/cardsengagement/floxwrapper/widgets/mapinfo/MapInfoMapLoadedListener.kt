/*
 * Reacts to a finished map image load by hiding the shimmer placeholder, found by id under the
 * root view, and showing the map pill image.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.mapinfo

import android.view.View
import android.widget.ImageView
import com.quanerex.android.cardsengagement.commons.ImageLoadResult
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

internal class MapInfoMapLoadedListener(
    private val rootView: View,
    private val ivMapPill: ImageView
) : Function1<ImageLoadResult, Unit> {

    override fun invoke(result: ImageLoadResult) {
        // The result is never read, so every outcome swaps the views; INVISIBLE keeps the
        // shimmer's layout space.
        rootView.findViewById<ShimmerFrameLayout>(ViewIds.shimmerMap).visibility = View.INVISIBLE
        ivMapPill.visibility = View.VISIBLE
    }
}
