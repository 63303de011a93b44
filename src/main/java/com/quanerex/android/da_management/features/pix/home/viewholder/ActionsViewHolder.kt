/*
 * Holds a key-item binding, a ViewAction callback and per-holder list state, and passes its root
 * view and coach-mark data to CoachMarkViewHolder.
 */
package com.quanerex.android.da_management.features.pix.home.viewholder

import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.databinding.PixHomeKeyItemBinding
import com.quanerex.android.da_management.features.pix.home.adapters.ActionListAdapter
import com.quanerex.android.da_management.features.pix.home.dto.CoachMarkDto

internal class ActionsViewHolder(
    val view: PixHomeKeyItemBinding,
    coachMarkFinder: CoachmarkStepListener,
    coachMarkDto: CoachMarkDto? = null,
    val viewAction: (ViewAction) -> Unit
) : CoachMarkViewHolder(view.root, coachMarkFinder, coachMarkDto) {

    /**
     * This must be assigned before it is first read, because reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ActionListAdapter
    /**
     * Starts false for each new holder, and as a plain field it keeps its value when the holder is
     * reused.
     */
    var expanded: Boolean = false
}
