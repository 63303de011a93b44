/*
 * Plain list-item holder that pairs its binding with a ViewAction callback and has no behavior of
 * its own.
 */
package com.quanerex.android.da_management.features.pix.home.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.databinding.PixHomeListItemBinding

internal class ViewActionViewHolder(
    val view: PixHomeListItemBinding,
    val viewAction: (ViewAction) -> Unit
) : RecyclerView.ViewHolder(view.root)
