/*
 * Shows either the header or the body title of a HeaderSkeletonView, never both, based on one
 * optional flag.
 */
package com.quanerex.android.credits.ui_components.components.builders

import com.quanerex.android.credits.ui_components.components.views.HeaderSkeletonView

class SummarySkeletonViewBuilder {

    var headerVisible: Boolean? = null

    fun bind(view: HeaderSkeletonView) {
        // true shows the header and hides the body title, false does the opposite, and null acts
        // like true.
        if (headerVisible != null) {
            view.setHeaderVisible(requireNotNull(headerVisible))
            view.setBodyTitleVisible(!requireNotNull(headerVisible))
        } else {
            view.setHeaderVisible(true)
            view.setBodyTitleVisible(false)
        }
    }
}
