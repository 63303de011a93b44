/*
 * Message holder whose binding and viewAction ActionClickListener2 uses to hide the message
 * container and report actions, while coach-mark data goes to CoachMarkViewHolder.
 */
package com.quanerex.android.da_management.features.pix.home.viewholder

import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.databinding.PixHomeMessageItemBinding
import com.quanerex.android.da_management.features.pix.home.dto.CoachMarkDto

internal class MessageViewHolder(
    val view: PixHomeMessageItemBinding,
    coachMarkFinder: CoachmarkStepListener,
    coachMarkDto: CoachMarkDto? = null,
    val viewAction: (ViewAction) -> Unit
) : CoachMarkViewHolder(view.root, coachMarkFinder, coachMarkDto)
