/*
 * Keeps a card-list row's view binding and, on first use, builds its card-list adapter from the
 * row's UiAction callback. The coach-mark finder and optional data go to the CoachMarkViewHolder
 * base.
 */
package com.quanerex.android.da_management.features.pix.home.viewholder

import com.quanerex.android.da_management.commons.ui.UiAction
import com.quanerex.android.da_management.databinding.ItemPixHomeCardListBinding
import com.quanerex.android.da_management.features.pix.home.adapters.PixHomeCardListAdapter
import com.quanerex.android.da_management.features.pix.home.dto.CoachMarkDto

class PixHomeCardListViewHolder(
    view: ItemPixHomeCardListBinding,
    coachMarkFinder: CoachMarkFinder,
    dto: CoachMarkDto? = null,
    val viewAction: (UiAction) -> Unit
) :
    CoachMarkViewHolder(view.root, coachMarkFinder, dto) {
    val binding: ItemPixHomeCardListBinding = view
    /**
     * Created lazily once, so the holder keeps one adapter for its lifetime.
     */
    val cardListItemsAdapter: PixHomeCardListAdapter by lazy {
        PixHomeCardListAdapter(viewAction)
    }
}
