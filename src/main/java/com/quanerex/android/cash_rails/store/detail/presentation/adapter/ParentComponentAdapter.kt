/*
 * Lays out the store detail as a list of parent components, choosing one of three layouts by the
 * subtype of each item. Section and card container items get a newly built ChildrenComponent added
 * to their holder's container. Collapsable items delegate to their holder's bindData. The adapter
 * keeps the last expanded collapsable holder and is the listener those holders call on expand, so
 * opening one section closes the other.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.ParentComponentAttrs
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.ParentComponentAttrs.CardContainerParentComponentAttrs
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.ParentComponentAttrs.CollapsableParentComponentAttrs
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.ParentComponentAttrs.SectionParentComponentAttrs
import com.quanerex.android.cash_rails.ui_component.LayoutIds
import com.quanerex.android.cash_rails.ui_component.childrencomponent.ChildrenComponent
import com.quanerex.android.cash_rails.ui_component.databinding.ParentCardContainerBinding
import com.quanerex.android.cash_rails.ui_component.databinding.ParentCollapsableBinding
import com.quanerex.android.cash_rails.ui_component.databinding.ParentSectionBinding

internal class ParentComponentAdapter(
    private val context: Context,
    private val details: List<ParentComponentAttrs>,
    private val trackUtils: TrackSender?,
    private val listenerShareText: (String?) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Last collapsable holder that reported an expand. It is null until the first expand and is
     * not cleared when that holder collapses through its own tap.
     */
    private var expandedHolder: ParentCollapsableComponentViewHolder? = null

    override fun getItemCount(): Int {
        return details.size
    }

    override fun getItemViewType(position: Int): Int {
        // These view type numbers must match the branches of onCreateViewHolder. The when needs no
        // else because these three cases cover every ParentComponentAttrs subtype.
        return when (details[position]) {
            is SectionParentComponentAttrs -> 1
            is CollapsableParentComponentAttrs -> 2
            is CardContainerParentComponentAttrs -> 3
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = details[position]

        when (item) {
            is SectionParentComponentAttrs -> {
                // The cast relies on getItemViewType having reported type 1 for this position, so
                // onCreateViewHolder built a ParentSectionViewHolder.
                val sectionHolder = holder as ParentSectionViewHolder
                val childComponentSection = ChildrenComponent(context)
                childComponentSection.addChildren(item.childComponentList, trackUtils, false, listenerShareText)
                sectionHolder.binding.storeParentSection.addView(childComponentSection)
            }

            is CollapsableParentComponentAttrs -> {
                (holder as ParentCollapsableComponentViewHolder).bindData(
                    item,
                    trackUtils,
                    listenerShareText,
                    ::actionCollapseOldExpandable
                )
            }

            is CardContainerParentComponentAttrs -> {
                val cardHolder = holder as ParentCardContainerViewHolder
                val childComponentSection = ChildrenComponent(context)
                // Unlike the section branch, the card container passes true as the third argument
                // to addChildren.
                childComponentSection.addChildren(item.childComponentList, trackUtils, true, listenerShareText)
                cardHolder.binding.parentSection.addView(childComponentSection)
            }
        }
    }

    // Only one collapsable section stays expanded: the previously expanded one is collapsed
    private fun actionCollapseOldExpandable(holder: ParentCollapsableComponentViewHolder) {
        // Example: section A is expanded and stored. When B expands, A is collapsed and B becomes
        // the stored holder. If A is tapped closed and then expanded again, A is already the
        // stored holder, so it is left alone.
        expandedHolder?.let {
            if (it != holder) {
                it.collapse()
            }
        }
        expandedHolder = holder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = ParentSectionBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        LayoutIds.cash_rails_ui_component_parent_section,
                        parent,
                        false
                    )
                )
                ParentSectionViewHolder(binding)
            }

            2 -> {
                val binding = ParentCollapsableBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        LayoutIds.cash_rails_ui_component_parent_collapsable,
                        parent,
                        false
                    )
                )
                ParentCollapsableComponentViewHolder(binding)
            }

            else -> {
                val binding = ParentCardContainerBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        LayoutIds.cash_rails_ui_component_parent_card_container,
                        parent,
                        false
                    )
                )
                ParentCardContainerViewHolder(binding)
            }
        }
    }

    companion object
}
