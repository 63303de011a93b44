/*
 * Renders SimpleProfileCardType rows in a delegate-based RecyclerView. createViewHolder inflates
 * the simple profile information layout and wraps its binding in ProfileInformationViewHolder.
 * bind reads the first payload as a SimpleProfileCardChange and refreshes only the matching part:
 * title, subtitle, description or picture. Without such a payload it refreshes all four parts. The
 * picture area shows either a loaded image or the initials text, and each branch sets both views'
 * visibility so a recycled holder never keeps the other item's state.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import androidx.core.view.isVisible
import com.google.firebase.perf.config.u
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.dialog.extensions.loadImage4
import com.mercadopago.android.digital_accounts_components.utils.showOrHide
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegateAdapterItem
import com.mercadopago.android.moneyout.databinding.SimpleProfileInformationSectionBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.account.SimpleProfileCardType
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.account.SimpleProfileCardType.SimpleProfileCardChange

/**
 * The base is typed over Any, so bind receives untyped models and holders and casts them with
 * "as". Any other model or holder type throws ClassCastException.
 */
class ProfileInformationAdapter :
    DelegateAdapterItem<Any>(clazz = SimpleProfileCardType::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Declared outside the with block and assigned exactly once inside it, so Kotlin's
        // definite-assignment check lets it be used after the block.
        val binding: SimpleProfileInformationSectionBinding

        with(parent) {
            val view = u.c(parent, "parent")
                .inflate(
                    LayoutResources.moneyout_dynamic_profile_simple_profile_information_section,
                    parent,
                    false
                )

            binding = SimpleProfileInformationSectionBinding.bind(view)
        }

        // The parent's context is passed on because bindProfileImage needs it for URL image
        // loading.
        return ProfileInformationViewHolder(binding = binding, context = parent.context)
    }

    override fun bind(model: Any, viewHolder: RecyclerView.ViewHolder, payloads: ArrayList<Any>) {
        with(model as SimpleProfileCardType) {
            with(viewHolder as ProfileInformationViewHolder) {
                // getOrNull returns null for an empty payload list, and "as?" turns a payload of
                // any other type into null, so both cases fall to the full rebind. Only the first
                // payload is read: for payloads [TitleChanged, PictureChanged], only the title is
                // refreshed.
                val change = payloads.getOrNull(0) as? SimpleProfileCardChange
                when (change) {
                    is SimpleProfileCardChange.TitleChanged -> {
                        binding.title.showOrHide(title)
                    }

                    is SimpleProfileCardChange.SubtitleChanged -> {
                        binding.subtitle.showOrHide(subtitle)
                    }

                    is SimpleProfileCardChange.DescriptionChanged -> {
                        binding.description.showOrHide(description)
                    }

                    is SimpleProfileCardChange.PictureChanged -> {
                        bindProfileImage(
                            profileImageUrl = pictureValue,
                            imageType = pictureType,
                            profileName = pictureNameInitials
                        )
                    }

                    // A full rebind is needed on a first bind or a recycle, because every view may
                    // still hold a previous item's values.
                    null -> {
                        binding.title.showOrHide(title)
                        binding.subtitle.showOrHide(subtitle)
                        binding.description.showOrHide(description)
                        bindProfileImage(
                            profileImageUrl = pictureValue,
                            imageType = pictureType,
                            profileName = pictureNameInitials
                        )
                    }
                }
            }
        }
    }

    /**
     * Declared inner, so it holds a reference to the adapter. bind reaches bindProfileImage
     * through with(viewHolder).
     */
    inner class ProfileInformationViewHolder(
        val binding: SimpleProfileInformationSectionBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindProfileImage(
            profileImageUrl: String?,
            imageType: ImageType?,
            profileName: String?
        ) {
            with(binding) {
                // A missing URL shows the initials. profileName may itself be null, which leaves
                // the initials text empty but visible.
                if (profileImageUrl == null) {
                    profileImage.isVisible = false
                    profileInitials.text = profileName
                    profileInitials.isVisible = true
                } else {
                    // The initials are hidden before the image is shown, so a recycled holder that
                    // last showed initials does not show both.
                    profileInitials.isVisible = false
                    profileImage.isVisible = true
                    when (imageType) {
                        ImageType.URL -> {
                            // URL images load through loadImage4 with the holder's context. ASSET
                            // images are resolved by name through ImageLoaderProvider instead.
                            loadImage4(profileImage, context, profileImageUrl)
                        }

                        ImageType.ASSET -> {
                            ImageLoaderProvider.create().withName(profileImageUrl).into(profileImage)
                        }

                        // A non-null URL with no image type cannot be loaded, so it falls back to
                        // the initials exactly like a missing URL.
                        null -> {
                            profileImage.isVisible = false
                            profileInitials.text = profileName
                            profileInitials.isVisible = true
                        }
                    }
                }
            }
        }
    }
}
