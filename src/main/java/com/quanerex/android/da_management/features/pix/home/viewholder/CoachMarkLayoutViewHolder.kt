/*
 * Banner holder with no code of its own that keeps its binding and ViewAction callback and
 * forwards the root view and coach-mark data to CoachMarkViewHolder, which supplies showCoachMark.
 */
package com.quanerex.android.da_management.features.pix.home.viewholder

import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.databinding.PixHomeBannerItemBinding
import com.quanerex.android.da_management.features.pix.home.dto.CoachMarkDto

internal class CoachMarkLayoutViewHolder(
    val view: PixHomeBannerItemBinding,
    coachMarkFinder: CoachmarkStepListener,
    coachMarkDto: CoachMarkDto? = null,
    val viewAction: (ViewAction) -> Unit
) : CoachMarkViewHolder(view.root, coachMarkFinder, coachMarkDto)
