/*
 * Wraps a PeriodsDialogButtonBinding as a RecyclerView item and keeps an onActionClick callback
 * taking a TrackDto and an ActionType. Both properties are internal, so only code in the same
 * module can reach them.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.da_management.databinding.PeriodsDialogButtonBinding
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.ActionType
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

class TrackActionViewHolder(
    internal val view: PeriodsDialogButtonBinding,
    internal val onActionClick: (TrackDto, ActionType) -> Unit
) : RecyclerView.ViewHolder(view.root)
