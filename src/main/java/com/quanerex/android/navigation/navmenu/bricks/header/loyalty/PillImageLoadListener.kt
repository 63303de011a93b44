/*
 * Receives the result of loading the loyalty pill image and shows or hides the pill through its
 * LoyaltyPillViewBuilder.
 */
package com.quanerex.android.navigation.navmenu.bricks.header.loyalty

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.navigation.navmenu.bricks.header.loyalty.LoyaltyPillViewBuilder.Companion.DEFAULT_INDEX
import com.quanerex.android.on.demand.resources.core.listener.ResourceRenderListener
import okio.Source

class PillImageLoadListener(
    private val builder: LoyaltyPillViewBuilder,
    private val pillView: ImageView,
    private val pillLayout: ConstraintLayout
) : ResourceRenderListener {

    /**
     * On success the pill is shown and the padding of both views is set to DEFAULT_INDEX, which is
     * 0, so no padding remains around the image.
     */
    override fun onResourceRender(resourceName: String, view: View, source: Source) {
        builder.setPillVisibility(View.VISIBLE, pillView, pillLayout)
        pillView.setPadding(DEFAULT_INDEX, DEFAULT_INDEX, DEFAULT_INDEX, DEFAULT_INDEX)
        pillLayout.setPadding(DEFAULT_INDEX, DEFAULT_INDEX, DEFAULT_INDEX, DEFAULT_INDEX)
    }

    /**
     * On failure both views are set to GONE, hiding the pill that bind had made visible.
     */
    override fun onFailure(resourceName: String, view: View, throwable: Throwable) {
        builder.setPillVisibility(View.GONE, pillView, pillLayout)
    }
}
