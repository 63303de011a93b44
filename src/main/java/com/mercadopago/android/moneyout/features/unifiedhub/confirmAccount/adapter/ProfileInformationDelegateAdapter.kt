/*
 * Binds a user profile card item into a RecyclerView row showing title, subtitle, description and
 * a profile picture or initials. The delegate builds a ProfileInformationViewHolder from an
 * inflated binding, then bind either refreshes every field or, given a change payload, only the
 * field that changed. Picture handling is shared through bindProfile, which picks between a
 * drawable, a URL image and a text-initials fallback.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import androidx.core.view.isVisible
import com.google.firebase.perf.config.u
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.dialog.extensions.loadDrawable
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegateAdapterItem
import com.mercadopago.android.moneyout.databinding.SimpleProfileInformationSectionBinding
import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.domain.viewtype.UserProfileCardItem

internal class ProfileInformationDelegateAdapter : DelegateAdapterItem(UserProfileCardItem::class.java) {
    override fun bind(model: Any, viewHolder: RecyclerView.ViewHolder, payloads: ArrayList<Any>) {
        // Both casts throw ClassCastException if this delegate is handed a model or holder of
        // another type.
        val userProfileCardItem = model as UserProfileCardItem
        val profileInformationViewHolder = viewHolder as ProfileInformationViewHolder

        // A change payload rebinds only its part; without one the whole item is bound
        when (payloads.firstOrNull() as? UserProfileCardItem.UserProfileChange) {
            is UserProfileCardItem.UserProfileChange.DescriptionChanged -> profileInformationViewHolder.binding.description.setTextOrHide(userProfileCardItem.description)
            is UserProfileCardItem.UserProfileChange.PictureChanged -> profileInformationViewHolder.bindProfile(userProfileCardItem.pictureValue, userProfileCardItem.pictureType, userProfileCardItem.pictureNameInitials)
            is UserProfileCardItem.UserProfileChange.SubtitleChanged -> profileInformationViewHolder.binding.subtitle.setTextOrHide(userProfileCardItem.subtitle)
            is UserProfileCardItem.UserProfileChange.TitleChanged -> profileInformationViewHolder.binding.title.setTextOrHide(userProfileCardItem.title)
            // This branch also runs when the first payload is not a UserProfileChange, because the
            // safe cast yields null; payloads after the first are never read.
            null -> {
                profileInformationViewHolder.binding.apply {
                    title.setTextOrHide(userProfileCardItem.title)
                    subtitle.setTextOrHide(userProfileCardItem.subtitle)
                    description.setTextOrHide(userProfileCardItem.description)
                    profileInformationViewHolder.bindProfile(userProfileCardItem.pictureValue, userProfileCardItem.pictureType, userProfileCardItem.pictureNameInitials)
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflating with attachToRoot false takes layout params from the parent but leaves
        // attaching the row to the RecyclerView.
        val binding = SimpleProfileInformationSectionBinding.bind(
            u.c(parent, "parent").inflate(R.layout.moneyout_dynamic_profile_simple_profile_information_section, parent, false)
        )

        // The parent's context is kept so bindProfile can load ICON drawables later.
        return ProfileInformationViewHolder(
            binding = binding,
            context = parent.context
        )
    }

    inner class ProfileInformationViewHolder(
        val binding: SimpleProfileInformationSectionBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Visibility of image and initials is set on every call, so a recycled row never shows
         * both. Example: value "abc" with type null hides the image and shows initials, the same
         * as a null value.
         */
        fun bindProfile(value: String?, type: ImageType?, initials: String) {
            binding.apply {
                if (value != null) {
                    profileInitials.isVisible = false
                    profileImage.isVisible = true
                    when (type) {
                        ImageType.ICON -> profileImage.loadDrawable(context, value)
                        // URL images go through ImageLoaderProvider, which loads them into
                        // profileImage by name.
                        ImageType.URL -> ImageLoaderProvider.create().withName(value).into(profileImage)
                        null -> {
                            profileImage.isVisible = false
                            profileInitials.text = initials
                            profileInitials.isVisible = true
                        }
                    }
                } else {
                    // With no picture value, the initials are shown even when they are an empty
                    // string.
                    profileImage.isVisible = false
                    profileInitials.text = initials
                    profileInitials.isVisible = true
                }
            }
        }
    }
}
