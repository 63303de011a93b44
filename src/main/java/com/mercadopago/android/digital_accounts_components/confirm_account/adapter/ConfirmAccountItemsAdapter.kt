/*
 * Shows a list of ConfirmAccountItem cards in a ListAdapter whose updates are diffed with
 * ConfirmAccountDiffCallback. The adapter turns its two constructor callbacks into holder-level
 * lambdas. A row tap reports an adapter position, which is resolved to the current item at tap
 * time. An end-icon tap carries the item captured at bind time together with its isDisabled flag.
 * Each bind fills the text, icons, disabled styling and badge from one item.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.mercadopago.android.digital_accounts_components.LayoutResources
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.confirm_account.domain.ConfirmAccountItem
import com.mercadopago.android.digital_accounts_components.databinding.ConfirmAccountCardItemBinding
import com.mercadopago.android.digital_accounts_components.dialog.extensions.loadImage
import com.mercadopago.android.digital_accounts_components.extensions.removeGrayscale
import com.mercadopago.android.digital_accounts_components.extensions.showTextInBadge
import com.mercadopago.android.digital_accounts_components.extensions.toGrayscale
import com.mercadopago.android.digital_accounts_components.utils.ConfirmAccountDiffCallback
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.digital_accounts_components.utils.setVisibleIf

/**
 * onActionClick receives the item's isDisabled value as its Boolean argument.
 */
internal class ConfirmAccountItemsAdapter(
    private val onItemClick: (ConfirmAccountItem) -> Unit,
    private val onActionClick: (ConfirmAccountItem, Boolean) -> Unit
) : ListAdapter<ConfirmAccountItem, ConfirmAccountItemsAdapter.ViewHolder>(ConfirmAccountDiffCallback()) {

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ConfirmAccountCardItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(LayoutResources.confirm_account_card_item, parent, false)
        )

        return ViewHolder(
            binding,
            parent.context,
            { position -> onItemClick(getItem(position)) },
            { item -> onActionClick(item, item.isDisabled) }
        )
    }

    class ViewHolder(
        val binding: ConfirmAccountCardItemBinding,
        context: Context,
        private val onItemClick: (Int) -> Unit,
        private val onActionClick: (ConfirmAccountItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is registered once per holder in init rather than in bind, so recycling
            // does not add more listeners.
            binding.container.setOnClickListener { onItemClick(bindingAdapterPosition) }
        }

        fun bind(data: ConfirmAccountItem) {
            with(binding) {
                title.setTextOrHide(data.title)
                // The same style object is applied to both description and subtitle.
                val style = AndesTextViewStyle.d.b
                description.setStyle(style)
                description.setTextOrHide(data.description)
                subtitle.setStyle(style)
                subtitle.setTextOrHide(data.subtitle)
                val isDisabled = data.isDisabled
                // Grayscale is set or cleared on every bind that has an icon, because a recycled
                // holder may still carry the filter from a disabled item. With a null iconValue
                // the icon is not touched.
                data.iconValue?.let { value ->
                    if (isDisabled) {
                        icon.toGrayscale()
                    } else {
                        icon.removeGrayscale()
                    }
                    showImage(icon, value, data.iconType)
                }
                data.endIconValue?.let { value ->
                    showImage(endIcon, value, data.endIconType)
                    // The listener is set only when an end icon exists. It captures this bind's
                    // data, so the callback gets the item that was shown when the row was bound.
                    endIconContainer.setOnClickListener { onActionClick(data) }
                }
                // For example, an item with isDisabled true shows badgeIcon and a grayscale icon,
                // while false hides badgeIcon and restores the icon's colour.
                badgeIcon.setVisibleIf(isDisabled)
                badge.showTextInBadge(data.badgeText)
            }
        }

        // Without an image type the view is left untouched.
        private fun showImage(view: ImageView, value: String, imageType: ImageType?) {
            when (imageType) {
                ImageType.ANDES_SPRITE -> view.loadImage(view.context, value)

                ImageType.URL -> ImageLoaderProvider.create().withName(value).into(view)

                null -> Unit
            }
        }
    }
}
