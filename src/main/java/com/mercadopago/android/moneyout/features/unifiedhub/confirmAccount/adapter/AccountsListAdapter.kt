/*
 * Shows a list of confirm-account entries in a RecyclerView, using ListAdapter with
 * ConfirmAccountDiffCallback to work out which rows changed when a new list is submitted. Each
 * bind copies the item's title, two subtitles, thumbnail, action icon and badge into the row's
 * views. When the item has a contingency, the thumbnail is greyed and the badge icon is shown. A
 * row tap reaches the adapter as a position, and the adapter turns it into the current item before
 * calling onItemClick. A tap on the action area calls onActionClick with the item and a flag
 * saying whether the list holds exactly one entry.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.dialog.extensions.loadImage
import com.mercadopago.android.digital_accounts_components.extensions.removeGrayscale
import com.mercadopago.android.digital_accounts_components.extensions.showTextInBadge
import com.mercadopago.android.digital_accounts_components.extensions.toGrayscale
import com.mercadopago.android.digital_accounts_components.utils.ConfirmAccountDiffCallback
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.databinding.ProfileAccountItemSectionBinding
import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.domain.ConfirmAccountItem

internal class AccountsListAdapter(
    val onItemClick: (ConfirmAccountItem) -> Unit,
    val onActionClick: (ConfirmAccountItem, Boolean) -> Unit
) : ListAdapter<ConfirmAccountItem, RecyclerView.ViewHolder>(ConfirmAccountDiffCallback()) {


    /**
     * The item is looked up with getItem when the tap happens, not when the row is bound, so the
     * callback gets whatever item sits at that position now.
     */
    private val onItemClickDelegate: (Int) -> Unit = { position ->
        onItemClick.invoke(getItem(position))
    }

    // The flag tells whether the account is the only one in the list
    private val onSecondaryActionDelegate: (ConfirmAccountItem) -> Unit = { account ->
        onActionClick.invoke(account, itemCount == 1)
    }


    /**
     * Every row uses the same holder type, so viewType is not consulted. Both delegates go to the
     * holder once at creation and stay with it across rebinds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return AccountViewHolder(
            ProfileAccountItemSectionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), parent.context, onItemClickDelegate, onSecondaryActionDelegate
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val engagementBenefit = getItem(position)
        val benefitsViewHolder = holder as AccountViewHolder

        with(holder) {
            with(engagementBenefit) {
                with(binding){
                    ViewUtils.setTextOrHide(title, engagementBenefit.title)

                    // The style is read once per bind and applied to both subtitles, so the two
                    // always match.
                    val subtitleStyle = AndesTextViewStyle.d.b

                    with(firstSubtitle) {
                        setStyle(subtitleStyle)
                        ViewUtils.setTextOrHide(this, engagementBenefit.firstSubtitle)
                    }

                    with(secondSubtitle) {
                        setStyle(subtitleStyle)
                        ViewUtils.setTextOrHide(this, engagementBenefit.secondSubtitle)
                    }

                    // This one flag controls two things: the thumbnail's grayscale below and the
                    // badge icon's visibility further down.
                    val hasContingency = engagementBenefit.hasContingency
                    engagementBenefit.thumbnailValue?.let { thumbnailValue ->
                        with(profileImage){
                            // Grayscale is set or removed on every bind with a thumbnail, so a
                            // recycled view does not keep the filter from the row it showed
                            // before.
                            if (hasContingency) toGrayscale() else removeGrayscale()
                            AccountViewHolder.loadImage(this, thumbnailValue, engagementBenefit.thumbnailType)
                        }

                    }

                    engagementBenefit.actionIconValue?.let { actionIconValue->
                        with(chevronImage){
                            AccountViewHolder.loadImage(this, actionIconValue, engagementBenefit.actionIconType)
                            // The listener sits on chevronContainer, not on the image, and passes
                            // the bound item rather than a position. holder.onActionClick is the
                            // adapter's delegate, which adds the flag; for example, with one item
                            // in the list, itemCount == 1, so the flag is true.
                            chevronContainer.setOnClickListener { holder.onActionClick.invoke(engagementBenefit) }
                        }
                    }

                    with(binding.badgeIcon){
                        ViewUtils.setVisible(this, hasContingency)
                    }
                    showTextInBadge(binding.badge, engagementBenefit.badge)
                }
            }
        }
    }


    /**
     * Holds the row binding and the two delegates; the context parameter is not kept.
     */
    class AccountViewHolder(
        val binding: ProfileAccountItemSectionBinding,
        context: Context,
        val onItemClick: (Int) -> Unit,
        val onActionClick: (ConfirmAccountItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.container.setOnClickListener {
                // The position is read at click time, so it reflects any moves since the row was
                // bound.
                onItemClick.invoke(bindingAdapterPosition)
            }
        }


        companion object {
            /**
             * Picks the loader from the ImageType. REMOTE loads by name through
             * ImageLoaderProvider, LOCAL uses the loadImage extension, and a null type leaves the
             * view untouched. The adapter uses it for both the thumbnail and the action icon.
             */
            fun loadImage(view: ImageView, value: String, type: ImageType?) {
                when (type) {
                    ImageType.REMOTE -> ImageLoaderProvider.create().withName(value).into(view)
                    ImageType.LOCAL -> view.loadImage(view.context, value)
                    null -> {}
                }
            }
        }
    }
}
