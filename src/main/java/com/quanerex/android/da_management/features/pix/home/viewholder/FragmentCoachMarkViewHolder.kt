/*
 * Slider holder that keeps its binding, a FragmentManager and a ViewAction callback, and passes
 * its root view and coach-mark data to CoachMarkViewHolder for showCoachMark.
 */
package com.quanerex.android.da_management.features.pix.home.viewholder

import androidx.fragment.app.FragmentManager
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.databinding.PixHomeSliderBinding
import com.quanerex.android.da_management.features.pix.home.dto.CoachMarkDto

internal class FragmentCoachMarkViewHolder(
    val view: PixHomeSliderBinding,
    coachMarkFinder: CoachmarkStepListener,
    coachMarkDto: CoachMarkDto? = null,
    val supportFragmentManager: FragmentManager,
    val viewAction: (ViewAction) -> Unit
) : CoachMarkViewHolder(view.root, coachMarkFinder, coachMarkDto) {
    val coachMarkLazy = lazy {
    }

}
