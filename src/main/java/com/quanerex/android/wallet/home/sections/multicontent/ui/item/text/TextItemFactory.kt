/*
 * Creates the holder for text items by building a new TextItemView from the parent's context and
 * wrapping it in a TextItemBinder.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text

import android.view.ViewGroup
import com.quanerex.android.wallet.home.sections.multicontent.core.MulticontentViewHolder
import com.quanerex.android.wallet.home.sections.multicontent.core.MultiContentViewHolderFactory

class TextItemFactory : MultiContentViewHolderFactory {
    override fun createViewHolder(parent: ViewGroup): MulticontentViewHolder {
        return TextItemBinder(TextItemView(parent.context))
    }
}
