/*
 * Raises the action bar's shadow once the list has scrolled away from its top, and recomputes it
 * on every scroll event.
 */
package com.quanerex.android.discounts.payers.home.view.ui

import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.discounts.payers.Dimens

internal class HomeScrollListener2(
    private val activity: HomeActivity,
    private val actionBar: ActionBar
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(rv, dx, dy)
        // Any scroll, even one driven by code, marks the adapter as touched.
        activity.homeAdapter.isUntouched = false
        // The elevation is the ui_050m size only while the list can still scroll up and no refresh
        // is pending; otherwise it is 0.
        val actionBarElevation = if (
            rv.canScrollVertically(-1) && !activity.hasPendingRefresh
        ) {
            activity.resources.getDimensionPixelSize(Dimens.ui_050m)
                .toFloat()
        } else {
            0f
        }

        actionBar.elevation = actionBarElevation
    }
}
