/*
 * Grid-item holder that keeps its binding and callback and forwards its root view and coach-mark
 * data to CoachMarkViewHolder.
 */
package com.quanerex.android.da_management.features.pix.home.viewholder

import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.databinding.PixHomeGridItemBinding
import com.quanerex.android.da_management.features.pix.home.dto.CoachMarkDto

/**
 * The binding comes third, after the coach-mark arguments, so positional calls must follow this
 * order.
 */
internal class CoachMarkPlainViewHolder(
    coachMarkFinder: CoachmarkStepListener,
    coachMarkDto: CoachMarkDto? = null,
    val view: PixHomeGridItemBinding,
    val viewAction: (ViewAction) -> Unit
) : CoachMarkViewHolder(view.root, coachMarkFinder, coachMarkDto)
