/*
 * Compares SectionDto values in a list typed as Any: sections with equal data are the same entry,
 * and full equality decides whether to rebind.
 */
package com.quanerex.android.da_management.features.pix.home.adapters

import androidx.recyclerview.widget.DiffUtil
import com.quanerex.android.da_management.features.pix.home.dto.SectionDto

object SectionDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as SectionDto).data == (newItem as SectionDto).data

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as SectionDto) == (newItem as SectionDto)
}
