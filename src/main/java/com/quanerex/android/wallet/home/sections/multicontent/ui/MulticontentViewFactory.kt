/*
 * Creates the section holder by building a MulticontentView from the parent's context and wrapping
 * it in a presenter. The view is not attached to the parent here.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui

import android.view.ViewGroup
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.api.view.SectionViewHolderFactory
import com.quanerex.android.wallet.home.sections.multicontent.ui.list.MulticontentView

class MulticontentViewFactory : SectionViewHolderFactory {
    override fun createViewHolder(parent: ViewGroup): SectionViewHolder {
        val listView = MulticontentView(parent.context)
        return MulticontentSectionPresenter(listView)
    }
}
