/*
 * Holds a PeriodsDialogTextBinding, whose root becomes the item view, and an onItemClick callback
 * taking an Int, which this holder never calls itself.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.da_management.databinding.PeriodsDialogTextBinding

class ItemClickViewHolder internal constructor(
    internal val view: PeriodsDialogTextBinding,
    internal val onItemClick: (Int) -> Unit
) : RecyclerView.ViewHolder(view.root)
