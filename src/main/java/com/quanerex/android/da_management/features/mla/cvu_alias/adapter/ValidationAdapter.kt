/*
 * Shows a list of input checks as rows, each with a status icon, a message and a spoken
 * description. The adapter builds one ValidationViewHolder per row from the validation_item layout
 * and hands it the IconDto given at construction, so every row draws its icons from the same set.
 * Each list item is cast to InputCheckDto when bound, so the list must hold only that type, and
 * list changes are diffed through ItemDiffCallback.
 */
package com.quanerex.android.da_management.features.mla.cvu_alias.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.perf.config.u
import com.quanerex.android.da_management.LayoutIds
import com.quanerex.android.da_management.commons.ui.adapters.ItemDiffCallback
import com.quanerex.android.da_management.commons.ui.viewholders.BaseSectionViewHolder
import com.quanerex.android.da_management.databinding.ValidationItemBinding
import com.quanerex.android.da_management.features.mla.cvu.model.IconDto
import com.quanerex.android.da_management.features.mla.cvu.model.InputCheckDto
import com.quanerex.android.da_management.features.mla.cvu.model.InputCheckDto.Status
import com.quanerex.android.da_management.features.pix.home.dto.ICoachMarkItem
import com.quanerex.android.ui.ColorIds
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils

/**
 * icon may be null; in that case a null is passed to loadImage for every status.
 */
internal class ValidationAdapter(private val icon: IconDto?) :
    ListAdapter<ICoachMarkItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    class ValidationViewHolder(private val binding: ValidationItemBinding, iconDto: IconDto?) :
        BaseSectionViewHolder(binding) {
        val iconDto = iconDto

        companion object

        override fun bind(itemData: ICoachMarkItem) {
            // The cast throws ClassCastException if the item is an ICoachMarkItem other than
            // InputCheckDto.
            with(itemData as InputCheckDto) {
                with(binding.rootView) {
                    binding.tipText.text = messageKey
                    // The color goes back to black on every bind because a reused holder may still
                    // carry the red of an earlier ERROR row, and only ERROR sets a different
                    // color.
                    binding.tipText.setTextColor(ViewUtils.getColorCompat(android.R.color.black, context))
                    var contentDescription = ""
                    when (status) {
                        Status.NEUTRAL -> {
                            contentDescription = "Validación pendiente:"
                            ViewUtils.loadImage(binding.tipIcon, iconDto?.neutralIcon)
                        }

                        Status.ERROR -> {
                            contentDescription = "Error en la validación:"
                            ViewUtils.loadImage(binding.tipIcon, iconDto?.errorIcon)
                            binding.tipText.setTextColor(ViewUtils.getColorCompat(ColorIds.ui_meli_red, context))
                        }

                        Status.SUCCESS -> {
                            contentDescription = "Validación exitosa:"
                            ViewUtils.loadImage(binding.tipIcon, iconDto?.successIcon)
                        }
                    }
                    // For an ERROR row with message "X", this sets the root view's description to
                    // "Error en la validación: X", so screen readers hear the status before the
                    // message.
                    this.contentDescription =
                        contentDescription + " " + messageKey
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ValidationItemBinding.bind(
            u.c(parent, "parent").inflate(
                LayoutIds.validation_item,
                parent,
                false
            )
        )
        return ValidationViewHolder(
            binding,
            icon
        )
    }

    /**
     * The holder cast holds because onCreateViewHolder returns only ValidationViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseSectionViewHolder).bind(getItem(position) as ICoachMarkItem)
    }
}
