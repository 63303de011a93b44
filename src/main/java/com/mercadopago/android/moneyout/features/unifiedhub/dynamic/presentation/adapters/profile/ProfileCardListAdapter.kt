/*
 * Shows the accounts of one profile card as rows, each with a title, two subtitles, a thumbnail, a
 * badge and an optional chevron action. ListAdapter diffs each submitted list through
 * ItemsDiffUtil. A row tap looks up its item and calls onItemClick with the deeplink and track. A
 * chevron tap calls onActionClick with the item's id, deeplink, title and contingency flag. Images
 * go through the companion loadImage, which picks a loader by ImageType.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.dialog.extensions.loadImage
import com.mercadopago.android.digital_accounts_components.extensions.removeGrayscale
import com.mercadopago.android.digital_accounts_components.extensions.replacePlaceholders
import com.mercadopago.android.digital_accounts_components.extensions.showTextInBadge
import com.mercadopago.android.digital_accounts_components.extensions.toGrayscale
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import com.mercadopago.android.moneyout.databinding.ProfileAccountItemSectionBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.AccountItem
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile.ProfileCardListAdapter.ProfileItemViewHolder.Companion.loadImage

class ProfileCardListAdapter(
    private val onItemClick: (String, Track) -> Unit,
    private val onActionClick: (String, String, String, Boolean) -> Unit,
) : ListAdapter<AccountItem, ProfileCardListAdapter.ProfileItemViewHolder>(ItemsDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, index: Int): ProfileItemViewHolder {
        val binding = ProfileAccountItemSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder reports only its adapter position. The item is looked up in currentList at
        // tap time, so the tap follows the list that is current then; items without a track are
        // ignored.
        return ProfileItemViewHolder(binding, parent.context, { currentList[it].apply {
            track?.let { track -> onItemClick(deeplink, track) }
        } }, { id, deeplink, title -> onActionClick(id, deeplink, title, false) })
    }

    override fun onBindViewHolder(holder: ProfileItemViewHolder, position: Int) {
        getItem(position).apply {
            with(holder.binding) {
                title.setTextOrHide(this@apply.title)
                firstSubtitle.style = AndesTextViewStyle.c.b
                firstSubtitle.setTextOrHide(this@apply.firstSubtitle)
                secondSubtitle.style = AndesTextViewStyle.c.b
                secondSubtitle.setTextOrHide(this@apply.secondSubtitle)
                // A thumbnail is loaded only when present. Items with a contingency get it in
                // grayscale, and for others grayscale is removed, since a recycled view may still
                // carry it.
                if (thumbnailValue != null) {
                    if (hasContingency) profileImage.toGrayscale() else profileImage.removeGrayscale()
                    profileImage.loadImage(thumbnailValue, thumbnailType)
                }
                val chevronIcon = holder.binding.chevronContainer
                // The chevron gets its icon and click listener only when the item has an action
                // icon; a missing title is passed as an empty string.
                actionIconValue?.run {
                    holder.binding.chevronImage.loadImage(this, actionIconType)
                    chevronIcon.setOnClickListener { onActionClick(this@apply.id, this@apply.deeplink, this@apply.title.orEmpty(), hasContingency) }
                }
                badgeIcon.setVisible(hasContingency)
                badge.showTextInBadge(this@apply.badge)
                // The chevron's content description is the delete text with its placeholders
                // replaced using the title, followed by a space.
                chevronIcon.contentDescription = this@apply.deleteAccountText.replacePlaceholders(arrayOf(this@apply.title.orEmpty())) + " "
            }
        }
    }

    class ProfileItemViewHolder(
        val binding: ProfileAccountItemSectionBinding,
        context: Context,
        val onItemClick: (Int) -> Unit,
        val onActionClick: (String, String, String) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.container.setOnClickListener { onItemClick(adapterPosition) }
        }

        companion object {
            /**
             * IMAGE loads the path through the library's loadImage, IMAGE_VARIATION uses the path
             * as a resource name for ImageLoaderProvider, and a null type leaves the view
             * unchanged.
             */
            fun ImageView.loadImage(path: String, type: ImageType?) {
                when(type) {
                    ImageType.IMAGE -> loadImage(context, path)
                    ImageType.IMAGE_VARIATION -> ImageLoaderProvider.create().withName(path).into(this)
                    null -> {
                        // Do nothing
                    }
                }
            }
        }
    }

    companion object {
        private val ItemsDiffUtil = object : DiffUtil.ItemCallback<AccountItem>() {
            // Rows match by id alone, while content changes are found with equals on the whole
            // item.
            override fun areItemsTheSame(oldItem: AccountItem, newItem: AccountItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: AccountItem, newItem: AccountItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
