/*
 * Shows a list of Component items in a RecyclerView, and ListAdapter diffs the submitted lists
 * through ComponentDiffUtils. The view type is the ViewType ordinal chosen from each item's id.
 * onCreateViewHolder reads that ordinal back to pick the layout and holder, and passes the shared
 * ActionContract to every holder it inflates. Binding hands the item to the holder only when the
 * holder is a ComponentViewHolder.
 */
package com.quanerex.android.autosuggest.ui.autosuggest

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_face.P3
import com.quanerex.android.autosuggest.LayoutIds
import com.quanerex.android.autosuggest.commons.ComponentDiffUtils
import com.quanerex.android.autosuggest.domain.entities.Component
import com.quanerex.android.autosuggest.domain.entities.ViewType
import com.quanerex.android.autosuggest.ui.actions.ActionContract
import com.quanerex.android.autosuggest.ui.viewHolders.ComponentViewHolder
import com.quanerex.android.autosuggest.ui.viewHolders.EmptyViewHolder
import com.quanerex.android.autosuggest.ui.viewHolders.FilterGroupViewHolder
import com.quanerex.android.autosuggest.ui.viewHolders.FilterViewHolder
import com.quanerex.android.autosuggest.ui.viewHolders.SuggestionViewHolder

internal class SuggestionAdapter(
    private val suggestionAction: ActionContract
) : ListAdapter<Component, RecyclerView.ViewHolder>(ComponentDiffUtils) {

    override fun getItemViewType(position: Int): Int {
        // The id is upper-cased and compared with the enum names, so "filter_group" maps to
        // FILTER_GROUP and its ordinal is returned. A null item, a null id or any other text falls
        // to EMPTY.
        return when (getItem(position)?.id?.uppercase()) {
            ViewType.SUGGESTION.toString() -> ViewType.SUGGESTION
            ViewType.FILTER.toString() -> ViewType.FILTER
            ViewType.FILTER_GROUP.toString() -> ViewType.FILTER_GROUP
            else -> ViewType.EMPTY
        }.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val component = getItem(position)
        // Holders that are not ComponentViewHolder get no data and keep the view they were built
        // with.
        if (holder is ComponentViewHolder) {
            holder.bind(component)
        }
    }

    /**
     * These branches must use the same ordinals that getItemViewType returns. Any ordinal not
     * matched here, EMPTY included, gets an EmptyViewHolder around a bare View that has no layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when(viewType) {
        ViewType.FILTER_GROUP.ordinal -> FilterGroupViewHolder(
            view = P3.a(parent, LayoutIds.autosuggest_radiogroup),
            action = suggestionAction
        )
        ViewType.FILTER.ordinal -> FilterViewHolder(
            view = P3.a(parent, LayoutIds.autosuggest_checkbox),
            action = suggestionAction
        )
        ViewType.SUGGESTION.ordinal -> SuggestionViewHolder(
            view = P3.a(parent, LayoutIds.autosuggest_item_component),
            action = suggestionAction
        )
        else -> EmptyViewHolder(View(parent.context))
    }
}
