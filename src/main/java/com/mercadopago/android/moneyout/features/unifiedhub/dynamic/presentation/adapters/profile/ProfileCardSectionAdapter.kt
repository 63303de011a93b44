/*
 * Renders one profile card in a delegate-based RecyclerView, driven by a ProfileAccountCardType
 * model. createViewHolder inflates the card layout and wraps its binding in a view holder. The
 * holder splits drawing into separate bind methods for the badge, nickname, picture, linked
 * entities and accessibility actions. bind either runs all of them when no recognised payload is
 * given, or only the one that matches the first ProfileAccountChange payload. The adapter itself
 * is handed to every click and accessibility listener it creates, and its isOwnerLayout flag is
 * read at bind time.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.on.demand.resources.core.ktx.setOnDemandImage
import androidx.core.view.isVisible
import com.google.firebase.perf.config.u
import com.quanerex.android.nfcpayments.core.multitoken.di.ModuleProviderDispatcher
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.dialog.extensions.loadImage
import com.mercadopago.android.digital_accounts_components.extensions.showTextAndIconInBadge
import com.mercadopago.android.digital_accounts_components.extensions.showTextInBadge
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.isVisible
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters.PaymentMethodClickListener
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegateAdapter
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegateAdapterItem
import com.mercadopago.android.moneyout.databinding.DynamicProfileCardBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.ClickActionListener
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.ProfileAccounts
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.profile.ProfileAccountCardType
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.profile.ProfileAccountCardType.ProfileAccountChange

/**
 * Registers for ProfileAccountCardType items through the class token passed to
 * DelegateAdapterItem; onAction and onDelete are kept as public properties for code holding the
 * adapter.
 */
