/*
 * Turns a list of actions into a click callback for a view, which hands the actions, the header
 * banner holder and a freshly built tracker to CommonActions.execute.
 */
package com.quanerex.android.wallet.home.sections.headerbanner.ui

import android.view.View
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.sections.commons.actions.CommonActions
import com.quanerex.android.wallet.home.sections.commons.domain.Action

internal class ActionClickHandler(
    private val actions: List<Action>,
    private val holder: HeaderBannerViewHolder,
    private val eventData: Map<String, Any?>?
) : (View) -> Unit {

    /**
     * The holder is cast to SectionViewHolder<HomeContent> to fit the execute signature, and the
     * generic type can't be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(view: View) {
        // A new ActionTracker is built on every click, and the clicked view itself is not passed
        // on.
        CommonActions.execute(
            actions,
            holder as SectionViewHolder<HomeContent>,
            ActionTracker(holder, eventData)
        )
    }
}
