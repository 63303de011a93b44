/*
 * Binds grouped recent contacts (Profile), where each row shows an avatar or initials, a name, a
 * nickname, a favorite toggle, an options button and a nested horizontal list of the profile's
 * entities. Each view holder owns a one-slot SharedFlow that the like button emits into. It also
 * owns a coroutine, restarted on every bind and cancelled on recycle, that turns each emission
 * into an onFavorite call for the item bound at that bind. Click listeners are set once in the
 * holder's init and look up the item through bindingAdapterPosition when clicked, while
 * onBindViewHolder refreshes visuals, accessibility text and accessibility actions. Binding the
 * last position calls onReachedLastItem.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.camera.camera2.internal.S0
import androidx.camera.core.impl.X
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.on.demand.resources.core.ktx.setOnDemandImage
import androidx.core.view.isVisible
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.nfcpayments.core.multitoken.di.ModuleProviderDispatcher
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.dialog.extensions.loadImage4
import com.mercadopago.android.digital_accounts_components.extensions.setTextOrHide
import com.mercadopago.android.digital_accounts_components.extensions.showTextInBadge
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.isVisible
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegateAdapter
import com.mercadopago.android.moneyout.commons.extensions.areSpannedEqual
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.databinding.DashboardRecentAccountsItemBinding
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountInvoker
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.Profile
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.DashboardLazyProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class RecentGroupedAccountsAdapter(
    val context: Context,
    val recycledViewPoolShared: RecyclerView.RecycledViewPool,
    val onItemSelected: (Profile) -> Unit,
    val onOptionsSelected: (Profile.Options, isFavorite: Boolean, position: Int, track: Track) -> Unit,
    val onFavorite: (Boolean, String, String, Int, Track, String) -> Unit,
    val onThumbnailClick: () -> Unit
) : ListAdapter<Profile, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<Profile>() {
        override fun areItemsTheSame(
            oldItem: Profile,
            newItem: Profile
        ): Boolean {
            // Rows are matched by profile id.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Profile,
            newItem: Profile
        ): Boolean {
            // Compares only the favorite flag, the nickname and the two spannable texts, the
            // latter through areSpannedEqual rather than ==; changes to other fields such as icon,
            // options or entities do not trigger a rebind while these match.
            return oldItem.isFavorite == newItem.isFavorite &&
                    oldItem.nickname == newItem.nickname &&
                    oldItem.spannableName.areSpannedEqual(newItem.spannableName) &&
                    oldItem.spannableNickname.areSpannedEqual(newItem.spannableNickname)
        }
    }) {

    // Called from onBindViewHolder when the last position is bound; when it is null nothing is
    // called.
    var onReachedLastItem: DashboardLazyProvider? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with parent.context, while the nested layout manager below uses the adapter's
        // context.
        val inflater = LayoutInflater.from(parent.context)
        val view =
            inflater.inflate(LayoutResources.moneyout_dashboard_recents_section_item, parent, false)
        return RecentGroupedAccountsViewHolder(DashboardRecentAccountsItemBinding.bind(view))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val v2Holder = holder as RecentGroupedAccountsViewHolder
        val item = getItem(position)
        with(v2Holder.binding) {
            // The options icon shows only when the profile has at least one list action, and its
            // container follows that visibility so a hidden icon leaves no tappable area.
            dashboardRecentAccountsAction.setVisible(
                !item.options?.listActions.isNullOrEmpty()
            )
            dashboardRecentAccountsAction.setOnDemandImage("more-options", ModuleProviderDispatcher(8))
            dashboardRecentAccountsActionContainer.setVisible(
                dashboardRecentAccountsAction.isVisible()
            )
            dashboardRecentAccountsUserName.setTextOrHide(
                item.spannableName ?: item.name
            )
            // A spannable nickname is preferred; a plain one has its first character uppercased,
            // so "mom" becomes "Mom".
            dashboardRecentAccountsNickname.setTextOrHide(
                item.spannableNickname ?: item.nickname?.replaceFirstChar { it.uppercase() }
            )
            val imageSource = item.iconValue
            val iconInitials = item.iconInitials
            // Without an iconValue the image view is hidden and the initials are bound instead.
            if (imageSource == null) {
                dashboardRecentAccountsImage.isVisible = false
                SharedHelpers.bindTextViews(
                    dashboardRecentAccountsInitials,
                    iconInitials,
                    dashboardRecentAccountsInitials,
                    dashboardRecentAccountsInitials
                )
            } else {
                dashboardRecentAccountsInitials.isVisible = false
                dashboardRecentAccountsImage.isVisible = true
                // iconType picks the loader: a URL goes to loadImage4, a Resource is loaded as an
                // on-demand image by name, and a null type falls back to the initials even though
                // a source exists.
                when (item.iconType) {
                    ImageType.URL -> dashboardRecentAccountsImage.loadImage4(
                        context,
                        imageSource
                    )
                    ImageType.Resource -> dashboardRecentAccountsImage.setOnDemandImage(imageSource, ModuleProviderDispatcher(8))
                    null -> {
                        dashboardRecentAccountsImage.isVisible = false
                        SharedHelpers.bindTextViews(
                            dashboardRecentAccountsInitials,
                            iconInitials,
                            dashboardRecentAccountsInitials,
                            dashboardRecentAccountsInitials
                        )
                    }
                }
            }
            // Cancelling before launching keeps a single collector per holder, so a rebound holder
            // stops reporting favorites for its previous item.
            v2Holder.job?.cancel()
            v2Holder.job = CoroutineScope(Dispatchers.Main).launch {
                // Reports each like-button toggle of the bound item as a favorite change
                v2Holder.events.collect {
                    // Toggles relative to the item captured at bind time: true reports false,
                    // while false or null reports true.
                    val isFavorite = item.isFavorite != true
                    onFavorite(
                        isFavorite,
                        item.id.toString(),
                        item.nickname.orEmpty(),
                        v2Holder.bindingAdapterPosition,
                        createFavoriteTrack(isFavorite, item.entities?.size),
                        item.name.toString()
                    )
                }
            }
            // The like icon is hidden when isFavorite is null, and its initial state treats null
            // as not liked.
            item.isFavorite.let { isFavorite ->
                actionLikeIcon.setVisible(isFavorite != null)
                actionLikeIcon.apply {
                    setLikeButtonImage("like_icon_selected_blue")
                    setUnLikeButtonImage("like_icon_unselected_blue")
                    this.isLiked = isFavorite ?: false
                    // tryEmit never suspends the UI thread; with one extra buffer slot a tap is
                    // kept while the collector is busy, and one that arrives while the slot is
                    // full is dropped.
                    setOnStateChangedListener { v2Holder.events.tryEmit(Unit) }
                }
            }
            item.ownAccount.let {
                dashboardRecentAccountsOwn.showTextInBadge(it)
            }

            // nestedAdapter was already created by init, so value returns the same instance on
            // every bind.
            v2Holder.nestedAdapter.value.submitList(item.entities)

            val accessibility = item.accessibility
            val entitiesAccessibility = accessibility?.entitiesDescription
            // A favorite gets favoriteText appended, so "Ana, Bank" with "Favorite" becomes "Ana,
            // Bank, Favorite"; otherwise any ", Favorite" already present is removed, ignoring
            // case.
            val accessibilityProfile = if (item.isFavorite == true) {
                "$entitiesAccessibility, ${accessibility?.favoriteText}"
            } else {
                entitiesAccessibility?.replace(
                    ", ${accessibility?.favoriteText}",
                    "",
                    ignoreCase = true
                )
            }
            // Makes the whole row focusable so that it is read as one node with this description.
            root.isFocusable = true
            root.contentDescription = accessibilityProfile

            val options = item.options
            // Both the options action and the favorite toggle action are added only when options
            // exist.
            if (options != null) {
                ViewCompat.k0(root, 16)
                val accessibilityOptions = S0(
                    7,
                    this@RecentGroupedAccountsAdapter,
                    options,
                    item,
                    v2Holder
                )
                // The options action is labelled with optionText, or an empty label when that is
                // missing.
                ViewCompat.addAccessibilityAction(
                    root,
                    accessibility?.optionText.orEmpty(),
                    accessibilityOptions
                )
                val accessibilityFavorite = X(
                    20,
                    item,
                    this@RecentGroupedAccountsAdapter,
                    v2Holder
                )
                val isFavorite = item.isFavorite
                val favoriteAction = accessibility?.favoriteActionText
                val notFavoriteAction = accessibility?.notFavoriteActionText
                // The label names the action a user would take: a favorite gets the not-favorite
                // text and any other item gets the favorite text.
                val favoriteText = if (isFavorite == true) {
                    notFavoriteAction.orEmpty()
                } else {
                    favoriteAction.orEmpty()
                }
                ViewCompat.addAccessibilityAction(
                    root,
                    favoriteText,
                    accessibilityFavorite
                )
            }
        }
        // With 5 items, binding position 4 calls the provider; every rebind of the last row calls
        // it again.
        if (position == (itemCount - 1)) {
            onReachedLastItem?.invoke()
        }
    }

    // Cancels any running animation on the root and the collector job, so a recycled holder stops
    // turning like-button events into favorite calls.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val v2Holder = holder as RecentGroupedAccountsViewHolder
        super.onViewRecycled(v2Holder)
        v2Holder.binding.root.animate().cancel()
        v2Holder.job?.cancel()
    }

    inner class RecentGroupedAccountsViewHolder(
        val binding: DashboardRecentAccountsItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Collector launched in onBindViewHolder and cancelled on rebind or recycle.
         */
        var job: Job? = null

        /**
         * The single extra buffer slot lets tryEmit succeed without suspending while the collector
         * is still handling an earlier event.
         */
        val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

        val favoriteListener = RecentAccountsDelegate()
        val contactListener = RemainingAccountsDelegate()

        /**
         * Created on the first read of value; init reads it, so it exists as soon as the holder is
         * constructed.
         */
        val nestedAdapter: Lazy<DelegateAdapter> = lazy(
            ValidateAccountInvoker(this, 8)
        )

        init {
            with(binding) {
                // A horizontal layout that is not reversed, built with the adapter's context.
                val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                with(userAccountsRecyclerView) {
                    this.layoutManager = layoutManager
                    adapter = nestedAdapter.value
                    // PREVENT_WHEN_EMPTY holds back restoring the nested scroll state until the
                    // nested adapter has items.
                    nestedAdapter.value.stateRestorationPolicy =
                        RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                    // A pool shared across rows lets nested item views be reused between the inner
                    // lists of different rows.
                    recycledViewPool = this@RecentGroupedAccountsAdapter.recycledViewPoolShared
                }

                // Reads the item when clicked through bindingAdapterPosition, so the listener
                // follows rebinds without being set again in onBindViewHolder.
                dashboardRecentAccountsActionContainer.setOnClickListener {
                    val item = getItem(bindingAdapterPosition)
                    item.options?.let {
                        onOptionsSelected(
                            it,
                            item.isFavorite ?: false,
                            bindingAdapterPosition,
                            it.track
                        )
                    }
                }

                rootLayout.setOnClickListener {
                    onItemSelected(getItem(bindingAdapterPosition))
                }

                userAccountsClick.setOnClickListener {
                    onItemSelected(getItem(bindingAdapterPosition))
                }

                // A thumbnail tap fires onThumbnailClick first and then makes the same selection
                // as a row tap.
                imageContainer.setOnClickListener {
                    onThumbnailClick()
                    onItemSelected(getItem(bindingAdapterPosition))
                }
            }
        }
    }

    companion object {
        const val VIEW_TYPE = 0
        /**
         * Every value is a string: a null isFavorite becomes "false", a null total becomes "null",
         * and own_account is always "true"; (true, 3) gives is_favorite "true" and total_accounts
         * "3".
         */
        fun createFavoriteTrack(isFavorite: Boolean?, totalAccounts: Int?): Track {
            val rev = hashMapOf(
                "is_favorite" to (isFavorite ?: false).toString(),
                "total_accounts" to totalAccounts.toString(),
                "own_account" to "true"
            )

            return TrackBuilders.createMoneyOutTrack(
                "/money_out/transfers/home/favorite_contact_cta",
                rev
            )
        }
    }
}
