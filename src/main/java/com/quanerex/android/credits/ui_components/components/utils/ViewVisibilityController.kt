/*
 * Empties and hides the sections of an anchorable container.
 */
package com.quanerex.android.credits.ui_components.components.utils

import android.view.View
import com.quanerex.android.credits.ui_components.components.interfaces.AnchorableContainer

internal class ViewVisibilityController(
    private val provider: AnchorableContainer
) {
    /**
     * The header leaves the layout as GONE, while both bottom views keep their space as INVISIBLE.
     * The list child view is emptied, but its visibility is left as it is.
     */
    fun clearAndHideViews() {
        provider.headerCollapsingView.visibility = View.GONE
        provider.fixedBottomView.visibility = View.INVISIBLE
        provider.anchorsBottomView.visibility = View.INVISIBLE
        clearAllViews()
    }

    private fun clearAllViews() {
        provider.listChildView.removeAllViews()
        provider.run {
            headerCollapsingView.removeAllViews()
            fixedBottomView.removeAllViews()
            anchorsBottomView.removeAllViews()
        }
    }
}
