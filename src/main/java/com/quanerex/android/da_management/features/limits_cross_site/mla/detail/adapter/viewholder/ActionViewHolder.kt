/*
 * Keeps the row binding and the viewAction callback together on one holder, so the adapter can set
 * up the button and pass the holder to its click listener.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.detail.adapter.viewholder

import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.commons.ui.viewholders.BaseSectionViewHolder
import com.quanerex.android.da_management.databinding.LimitsActionItemBinding

class ActionViewHolder(
    val binding: LimitsActionItemBinding,
    val viewAction: (viewAction: ViewAction) -> Unit
) : BaseSectionViewHolder(binding)
