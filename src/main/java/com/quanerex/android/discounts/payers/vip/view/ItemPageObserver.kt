/*
 * Observer whose behaviour is fixed by the type given at construction, and the observed value
 * itself is never read. Type 0 handles an added item: it vibrates, sets result code 2301 with
 * item_added true, marks the activity and navigates back. Any other type moves the title by
 * shrinking its top padding as the scroll view scrolls.
 */
package com.quanerex.android.discounts.payers.vip.view

import android.content.Intent
import android.view.HapticFeedbackConstants
import androidx.lifecycle.Observer
import com.quanerex.android.discounts.payers.Dimens
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class ItemPageObserver(val activity: ItemPageActivity, val type: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            // Item added: report the result and leave the page
            0 -> {
                activity.window.decorView.performHapticFeedback(
                    HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                )
                val intent = Intent()
                intent.putExtra("item_added", true)
                activity.setResult(2301, intent)
                activity.itemAdded = true
                // The result and itemAdded are set before this point, so both back paths see them;
                // this remote flag only picks which path runs.
                if (FeatureFlagChecker.isFeatureEnabled("is_proximity_food_vip_back_rollback_enabled", true)) {
                    @Suppress("DEPRECATION")
                    activity.onBackPressed()
                } else {
                    activity.onBackPressedDispatcher.d()
                }
            }
            // Otherwise: move the title along with the scroll
            else -> {
                val actualScroll: Int = activity.scrollView.get()?.scrollY ?: 0
                val spaceForComponent: Int = activity.binding.titleView?.paddingTop ?: 0
                val toolbarHeight = activity.binding.toolbar?.height ?: 0
                // This is the resting offset of the title: toolbar height plus header top margin
                // plus the small spacing, for example 56 + 16 + 2 = 74 px.
                val originalPositionComponent = (
                        toolbarHeight +
                                activity.resources.getDimensionPixelSize(Dimens.discounts_payers_detail_header_margin_top) +
                                activity.resources.getDimensionPixelSize(Dimens.ui_0125m)
                        )

                // With a 74 px offset and a scroll of 30, the padding becomes 44; past a scroll of
                // 74 the value is negative and is not applied.
                val newPaddingTop = originalPositionComponent - actualScroll
                if (newPaddingTop >= 0) {
                    activity.binding.titleView?.setPadding(0, newPaddingTop, 0, 0)
                }
                // Past the offset, the padding is forced to 0 while any padding is left. Without
                // this, a jump from scroll 30 to 100 would leave the title at the stale 44 px.
                if (actualScroll > originalPositionComponent && spaceForComponent > 0) {
                    activity.binding.titleView?.setPadding(0, 0, 0, 0)
                }
            }
        }
    }
}
