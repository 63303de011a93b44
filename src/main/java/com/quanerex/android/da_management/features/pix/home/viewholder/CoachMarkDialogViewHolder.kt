/*
 * Card-list holder that gets coach-mark support from CoachMarkViewHolder and adds a one-time
 * report of the coach mark's track.
 */
package com.quanerex.android.da_management.features.pix.home.viewholder

import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.databinding.PixHomeCardListBinding
import com.quanerex.android.da_management.features.pix.home.dto.CoachMarkDto

internal class CoachMarkDialogViewHolder(
    val view: PixHomeCardListBinding,
    coachMarkFinder: CoachmarkStepListener,
    coachMarkDto: CoachMarkDto? = null,
    val viewAction: (ViewAction) -> Unit
) : CoachMarkViewHolder(view.root, coachMarkFinder, coachMarkDto) {
    /**
     * The callback runs only on the first read of coachMarkLazy.value and sends a null link with
     * the coach mark's track, which is null when coachMarkDto is null; later reads reuse the
     * result.
     */
    val coachMarkLazy = lazy {
        viewAction(ViewAction(null, coachMarkDto?.track))
    }
}
