/*
 * Resolves walkthrough component ids to views of a fragment, trying a tag search over the activity
 * window first and then resource-id lookups. Ids are handled in order and exactly one entry,
 * possibly null, is added per id, so the result lines up index by index with the input list.
 */
package com.quanerex.android.wallet.home.walkthrough

import android.view.View
import com.quanerex.android.wallet.home.ui.home.BaseFragment
import kotlinx.coroutines.coroutineScope

class ViewFinderUseCase {

    /** Returns a list of nullable views, one for each component id. **/
    suspend fun findView(
        fragment: BaseFragment,
        walkthroughComponentIds: List<String>
    ): List<View?> = coroutineScope {
        val params = WalkthroughParams(fragment, walkthroughComponentIds)
        val fragment = params.fragment
        val viewList = mutableListOf<View?>()
        val ids = params.walkThroughComponentIds

        for (id in ids) {
            // Find view by tag
            var drawerView = runCatching {
                // runCatching turns any exception from the tag search into null, so the id lookups
                // still run.
                fragment.activity?.window?.decorView?.findViewWithTag<View>(id)
            }.getOrNull()
            // Find view by ID
            if (drawerView == null) {
                    val viewId = fragment.resources.getIdentifier(
                        id,
                        "id",
                        fragment.activity?.packageName
                    )
                    // getIdentifier returns 0 when no id resource has that name, which maps
                    // straight to null.
                    drawerView =
                        if (viewId == 0) null else fragment.view?.findViewById<View>(
                            viewId
                        )
                    if (drawerView == null) {
                        // Falls back to the whole window, as the view may sit outside the
                        // fragment's own view tree.
                        val resourceId = fragment.activity?.window?.decorView?.resources?.getIdentifier(
                            id,
                            "id",
                            fragment.activity?.packageName
                        )
                        drawerView = if (resourceId == null || resourceId == 0) null else fragment.activity?.window?.decorView?.findViewById<View>(
                            resourceId
                        )
                    }
            }
            viewList.add(drawerView)
        }
        viewList
    }
}
