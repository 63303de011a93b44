/*
 * Holds one image attachment tile. create inflates the picture layout unattached, and bind shows
 * the item's bitmap and wires its delete button to report PositionalAction.OnDelete with the item
 * and its position.
 */
package com.quanerex.android.in_app_report.core.presentation.adapters.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.android.in_app_report.R
import com.quanerex.android.in_app_report.core.presentation.models.ImageAttached
import com.quanerex.android.in_app_report.core.presentation.models.PositionalAction
import com.quanerex.android.in_app_report.databinding.ReportPictureItemBinding

internal class PictureViewHolder(
    internal val binding: ReportPictureItemBinding
) : BaseViewHolder(binding.root) {

    fun bind(item: ImageAttached, onItemAction: (PositionalAction) -> Unit) {
        with(binding) {
            picture.setImageBitmap(item.imageResource.image)
            deleteButton.setOnClickListener {
                // bindingAdapterPosition is read when the button is clicked, not when the tile is
                // bound, so the position reflects any later moves. It is RecyclerView.NO_POSITION
                // (-1) once the holder has left the adapter.
                onItemAction(PositionalAction.OnDelete(item, bindingAdapterPosition))
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): PictureViewHolder {
            val viewBinding = ReportPictureItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.in_app_report_picture_item, parent, false)
            )
            return PictureViewHolder(viewBinding)
        }
    }
}