class ProfileCardSectionAdapter(
    val onAction: ((String, Track) -> Unit),
    val onDelete: ((String) -> Unit)
) : DelegateAdapterItem<ProfileAccountCardType>(
    ProfileAccountCardType::class.java
) {
    private companion object {
        /**
         * Position passed with the nickname accessibility action; the entities action passes 1
         * instead, so the two actions built from the same model can be told apart.
         */
        const val DEFAULT_POSITION = 0
    }

    /**
     * Read only inside bindAccountInfo, so a change affects cards bound afterwards: true labels
     * the entities action with the accounts action text, false with the delete-account text.
     */
    var isOwnerLayout = true

    inner class ProfileCardSectionViewHolder(val context: Context, val binding: DynamicProfileCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Both child adapters belong to one holder and are combined into a single DelegateAdapter
         * for the horizontal entities list.
         */
        val accountIconAdapter = ProfileAccountIconAdapter()
        val remainingAccountsAdapter = ProfileRemainingAccountsAdapter()

        /**
         * Built on first access to value and then reused, so every rebind of this holder submits
         * to the same adapter instance.
         */
        val entitiesAdapter = lazy {
            DelegateAdapter(accountIconAdapter, remainingAccountsAdapter)
        }

        fun bindEntities(accounts: ProfileAccounts?) {
            with(binding) {
                entitiesTitle.setTextOrHide(accounts?.title)
                entitiesAction.setTextOrHide(accounts?.action?.text)
                entitiesAction.setOnClickListener(
                    ClickActionListener(
                        this@ProfileCardSectionAdapter,
                        accounts,
                        9
                    )
                )
                entitiesLogos.run {
                    // Layout manager and adapter are set again on every bind; the adapter must be
                    // attached before submitList so the submitted list is shown in this
                    // RecyclerView.
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    adapter = entitiesAdapter.value
                }
                entitiesAdapter.value.submitList(accounts?.entities)
            }
        }

        fun bindBadge(badgeText: String?, badgeIcon: String?) {
            val badgePill = binding.badge
            // With no icon only the text is shown; otherwise text and icon are shown together.
            if (badgeIcon == null) {
                badgePill.showTextInBadge(badgeText)
            } else {
                badgePill.showTextAndIconInBadge(context, badgeText, badgeIcon)
            }

            with(binding) {
                // Must run after the badge is set, because it reads the badge's visibility: 16dp
                // top padding without a badge, 6dp with one, converted to pixels by density and
                // truncated, e.g. density 2.75 gives 44px or 16px (16.5 truncated).
                contentContainer.updatePadding(
                    top = ((if (!badge.isVisible()) 16 else 6) * context.resources.displayMetrics.density).toInt()
                )
            }
        }

        fun bindNickname(
            nickname: String?,
            nicknameActionText: String?,
            nicknameActionDeeplink: String?,
            track: Track?
        ) {
            with(binding) {
                // Both actions are hidden first, so a recycled holder never keeps the action from
                // a previous card; only the branch below can show one again.
                nicknameEditAction.isVisible = false
                nicknameAddAction.isVisible = false

                // With no nickname the nickname view is hidden and the add action is offered; with
                // one, the edit action is offered instead. Both branches use the same deeplink and
                // track.
                if (nickname == null) {
                    binding.nickname.isVisible = false
                    nicknameAddAction.setTextOrHide(nicknameActionText)
                    nicknameAddAction.setOnClickListener(
                        PaymentMethodClickListener(
                            17,
                            this@ProfileCardSectionAdapter,
                            nicknameActionDeeplink,
                            track
                        )
                    )
                } else {
                    // Only the first character is uppercased, e.g. "savings" becomes "Savings"; an
                    // empty nickname stays empty.
                    binding.nickname.setTextOrHide(nickname.replaceFirstChar { it.uppercase() })
                    nicknameEditAction.setTextOrHide(nicknameActionText)
                    nicknameEditAction.setOnClickListener(
                        PaymentMethodClickListener(
                            17,
                            this@ProfileCardSectionAdapter,
                            nicknameActionDeeplink,
                            track
                        )
                    )
                }
            }
        }

        fun bindProfileImage(
            profileImg: String?,
            imageType: ImageType?,
            nameInitials: String
        ) {
            val profileImageView = binding.profileImage
            // The picture and the initials are mutually exclusive: a missing picture, or a picture
            // whose type is neither URL nor FACESET, falls back to the initials.
            if (profileImg == null) {
                profileImageView.isVisible = false
                with(binding) {
                    profileInitials.apply {
                        this.text = nameInitials
                        this.isVisible = true
                    }
                }
            } else {
                with(binding) {
                    profileInitials.isVisible = false
                    profileImageView.isVisible = true
                    when (imageType) {
                        ImageType.URL -> profileImageView.loadImage(this@ProfileCardSectionViewHolder.context, profileImg)
                        ImageType.FACESET -> profileImageView.setOnDemandImage(profileImg, ModuleProviderDispatcher(8))
                        else -> {
                            profileImageView.isVisible = false
                            profileInitials.apply {
                                this.text = nameInitials
                                this.isVisible = true
                            }
                        }
                    }
                }
            }
        }

        /**
         * Adds two custom accessibility actions to the card, one on the account data container and
         * one on the entities container, each carrying the model and its own position.
         */
        fun bindAccountInfo(data: ProfileAccountCardType) {
            with(binding) {
                ViewCompat.addAccessibilityAction(
                    profileAccountDataContainer,
                    when {
                        // A non-empty nickname prefers the edit-nickname accessibility text and
                        // falls back to the action text; otherwise the action text is used. Null
                        // values become an empty label.
                        !data.nicknameText.isNullOrEmpty() ->
                            data.accessibility?.editNicknameText ?: data.nicknameActionText.orEmpty()
                        else -> data.nicknameActionText.orEmpty()
                    },
                    ProfileAccessibilityAction(
                        this@ProfileCardSectionAdapter,
                        data,
                        ProfileCardSectionAdapter.DEFAULT_POSITION
                    )
                )

                ViewCompat.addAccessibilityAction(
                    profileAccountEntitiesContainer,
                    if (isOwnerLayout) {
                        data.accounts?.action?.text.orEmpty()
                    } else {
                        data.accessibility?.deleteAccountText.orEmpty()
                    },
                    ProfileAccessibilityAction(
                        this@ProfileCardSectionAdapter,
                        data,
                        1
                    )
                )
            }
        }
    }

    /**
     * Only the first payload is examined; an empty list, or a first element that is not a
     * ProfileAccountChange, makes the safe cast yield null and triggers the full bind.
     */
    override fun bind(model: ProfileAccountCardType, viewHolder: RecyclerView.ViewHolder, payloads: ArrayList<Any>) {
        with((viewHolder as ProfileCardSectionViewHolder).binding) {
            when (payloads.firstOrNull() as? ProfileAccountChange) {
                is ProfileAccountChange.TitleChanged -> title.text = model.title
                is ProfileAccountChange.SubtitleChanged -> subtitle.setTextOrHide(model.subtitle)
                is ProfileAccountChange.PictureChanged -> viewHolder.bindProfileImage(
                    model.pictureValue,
                    model.pictureType,
                    model.pictureNameInitials
                )
                is ProfileAccountChange.BadgeChanged -> {
                    viewHolder.bindBadge(
                        model.badgeText,
                        model.badgeIcon
                    )
                }
                is ProfileAccountChange.NicknameChanged -> {
                    viewHolder.bindNickname(
                        model.nicknameText,
                        model.nicknameActionText,
                        model.nicknameActionDeeplink,
                        model.nicknameActionTrack
                    )
                }
                is ProfileAccountChange.ProfileAccountsChanged -> viewHolder.bindEntities(
                    model.accounts
                )
                is ProfileAccountChange.AccessibilityChanged -> viewHolder.bindAccountInfo(model)
                // Full bind: every part is drawn from the model, and the accessibility actions are
                // added last, after the views they label are filled.
                null -> {
                    title.text = model.title
                    subtitle.setTextOrHide(model.subtitle)
                    viewHolder.bindProfileImage(
                        model.pictureValue,
                        model.pictureType,
                        model.pictureNameInitials
                    )
                    viewHolder.bindBadge(
                        model.badgeText,
                        model.badgeIcon
                    )
                    viewHolder.bindEntities(model.accounts)
                    viewHolder.bindNickname(
                        model.nicknameText,
                        model.nicknameActionText,
                        model.nicknameActionDeeplink,
                        model.nicknameActionTrack
                    )

                    // Tested only in the full bind, after the title and subtitle have been set, so
                    // TitleChanged or SubtitleChanged payloads never re-evaluate it. A one-line
                    // title with no visible subtitle makes the image's layout params reference
                    // contentContainer's id.
                    if (title.lineCount == 1 && !subtitle.isVisible()) {
                        image.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            l = contentContainer.id
                        }
                    }
                    viewHolder.bindAccountInfo(model)
                }
            }
        }
    }

    /**
     * The view holder receives the parent's context, which bindBadge and bindProfileImage use for
     * density and image loading.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = u.c(parent, "parent")
            .inflate(R.layout.moneyout_dynamic_profile_new_profile_container_card_section, parent, false)
        val binding = DynamicProfileCardBinding.bind(itemView)
        return ProfileCardSectionViewHolder(parent.context, binding)
    }
}
