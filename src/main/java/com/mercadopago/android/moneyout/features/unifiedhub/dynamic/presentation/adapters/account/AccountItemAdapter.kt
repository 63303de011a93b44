/*
 * Shows a list of account rows as a ListAdapter, diffing items by id for identity and by equality
 * for content. onCreateViewHolder gives each holder two lambdas: one turns a row tap into
 * onItemClick with the item's deeplink and track, the other turns an action-icon tap into
 * onActionClick with isInitActionEnable set to false. onBindViewHolder fills texts, thumbnail,
 * action icon, contingency badge and the accessibility label from the AccountItem at that
 * position.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account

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
import com.mercadopago.android.digital_accounts_components.dialog.extensions.loadImageWithContext
import com.mercadopago.android.digital_accounts_components.extensions.removeGrayscale
import com.mercadopago.android.digital_accounts_components.extensions.replacePlaceholders
import com.mercadopago.android.digital_accounts_components.extensions.showTextInBadge
import com.mercadopago.android.digital_accounts_components.extensions.toGrayscale
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import com.mercadopago.android.moneyout.databinding.ProfileAccountItemSectionBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.AccountItem

class AccountItemAdapter(
    private val onItemClick: (deeplink: String, track: Track?) -> Unit,
    private val onActionClick: (id: String, title: String, deeplink: String, isInitActionEnable: Boolean) -> Unit
) : ListAdapter<AccountItem, AccountItemAdapter.AccountItemViewHolder>(object : DiffUtil.ItemCallback<AccountItem>() {
    /**
     * Same id means the same row, so DiffUtil updates or moves it instead of removing and
     * inserting it.
     */
    override fun areItemsTheSame(oldItem: AccountItem, newItem: AccountItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: AccountItem, newItem: AccountItem): Boolean {
        // Relies on AccountItem equality; any differing field makes DiffUtil rebind the row.
        return oldItem == newItem
    }
}) {

    class AccountItemViewHolder(
        val binding: ProfileAccountItemSectionBinding,
        context: Context,
        val onItemClick: (position: Int) -> Unit,
        val onActionClick: (deleteId: String, deleteTitle: String, deeplink: String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The position is read at tap time, so the callback looks up whichever item currently
            // occupies this row.
            binding.container.setOnClickListener { onItemClick(bindingAdapterPosition) }
        }

        companion object {
            /**
             * Picks the loader by type: DEEPLINK values go through loadImageWithContext,
             * BRITE_ICON values are looked up by name with ImageLoaderProvider, and a null type
             * leaves the view untouched.
             */
            internal fun bindImageWithType(imageView: ImageView, value: String, type: ImageType?) {
                when (type) {
                    ImageType.DEEPLINK -> {
                        imageView.loadImageWithContext(imageView.context, value)
                    }
                    ImageType.BRITE_ICON -> {
                        ImageLoaderProvider.create().withName(value).into(imageView)
                    }
                    null -> {}
                }
            }
        }
    }

    override fun onBindViewHolder(holder: AccountItemViewHolder, position: Int) {
        val item = getItem(position)
        with(holder) {
            binding.title.setTextOrHide(item.title)
            binding.firstSubtitle.apply {
                setStyle(AndesTextViewStyle.d.b)
                setTextOrHide(item.firstSubtitle)
            }
            binding.secondSubtitle.apply {
                setStyle(AndesTextViewStyle.d.b)
                setTextOrHide(item.secondSubtitle)
            }

            val hasContingency = item.hasContingency
            if (item.thumbnailValue != null) {
                // Contingency rows get the grayscale filter and others have it removed, so a
                // recycled view does not carry the previous item's setting into this one.
                when (hasContingency) {
                    true -> binding.profileImage.toGrayscale()
                    false -> binding.profileImage.removeGrayscale()
                }
                AccountItemViewHolder.bindImageWithType(binding.profileImage, item.thumbnailValue, item.thumbnailType)
            }

            if (item.actionIconValue != null) {
                AccountItemViewHolder.bindImageWithType(binding.chevronImage, item.actionIconValue, item.actionIconType)
                binding.chevronContainer.setOnClickListener {
                    // Inside with(holder) this resolves to the holder's three-argument callback,
                    // which forwards to the adapter's onActionClick with isInitActionEnable false;
                    // a missing title or deeplink becomes an empty string.
                    onActionClick(item.id, item.title.orEmpty(), item.deeplink.orEmpty())
                }
            }

            binding.badgeIcon.setVisible(hasContingency)
            binding.badge.showTextInBadge(item.badge)

            // The delete-account text is filled in with the item title, or an empty string when
            // absent, and becomes the action icon's spoken label.
            binding.chevronContainer.contentDescription = "${replacePlaceholders(item.deleteAccountText, item.title.orEmpty())} "
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountItemViewHolder =
        AccountItemViewHolder(
            ProfileAccountItemSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            parent.context,
            { position -> getItem(position).let { onItemClick(it.deeplink.orEmpty(), it.track) } },
            { id, title, deeplink -> onActionClick(id, title, deeplink, false) }
        )
}
