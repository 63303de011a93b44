/*
 * Binds a profile account card: a badge that sets the content's top padding, accessibility actions
 * for the header and entities areas, a nickname line with add or edit actions, a profile image or
 * initials, and a horizontal list of a section's accounts. User actions are reported back to the
 * owning ProfileAccountCardAdapter, whose expanded flag also picks the entities label. The list's
 * composite adapter is built once per holder and reused across binds.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile

import android.content.Context
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.n0
import com.quanerex.android.on.demand.resources.core.ktx.setOnDemandImage
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.dialog.extensions.loadImage
import com.mercadopago.android.digital_accounts_components.extensions.setBadgeText
import com.mercadopago.android.digital_accounts_components.extensions.setStyledBadgeText
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.isDisplayed
import com.mercadopago.android.digital_accounts_components.utils.setTextOrGone
import com.mercadopago.android.moneyout.commons.delegateAdapter.BaseCompositeDelegateAdapter
import com.mercadopago.android.moneyout.databinding.ProfileAccountCardBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.AccountSection
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.profile.ProfileAccountViewType

/**
 * ViewHolder for the account profile card.
 *
 * The accounts of a section are shown in a horizontal list backed by a composite delegate adapter.
 */
internal class ProfileAccountCardViewHolder(
    private val adapter: ProfileAccountCardAdapter,
    private val context: Context,
    private val binding: ProfileAccountCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val headerAdapter = ProfileHeaderDelegateAdapter()
    private val nicknameAdapter = ProfileNicknameDelegateAdapter()
    /**
     * The adapter is built on first use and kept for this holder's lifetime, with the header and
     * nickname delegates registered in that order.
     */
    private val compositeAdapter by lazy {
        val builder = BaseCompositeDelegateAdapter.Builder()
        builder.with(headerAdapter)
        builder.with(nicknameAdapter)
        builder.build()
    }

    fun bindBadge(badge: String?, badgePriority: String?) {
        // A non-null priority selects the styled badge, which needs the context, and otherwise
        // plain badge text is set.
        if (badgePriority == null) {
            binding.badge.setBadgeText(badge)
        } else {
            binding.badge.setStyledBadgeText(context, badge, badgePriority)
        }
        // Top padding is 6 dp when the badge is displayed and 16 dp otherwise, scaled by density
        // and truncated, so density 2.75 gives 16 or 44 px. This must follow the badge update
        // because it reads the badge's visibility.
        binding.contentContainer.setPadding(
            binding.contentContainer.paddingLeft,
            context.resources.displayMetrics.run { (if (binding.badge.isDisplayed()) 6 else 16) * density }.toInt(),
            binding.contentContainer.paddingRight,
            binding.contentContainer.paddingBottom
        )
    }

    fun bind(profileAccountCardModel: ProfileAccountViewType) {
        // Accessibility action for the profile header.
        val headerDescription = profileAccountCardModel.profileInfo?.headerDescription
        // A null or empty nickname always yields the name. With a nickname set, the header
        // description wins if present, else the name is used, and a null name becomes an empty
        // label.
        val headerLabel = when {
            profileAccountCardModel.nickname.isNullOrEmpty() -> profileAccountCardModel.name ?: ""
            headerDescription != null -> headerDescription
            else -> profileAccountCardModel.name ?: ""
        }
        ViewCompat.addAccessibilityAction(binding.headerLayout, headerLabel) { _, _ ->
            adapter.onProfileHeaderAction(profileAccountCardModel)
            // Returning true reports the action as handled.
            true
        }

        // Accessibility action for the entities section.
        val entityTitle = profileAccountCardModel.accountSection?.entity?.title
        val entitiesDescription = profileAccountCardModel.profileInfo?.entitiesDescription
        // Expanded shows the entity title, otherwise the entities description, and a null choice
        // becomes an empty string rather than falling back to the other value.
        val entitiesLabel = if (adapter.expanded) entityTitle ?: "" else entitiesDescription ?: ""
        ViewCompat.addAccessibilityAction(binding.entitiesLayout, entitiesLabel) { _, _ ->
            adapter.onProfileEntitiesAction(profileAccountCardModel)
            true
        }
    }

    fun bindNickname(nickname: String?, alias: String?, id: String?, track: Track?) {
        n0.l(binding.nicknameEditAction)
        n0.l(binding.nicknameAddAction)

        // Only a null nickname routes the alias to the add action, so an empty nickname still
        // takes the edit branch, and both actions report the same id and track.
        if (nickname == null) {
            n0.l(binding.nickname)
            binding.nicknameAddAction.setTextOrGone(alias)
            binding.nicknameAddAction.setOnClickListener { adapter.onNicknameActionClick(id, track) }
        } else {
            // Only the first character is upper-cased, so "casa" shows as "Casa".
            binding.nickname.setTextOrGone(
                nickname.replaceFirstChar { it.uppercase() }
            )
            binding.nicknameEditAction.setTextOrGone(alias)
            binding.nicknameEditAction.setOnClickListener { adapter.onNicknameActionClick(id, track) }
        }
    }

    fun bindProfileImage(image: String?, imageType: ImageType?, initials: String) {
        if (image == null) {
            n0.l(binding.profileImage)
            binding.profileInitials.text = initials
            n0.D(binding.profileInitials)
        } else {
            n0.l(binding.profileInitials)
            n0.D(binding.profileImage)
            // A non-null image with a null type repeats the no-image initials steps, and any other
            // unmatched type loads nothing.
            when (imageType) {
                ImageType.LOCAL -> loadImage(image, binding.profileImage, context)
                ImageType.URL -> binding.profileImage.setOnDemandImage(image)
                null -> {
                    n0.l(binding.profileImage)
                    binding.profileInitials.text = initials
                    n0.D(binding.profileInitials)
                }
                else -> Unit
            }
        }
    }

    fun bindAccounts(accountSection: AccountSection?) {
        binding.entitiesTitle.setTextOrGone(accountSection?.title)
        binding.accountsTitle.setTextOrGone(accountSection?.entity?.title)
        binding.accountsTitle.setOnClickListener { adapter.onAccountsTitleClick(accountSection) }
        // Inside run, adapter and context resolve to the RecyclerView's own properties rather than
        // the holder's fields, and a new horizontal layout manager is set on every bind.
        binding.accountsRecycler.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = compositeAdapter
        }
        compositeAdapter.submitList(accountSection?.items)
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
