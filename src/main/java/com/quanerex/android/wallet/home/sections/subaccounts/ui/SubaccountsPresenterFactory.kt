/*
 * Builds the carousel holder: each call creates a new SubaccountsView from the parent's context
 * and wraps it in a SubaccountsCarouselPresenter, and the parent is used only for its context.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.ui

import android.view.ViewGroup
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.api.view.SectionViewHolderFactory
import com.quanerex.android.wallet.home.sections.subaccounts.ui.list.SubaccountsView

class SubaccountsPresenterFactory : SectionViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup): SectionViewHolder<*> {
        return SubaccountsCarouselPresenter(SubaccountsView(parent.context))
    }
}
