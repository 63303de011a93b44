/*
 * Creates the holder for separator items by building a new SeparatorItemView from the parent's
 * context and wrapping it in a SeparatorItemBinder.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.separator

import android.view.ViewGroup
import com.quanerex.android.wallet.home.sections.multicontent.core.MulticontentViewHolder
import com.quanerex.android.wallet.home.sections.multicontent.core.MultiContentViewHolderFactory

class SeparatorItemFactory : MultiContentViewHolderFactory {
    override fun createViewHolder(parent: ViewGroup): MulticontentViewHolder {
        return SeparatorItemBinder(SeparatorItemView(parent.context))
    }
}
