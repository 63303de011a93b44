package com.quanerex.android.wallet.home.walkthrough

import android.view.View
import com.quanerex.android.wallet.home.ui.home.BaseFragment
import kotlinx.coroutines.coroutineScope

/**
 * Resolves each component id to a view: first by tag in the window's decor view,
 * then by resource id inside the fragment's view, and finally by resource id in the decor view.
 */
internal suspend fun WalkThroughViewLocator.findView(
    fragment: BaseFragment,
    walkthroughComponentIds: List<String>
): List<View?> {
    return coroutineScope {
        val model = BuyerQrModel(fragment, walkthroughComponentIds)
        val hostFragment = model.fragment
        // The result keeps the order and size of componentIds, with null wherever every lookup
        // fails or the activity is gone.
        model.componentIds.map { componentId ->
            runCatching {
                // An exception from the tag lookup counts as not found, so the resource-id lookups
                // below still run.
                hostFragment.activity?.window?.decorView?.findViewWithTag<View>(componentId)
            }.getOrNull()
                ?: hostFragment.resources
                    .getIdentifier(componentId, "id", hostFragment.activity?.packageName)
                    .takeIf { it != 0 }
                    ?.let { hostFragment.view?.findViewById<View>(it) }
                ?: hostFragment.activity?.window?.decorView?.resources
                    ?.getIdentifier(componentId, "id", hostFragment.activity?.packageName)
                    ?.takeIf { it != 0 }
                    ?.let { hostFragment.activity?.window?.decorView?.findViewById<View>(it) }
        }
    }
}
