/*
 * Builds the view holder for the pendings section: each call creates a new PendingsView from the
 * parent's context and wraps it in a new PendingsSectionPresenter.
 */
package com.quanerex.android.pendingscontainer

import android.view.ViewGroup
import com.quanerex.android.pendingscontainer.view.PendingsSectionPresenter
import com.quanerex.android.pendingscontainer.view.PendingsView
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.api.view.SectionViewHolderFactory

class PendingsViewFactory : SectionViewHolderFactory {
    /**
     * The view is not attached to parent here; only its context is used.
     */
    override fun createViewHolder(parent: ViewGroup): SectionViewHolder =
        PendingsSectionPresenter(view = PendingsView(parent.context))
}
