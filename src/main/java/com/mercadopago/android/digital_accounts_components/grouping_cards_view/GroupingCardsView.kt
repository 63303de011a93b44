/*
 * Scroll view for the grouped cards. Its content is the GroupingCardsViewBinding layout, which is
 * inflated into this view the first time binding is read.
 */
package com.mercadopago.android.digital_accounts_components.grouping_cards_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ScrollView
import com.mercadopago.android.digital_accounts_components.databinding.GroupingCardsViewBinding

class GroupingCardsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
): ScrollView(context, attrs, defStyleAttr) {

    /**
     * ScrollView allows only one direct child, and lazy keeps inflation to a single time; a second
     * child added here would throw IllegalStateException.
     */
    private val binding: GroupingCardsViewBinding by lazy {
        GroupingCardsViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
    var adapter: GroupAdapter?
        get() = null
        set(groupsAdapter) {}


    companion object {
        private const val DEFAULT_VALUE = 0
    }

}
