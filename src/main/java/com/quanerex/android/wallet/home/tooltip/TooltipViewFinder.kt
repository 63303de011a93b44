/*
 * Finds the view a tooltip should point at. It first matches componentId as a view tag anywhere in
 * the activity window. If that fails, it resolves componentId as an id resource name inside the
 * fragment's own view. An exception in either lookup gives null.
 */
package com.quanerex.android.wallet.home.tooltip

import android.view.View
import com.quanerex.android.wallet.home.ui.home.BaseFragment

object TooltipViewFinder {

    fun findTooltipView(fragment: BaseFragment, componentId: String): View? {
        var resultView = runCatching {
            fragment.activity?.window?.decorView?.findViewWithTag<View>(componentId)
        }.getOrNull()

        if (resultView == null) {
            val context = fragment.context
            runCatching {
                val resources = fragment.resources
                val packageName = fragment.activity?.packageName
                val resourceId =
                    resources.getIdentifier(componentId, "id", packageName)
                // getIdentifier returns 0 when no id resource has that name, so the search ends
                // with null.
                resultView = if (resourceId == 0) {
                    null
                } else {
                    fragment.view?.findViewById<View>(resourceId)
                }
            }.getOrNull()
        }

        return resultView
    }
}
