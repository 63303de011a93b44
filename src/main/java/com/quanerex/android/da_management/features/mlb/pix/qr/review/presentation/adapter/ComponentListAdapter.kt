/*
 * Turns a list of DaComponentUiModel items into RecyclerView rows, with one layout and one holder
 * per ComponentType. Items arrive through ListAdapter's submitted list, which is diffed with
 * ItemDiffCallback. getItemViewType reduces each item to its type id, onCreateViewHolder maps that
 * id to a layout and a holder, and onBindViewHolder passes the item to the holder's bind. The
 * viewAction callback is handed only to the card table, edit-data cell, button and QR share
 * holders, so only those rows receive a way to send an ItemAction back to the adapter's owner.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.perf.config.u
import com.quanerex.android.da_management.LayoutIds
import com.quanerex.android.da_management.commons.entities.ui.ComponentType
import com.quanerex.android.da_management.commons.entities.ui.DaComponentUiModel
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.commons.ui.adapters.ItemDiffCallback
import com.quanerex.android.da_management.databinding.ButtonComponentBinding
import com.quanerex.android.da_management.databinding.CardFeedbackComponentBinding
import com.quanerex.android.da_management.databinding.CardQrCodeComponentBinding
import com.quanerex.android.da_management.databinding.CardTableComponentBinding
import com.quanerex.android.da_management.databinding.EditDataCellComponentBinding
import com.quanerex.android.da_management.databinding.ImageComponentBinding
import com.quanerex.android.da_management.databinding.SubtitleComponentBinding
import com.quanerex.android.da_management.databinding.TitleComponentBinding
import com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter.viewholder.ButtonComponentViewHolder
import com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter.viewholder.CardFeedbackViewHolder
import com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter.viewholder.EditDataCellViewHolder
import com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter.viewholder.ImageViewHolder
import com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter.viewholder.QrCodeShareViewHolder
import com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter.viewholder.SubtitleViewHolder
import com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter.viewholder.TableCardViewHolder
import com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter.viewholder.TitleViewHolder

/**
 * Adapter for building a list of each Component.
 */
internal class ComponentListAdapter(
    private val viewAction: (ItemAction) -> Unit
) : ListAdapter<DaComponentUiModel, RecyclerView.ViewHolder>(ItemDiffCallback()) {
    /**
     * @return The type of a component [ComponentType.id]
     */
    override fun getItemViewType(position: Int): Int {
        // A null type throws here instead of producing a default id, so every item in the
        // submitted list must carry a ComponentType. The returned id is the viewType that
        // onCreateViewHolder switches on.
        return getItem(position).type?.id
            ?: throw IllegalArgumentException("Invalid component view type in Section Adapter")
    }

    /** @see [androidx.recyclerview.widget.RecyclerView.Adapter.onBindViewHolder] to more info */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ComponentViewHolder).bind(getItem(position))
    }

    /** @see [androidx.recyclerview.widget.RecyclerView.Adapter.onCreateViewHolder] to more info */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each branch below inflates its layout through this value with attachToRoot set to false,
        // which leaves RecyclerView to attach the row itself.
        val inflater = u.c(parent, "parent")
        // Ids are compared with the ComponentType constants, so any id from getItemViewType that
        // is not among these eight branches reaches the exception at the bottom.
        return when (viewType) {
            ComponentType.TITLE.id -> {
                val binding = TitleComponentBinding.bind(
                    inflater.inflate(
                        LayoutIds.da_management_title_component,
                        parent,
                        false
                    )
                )
                // Title rows get no viewAction, so they cannot raise an ItemAction through this
                // adapter.
                TitleViewHolder(binding)
            }
            ComponentType.SUBTITLE.id -> {
                val binding = SubtitleComponentBinding.bind(
                    inflater.inflate(
                        LayoutIds.da_management_subtitle_component,
                        parent,
                        false
                    )
                )
                SubtitleViewHolder(binding)
            }
            ComponentType.CARD_TABLE.id -> {
                val binding = CardTableComponentBinding.bind(
                    inflater.inflate(
                        LayoutIds.da_management_card_table_component,
                        parent,
                        false
                    )
                )
                // Card tables receive viewAction ahead of their binding, which lets the holder
                // report an ItemAction to the adapter's owner.
                TableCardViewHolder(viewAction, binding)
            }
            ComponentType.EDIT_DATA_CELL.id -> {
                val binding = EditDataCellComponentBinding.bind(
                    inflater.inflate(
                        LayoutIds.da_management_edit_data_cell_component,
                        parent,
                        false
                    )
                )
                // Edit-data cells also get the shared callback.
                EditDataCellViewHolder(viewAction, binding)
            }
            ComponentType.BUTTON.id -> {
                val binding = ButtonComponentBinding.bind(
                    inflater.inflate(
                        LayoutIds.da_management_button_component,
                        parent,
                        false
                    )
                )
                // The button holder registers viewAction as its click listener only when the bound
                // item has an action.
                ButtonComponentViewHolder(viewAction, binding)
            }
            ComponentType.CARD_QR_CODE_SHARE.id -> {
                val binding = CardQrCodeComponentBinding.bind(
                    inflater.inflate(
                        LayoutIds.da_management_card_qr_code_component,
                        parent,
                        false
                    )
                )
                // QR share cards get the same callback as the other interactive rows.
                QrCodeShareViewHolder(viewAction, binding)
            }
            ComponentType.CARD_FEEDBACK.id -> {
                val binding =
                    CardFeedbackComponentBinding.bind(
                        inflater.inflate(
                            LayoutIds.da_management_card_feedback_component,
                            parent,
                            false
                        )
                    )
                // Feedback cards, like titles, subtitles and images, are built without viewAction.
                CardFeedbackViewHolder(binding)
            }
            ComponentType.IMAGE.id -> {
                val binding =
                    ImageComponentBinding.bind(
                        inflater.inflate(
                            LayoutIds.da_management_image_component,
                            parent,
                            false
                        )
                    )
                ImageViewHolder(binding)
            }
            else -> {
                // This is reached for any id outside the eight branches, and the message includes
                // that id to show which type has no case.
                throw IllegalArgumentException("Invalid component view type in Section Adapter id: $viewType")
            }
        }
    }
}
