/*
 * Keeps a slider row's view binding and builds a slider adapter from the given FragmentManager on
 * first use. The coach-mark finder and optional data go to the CoachMarkViewHolder base, and the
 * action callback is kept as a public property.
 */
package com.quanerex.android.da_management.features.pix.home.viewholder

import androidx.fragment.app.FragmentManager
import com.quanerex.android.da_management.commons.ui.UiAction
import com.quanerex.android.da_management.databinding.ItemPixHomeCardSliderBinding
import com.quanerex.android.da_management.features.pix.home.adapters.PixHomeCardSliderAdapter
import com.quanerex.android.da_management.features.pix.home.dto.CoachMarkDto

class PixHomeCardSliderViewHolder(
    view: ItemPixHomeCardSliderBinding,
    coachMarkFinder: CoachMarkFinder,
    dto: CoachMarkDto? = null,
    val supportFragmentManager: FragmentManager,
    val viewAction: (UiAction) -> Unit
) : CoachMarkViewHolder(view.root, coachMarkFinder, dto) {

    val binding: ItemPixHomeCardSliderBinding = view

    /**
     * Built on first access, so the FragmentManager must be usable by then; the same adapter is
     * then reused for the holder's lifetime.
     */
    val sliderAdapter: PixHomeCardSliderAdapter by lazy {
        PixHomeCardSliderAdapter(supportFragmentManager)
    }

    companion object {
        internal const val DEFAULT_POSITION = 0
    }
}
