/*
 * Switches the item page between its collapsed and expanded app bar look as the bar scrolls.
 * Collapsed gives a white scroll view background and a black toolbar tint; expanded gives a
 * semi-rounded border background and a white tint. The activity's isLoading flag records which
 * background is set, so the background changes only when the state flips, while the tint is
 * reapplied on every offset.
 */
package com.quanerex.android.discounts.payers.vip.view

import android.graphics.Color
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.appbar.AppBarLayout
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.discounts.payers.AndesColorRes
import com.quanerex.android.discounts.payers.DrawableIds

class AppBarOffsetListener(val activity: ItemPageActivity) : com.google.android.material.appbar.e {

    override fun a(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Collapsed means the offset has used the whole scroll range: a range of 300 with an
        // offset of -300 sums to 0.
        val isCollapsed = appBarLayout.totalScrollRange + verticalOffset == 0
        if (isCollapsed) {
            if (activity.isLoading) {
                activity.isLoading = false

                activity.scrollView.get()?.setBackgroundColor(
                    AndesColorUtils.getColorFromAttr(activity, AndesColorRes.andesColorWhite)
                )
            }
            activity.applyToolbarTint(Color.BLACK)
        } else {
            if (!activity.isLoading) {
                activity.scrollView.get()?.background =
                    AppCompatResources.getDrawable(activity.baseContext, DrawableIds.discounts_payers_semi_rounded_border)!!
                activity.isLoading = true
            }
            activity.applyToolbarTint(Color.WHITE)
        }
    }
}
