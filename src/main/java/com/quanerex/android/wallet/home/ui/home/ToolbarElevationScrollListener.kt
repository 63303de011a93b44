/*
 * Adjusts the fragment's toolbar elevation and its bottom controls on every scroll event.
 */
package com.quanerex.android.wallet.home.ui.home

import androidx.recyclerview.widget.RecyclerView
import android.content.res.Resources

class ToolbarElevationScrollListener(val fragment: BaseFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Elevate the toolbar only while the list is scrolled away from the top
        if (recyclerView.canScrollVertically(-1)) {
            // Converts 4dp to pixels with the system density and truncates the result, so a
            // density of 2.75 gives 11f; a null toolbar is skipped.
            fragment.toolbar?.elevation = (4 * Resources.getSystem().displayMetrics.density).toInt().toFloat()
        } else {
            fragment.toolbar?.elevation = 0f
        }

        // These two updates run on every scroll event, including when the list has returned to the
        // top.
        fragment.updateHiddenButtonVisibility()
        fragment.updateBottomRowOnScroll()
    }
}
