/*
 * Binds a list of Profile items to RecyclerView rows. Each row shows a name and nickname, an icon
 * or initials, an own-account badge and a nested horizontal list of the profile's entities.
 * ListAdapter diffs submitted lists with RecentContactDiffCallback, onCreateViewHolder inflates a
 * row, and onBindViewHolder fills it from getItem. Each view holder builds its own inner adapter
 * and layout manager once, in init. There it also wires three click targets to
 * RecentContactClickListener with this adapter, the holder and an action code.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.on.demand.resources.core.ktx.setOnDemandImage
import androidx.core.view.isVisible
import com.google.firebase.perf.config.u
import com.quanerex.android.nfcpayments.core.multitoken.di.ModuleProviderDispatcher
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.dialog.extensions.loadImage
import com.mercadopago.android.digital_accounts_components.extensions.setTextOrHide
import com.mercadopago.android.digital_accounts_components.extensions.showTextInBadge
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.delegateAdapter.ListDelegationAdapter
import com.mercadopago.android.moneyout.databinding.RecentContactsListItemBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter.RecentAccountsDelegate
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter.RemainingAccountsDelegate
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model.Profile

/**
 * The context is used for the nested layout managers and for favicon loading; the two callbacks
 * are public properties of the adapter.
 */
class RecentContactsAdapter(
    internal val context: Context,
    val onItemSelected: (Profile) -> Unit,
    val onOptionsSelected: (Profile.Options, Boolean, Int, Track) -> Unit,
) : ListAdapter<Profile, RecyclerView.ViewHolder>(RecentContactDiffCallback) {

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns RecentContactViewHolder.
        val holder = viewHolder as RecentContactViewHolder

        getItem(position).let {

            with(holder.binding) {
                with(recentAccountsAction) {
                    // The options button shows only when the profile has at least one list action;
                    // null options or an empty list hide it.
                    ViewUtils.setVisible(this, it.options?.listActions.isNullOrEmpty().not())

                    recentAccountsAction.setOnDemandImage("more-options", ModuleProviderDispatcher(8))
                }

                // When not null, the spannable variants take priority over the plain strings.
                recentContactsAccountsUserName.setTextOrHide(it.spannableName ?: it.name)
                recentContactsAccountsNickname.setTextOrHide(it.spannableNickname ?: it.nickname)

                with(it) {
                    val value = iconValue
                    val type = iconType
                    val initials = iconInitials

                    // Initials show when there is no icon value, or when the value has no type. A
                    // value of type BRAND loads an on-demand image, and FAVICON loads through
                    // loadImage with the adapter context. Every branch sets both views' visibility
                    // because recycled rows keep the previous row's state.
                    when {
                        value == null -> {
                            recentContactsAccountsImage.isVisible = false
                            recentContactsAccountsInitials.text = initials
                            recentContactsAccountsInitials.isVisible = true
                        }
                        else -> {
                            recentContactsAccountsInitials.isVisible = false
                            recentContactsAccountsImage.isVisible = true

                            when (type) {
                                ImageType.BRAND -> {
                                    recentContactsAccountsImage.setOnDemandImage(value, ModuleProviderDispatcher(8))
                                }
                                ImageType.FAVICON -> {
                                    recentContactsAccountsImage.loadImage(context, value)
                                }
                                null -> {
                                    recentContactsAccountsImage.isVisible = false
                                    recentContactsAccountsInitials.text = initials
                                    recentContactsAccountsInitials.isVisible = true
                                }
                            }
                        }
                    }
                }

                recentContactsAccountsOwn.showTextInBadge(it.ownAccount)

                // Each holder owns its inner adapter, so this replaces only this row's entity
                // list; the Lazy was already initialised in init, so value returns that same
                // instance.
                holder.innerAdapter.value.submitList(it.entities)

                val description = it.accessibility?.entitiesDescription
                // For a favorite, favoriteText is appended; otherwise it is stripped, ignoring
                // case. For example, "Ana, Bank, Favorite" with favoriteText "Favorite" becomes
                // "Ana, Bank". Stripping rather than just not appending covers descriptions that
                // already carry the suffix.
                val contentDescription = when {
                    it.isFavorite == true -> {
                        "${description}, ${it.accessibility?.favoriteText}"
                    }
                    else -> {
                        description?.replace(
                            oldValue = ", ${it.accessibility?.favoriteText}",
                            newValue = "",
                            ignoreCase = true
                        )
                    }
                }

                // A focusable root lets accessibility services announce the whole row with the
                // built description.
                root.isFocusable = true
                root.contentDescription = contentDescription

            }

        }

    }

    /**
     * The view is inflated without attaching to parent, since RecyclerView adds it itself;
     * viewType is ignored, so every row uses one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RecentContactsListItemBinding
            .bind(
                u.c(parent, "parent")
                    .inflate(R.layout.moneyout_recent_contacts_list_item, parent, false)
            )

        return RecentContactViewHolder(binding)

    }

    inner class RecentContactViewHolder(
        val binding: RecentContactsListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Delegates are created per holder, so nested lists in different rows never share delegate
         * instances.
         */
        private val ownerAdapter = RecentAccountsDelegate()

        private val nicknameAdapter = RemainingAccountsDelegate()

        val innerAdapter: Lazy<ListDelegationAdapter> = lazy {
            ListDelegationAdapter(ownerAdapter, nicknameAdapter)
        }

        init {
            // A horizontal, non-reversed layout manager is built per holder because one layout
            // manager cannot be attached to two RecyclerViews.
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                .run {
                    with(binding) {
                        // Separator visibility is copied from the badge and nickname views as they
                        // are when inflated, before any bind.
                        ViewUtils.setVisible(
                            recentContactsAccountsOwnSeparator,
                            ViewUtils.isVisible(recentContactsAccountsOwn)
                        )
                        ViewUtils.setVisible(
                            recentContactsAccountsNicknameSeparator,
                            ViewUtils.isVisible(recentContactsAccountsNickname)
                        )
                        with(userAccountsRecyclerView) {
                            layoutManager = this@run
                            // Reading value here forces the lazy inner adapter to be created
                            // during holder construction.
                            adapter = innerAdapter.value
                        }
                        recentAccountsAction.run {
                            ViewUtils.setVisible(this, ViewUtils.isVisible(this))
                            // Listeners are created once per holder and receive the holder rather
                            // than a profile, because the holder is later rebound to different
                            // profiles.
                            setOnClickListener(
                                RecentContactClickListener(
                                    adapter = this@RecentContactsAdapter,
                                    holder = this@RecentContactViewHolder,
                                    action = 0 // options action
                                )
                            )
                        }
                        userAccountsRecyclerViewClick.setOnClickListener(
                            RecentContactClickListener(
                                adapter = this@RecentContactsAdapter,
                                holder = this@RecentContactViewHolder,
                                action = 1 // inner list click
                            )
                        )
                        root.setOnClickListener(
                            RecentContactClickListener(
                                adapter = this@RecentContactsAdapter,
                                holder = this@RecentContactViewHolder,
                                action = 2 // root click
                            )
                        )
                    }
                }
        }
    }

}
