/*
 * A ScrollView that inflates a group component layout as its only child and keeps a binding to it.
 * The adapter field is stored here, but nothing in this class reads it.
 */
package com.quanerex.android.dami_ui_components.grouping_cards_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ScrollView
import com.quanerex.android.dami_ui_components.ui_components.LayoutRes
import com.quanerex.android.dami_ui_components.ui_components.databinding.GroupComponentViewBinding

class GroupingCardsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ScrollView(context, attrs, defStyle) {

    private val binding: GroupComponentViewBinding
    var adapter: GroupingCardsMarker? = null

    init {
        val root = LayoutInflater
            .from(context)
            .inflate(LayoutRes.dami_ui_components_group_component_view, this, false)
        // The layout is inflated without attaching it and then added explicitly, because a
        // ScrollView may hold only one direct child.
        addView(root)
        binding = GroupComponentViewBinding.bind(root)
    }

}
