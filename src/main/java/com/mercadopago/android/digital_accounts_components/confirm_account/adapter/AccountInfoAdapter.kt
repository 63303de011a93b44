/*
 * Turns a UserProfileCardItem into a RecyclerView row that shows a title, subtitle, description
 * and either a profile picture or initials. createViewHolder inflates the row layout and binds it,
 * and bind then fills that row. bind either refreshes every field or refreshes only the one field
 * named by the first payload. ViewHolder.bindProfile decides between loading an image and showing
 * the initials text.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import androidx.core.view.isVisible
import com.mercadopago.android.digital_accounts_components.LayoutResources
import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.DelegateAdapterItemType
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.confirm_account.domain.viewtype.UserProfileCardItem
import com.mercadopago.android.digital_accounts_components.confirm_account.domain.viewtype.UserProfileCardItem.UserProfileCardItemChange
import com.mercadopago.android.digital_accounts_components.databinding.ConfirmAccountUserProfileBinding
import com.mercadopago.android.digital_accounts_components.dialog.extensions.loadImage
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide

/**
 * Renders the user profile card: title, subtitle, description and picture.
 */
internal class AccountInfoAdapter : DelegateAdapterItemType<UserProfileCardItem>(UserProfileCardItem::class.java) {

    override fun bind(
        dataModel: UserProfileCardItem,
        viewHolder: ViewHolder,
        payloads: ArrayList<Any>,
    ) {
        // Only the first payload is read. An empty list, or a first payload that is not a
        // UserProfileCardItemChange, casts to null and falls through to the full rebind. For
        // example, payloads [TitleChanged] rewrites only the title.
        when (payloads.firstOrNull() as? UserProfileCardItemChange) {
            is UserProfileCardItemChange.DescriptionChanged -> viewHolder.binding.description.setTextOrHide(dataModel.description)

            is UserProfileCardItemChange.PictureChanged -> viewHolder.bindProfile(dataModel.pictureValue, dataModel.pictureType, dataModel.pictureNameInitials)

            is UserProfileCardItemChange.SubtitleChanged -> viewHolder.binding.subtitle.setTextOrHide(dataModel.subtitle)

            is UserProfileCardItemChange.TitleChanged -> viewHolder.binding.title.setTextOrHide(dataModel.title)

            // A full bind sets all four parts, so a recycled row keeps nothing from the item it
            // showed before.
            null -> with(viewHolder.binding) {
                title.setTextOrHide(dataModel.title)
                subtitle.setTextOrHide(dataModel.subtitle)
                description.setTextOrHide(dataModel.description)
                viewHolder.bindProfile(dataModel.pictureValue, dataModel.pictureType, dataModel.pictureNameInitials)
            }
        }

    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ConfirmAccountUserProfileBinding.bind(
            LayoutInflater.from(parent.context).inflate(LayoutResources.confirm_account_user_profile, parent, false)
        )

        // The parent's context is kept so bindProfile can pass it to loadImage for sprite images.
        return ViewHolder(binding, parent.context)
    }

    class ViewHolder(
        val binding: ConfirmAccountUserProfileBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Initials are shown whenever value is null, and also when value is set but imageType is
         * null.
         */
        fun bindProfile(value: String?, imageType: ImageType?, fallbackValue: String) {
            if (value == null) {
                // No picture: show the initials instead.
                binding.profileImage.isVisible = false
                binding.profileInitials.text = fallbackValue
                binding.profileInitials.isVisible = true
            } else {
                // Initials are hidden before the image is made visible, so only one of the two
                // views shows at a time.
                binding.profileInitials.isVisible = false
                binding.profileImage.isVisible = true
                when (imageType) {
                    ImageType.ANDES_SPRITE -> binding.profileImage.loadImage(context, value)

                    // URL images are loaded by name through ImageLoaderProvider rather than the
                    // sprite loader.
                    ImageType.URL -> ImageLoaderProvider.create().withName(value).into(binding.profileImage)

                    null -> {
                        binding.profileImage.isVisible = false
                        binding.profileInitials.text = fallbackValue
                        binding.profileInitials.isVisible = true
                    }
                }
            }
        }
    }
}
