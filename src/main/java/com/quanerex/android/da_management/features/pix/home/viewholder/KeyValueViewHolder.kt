/*
 * Grid holder that keeps coach-mark data but extends RecyclerView.ViewHolder directly, so it does
 * not have showCoachMark.
 */
package com.quanerex.android.da_management.features.pix.home.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.databinding.PixHomeGridBinding
import com.quanerex.android.da_management.features.pix.home.dto.CoachMarkDto

internal class KeyValueViewHolder(
    val view: PixHomeGridBinding,
    coachMarkFinder: CoachmarkStepListener,
    val coachMarkDto: CoachMarkDto? = null,
    val viewAction: (ViewAction) -> Unit
) : RecyclerView.ViewHolder(view.root) {
    /**
     * Resolves once, on the first read, to coachMarkFinder when coachMarkDto is non-null and to
     * null otherwise.
     */
    val coachMarkLazy = lazy {
        coachMarkDto?.let { coachMarkFinder }
    }

    companion object
}
