/*
 * Holds the slider model that MainSliderView reads. Also supplies an accessibility delegate that
 * strips collection info from a node.
 */
package com.quanerex.android.discounts.payers.home.view.items.mainslider

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.quanerex.android.discounts.payers.home.domain.models.items.main_slider.MainSliderItem

internal class MainSliderPresenter(val view: MainSliderRenderer) {

    /**
     * MainSliderView.setBannerList reads the slide duration and edge insets from this; a null
     * model gives full-width pages.
     */
    var model: MainSliderItem? = null

    /**
     * Clears the collection info of the node.
     */
    class NoCollectionAccessibilityDelegate : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // Cleared after super fills the node, so the host is not reported as a collection.
            info.collectionInfo = null
        }
    }

    companion object {
    }
}
