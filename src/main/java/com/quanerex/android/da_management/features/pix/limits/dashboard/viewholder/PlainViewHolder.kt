/*
 * Wraps a PeriodsDialogTextSelectedBinding and uses its root as the item view; unlike
 * ItemClickViewHolder, it carries no click callback.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.da_management.databinding.PeriodsDialogTextSelectedBinding

class PlainViewHolder(internal val view: PeriodsDialogTextSelectedBinding) :
    RecyclerView.ViewHolder(view.root)
