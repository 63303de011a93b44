/*
 * Keeps a grid row's view binding and extends RecyclerView.ViewHolder directly, unlike the card
 * holders. It passes the coach-mark finder, optional data and action callback into a lazily built
 * grid adapter.
 */
package com.quanerex.android.da_management.features.pix.home.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.da_management.commons.ui.UiAction
import com.quanerex.android.da_management.databinding.ItemPixHomeGridBinding
import com.quanerex.android.da_management.features.pix.home.adapters.PixHomeGridAdapter
import com.quanerex.android.da_management.features.pix.home.dto.CoachMarkDto

class PixHomeGridViewHolder(
    view: ItemPixHomeGridBinding,
    coachMarkFinder: CoachMarkFinder,
    val dto: CoachMarkDto? = null,
    val viewAction: (UiAction) -> Unit
) :
    RecyclerView.ViewHolder(view.root) {
    val binding: ItemPixHomeGridBinding = view
    /**
     * coachMarkFinder is only a constructor parameter, so this initializer captures it and keeps
     * it until first access.
     */
    val gridAdapter: PixHomeGridAdapter by lazy {
        PixHomeGridAdapter(coachMarkFinder, dto, viewAction)
    }

    companion object {
        internal const val DEFAULT_POSITION = 0
    }
}
