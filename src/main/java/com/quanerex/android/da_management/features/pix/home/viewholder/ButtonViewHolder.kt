/*
 * Plain holder that pairs a title binding with a ViewAction callback and adds no behavior of its
 * own.
 */
package com.quanerex.android.da_management.features.pix.home.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.databinding.PixHomeTitleBinding

internal class ButtonViewHolder(
    val view: PixHomeTitleBinding,
    val viewAction: (ViewAction) -> Unit
) : RecyclerView.ViewHolder(view.root)
