/*
 * Loads the card list from CardListActions on an IO coroutine scope and pushes each result into
 * the CardListBaseFragment view. chargeListData either follows a redirect deeplink and leaves the
 * screen, or renders the list or empty state, tracks the screen, shows a modal capped by a
 * per-user counter, and shows the float button. A cached result whose sections equal the ones
 * already held is not drawn; a forced refresh is scheduled instead, at most five times in a row.
 * handleAction sends taps by type to a card form, a bottom sheet or a deeplink. Two nested
 * listeners unsubscribe on their first event and then leave the screen or reload the list.
 */
package com.mercadopago.android.cardslist.list.presentation.listing.presenter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mercadopago.android.cardslist.commons.core.utils.tracking.trackEvent
import com.mercadopago.android.cardslist.commons.core.utils.tracking.trackScreen
import com.mercadopago.android.cardslist.commons.core.utils.tracking.trackView
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cardform.CardForm
import com.quanerex.android.cardform.internal.CardFormWeb
import com.quanerex.android.commons.core.intent.SafeIntent
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.mercadopago.android.cardslist.CardsListIds
import com.mercadopago.android.cardslist.commons.core.utils.DeeplinkLauncher
import com.mercadopago.android.cardslist.commons.core.utils.JsonUtils
import com.mercadopago.android.cardslist.commons.presentation.base.presenter.BasePresenter
import com.mercadopago.android.cardslist.list.core.actions.CardListActions
import com.mercadopago.android.cardslist.list.core.domain.ActionModel
import com.mercadopago.android.cardslist.list.core.domain.ListModel
import com.mercadopago.android.cardslist.list.presentation.listing.adapters.SectionsAdapter
import com.mercadopago.android.cardslist.list.presentation.listing.adapters.viewresolver.CardListGroupResolver
import com.mercadopago.android.cardslist.list.presentation.listing.adapters.viewresolver.CardListItemResolver
import com.mercadopago.android.cardslist.list.presentation.listing.adapters.viewresolver.ResolverDefaults
import com.mercadopago.android.cardslist.list.presentation.listing.adapters.viewresolver.ResolverKeys
import com.mercadopago.android.cardslist.list.presentation.listing.adapters.viewresolver.ResolverLimits
import com.mercadopago.android.cardslist.list.presentation.listing.adapters.viewresolver.SectionViewBuilder
import com.mercadopago.android.cardslist.list.presentation.listing.adapters.viewresolver.ViewResolverConstants
import com.mercadopago.android.cardslist.list.presentation.listing.utils.CardListPreferences
import com.mercadopago.android.cardslist.list.presentation.listing.view.CardListBaseFragment
import com.mercadopago.android.cardslist.list.presentation.listing.view.CardListSheetBinding
import com.mercadopago.android.cardslist.list.presentation.listing.view.sheetoptions.fragment.SheetOptionsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * getCardList supplies the flow of list results, and cardsSharedPreferences stores how many times
 * the modal has been shown to each user.
 */
class CardListPresenter(private val getCardList: CardListActions,
                        private val cardsSharedPreferences: CardListPreferences) : BasePresenter<ListingPresenter>() {

    companion object {
        /**
         * Used both as the value retryCount is reset to and as the default when no modal count is
         * stored for the user.
         */
        const val DEFAULT_VALUE = 0
    }

    private val cardListScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.IO) }
    /**
     * Counts consecutive cached results that matched the current sections; it is reset only after
     * a result is actually applied.
     */
    private var retryCount = DEFAULT_VALUE
    /**
     * The last applied model; incoming cached data is compared with it, and handleAction reads it
     * for tracking data.
     */
    var listModel : ListModel? = null
    /**
     * When set, it is passed to deleteCardFromSections on the next rendered result and then
     * cleared, so it is applied only once.
     */
    var pendingMessage : String? = null

    /**
     * Waits 600 ms and then requests again with forceRefresh and no skeleton, so the result comes
     * back through chargeListData.
     */
    internal suspend fun delayGetCardList() {
        delay(600)
        getCardList(showSkeleton = false, forceRefresh = true)
    }

    fun chargeListData(listModel: ListModel?, fromCache: Boolean) {
        (view as CardListBaseFragment?)?.run {
            // Example: a cached result whose sections equal the held ones raises retryCount from 0
            // to 1 and schedules a refresh without rendering. On the sixth such result, retryCount
            // is 5, so the check fails and the data is drawn. Two null section lists also count as
            // equal.
            if (fromCache && retryCount < 5 &&
                listModel?.sections == this@CardListPresenter.listModel?.sections) {
                retryCount += 1

                // The fragment's lifecycle scope only starts the job; the delay and the reload run
                // on cardListScope.
                launchInLifecycleScope {
                    cardListScope.launch() {
                        this@CardListPresenter.delayGetCardList()
                    }
                }
                // Returning here skips the reset at the end, so retries build up across calls.
                return
            }

            // Stored before the redirect check, so a redirect model also becomes the current one.
            this@CardListPresenter.listModel = listModel

            val redirect = listModel?.redirectDeeplink
            if (redirect != null) {
                context?.let { context ->
                    val intent = SafeIntent(context).apply {
                        action = Intent.ACTION_VIEW
                        data = Uri.parse(redirect)
                    }

                    // A deeplink that no activity can handle is reported instead of thrown, so the
                    // back press below still runs.
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // Report the deeplink that no activity could handle
                        val exception = TrackableException("Activity with deeplink: $redirect not found in $context")
                        CrashReporter.report(exception)
                    }
                }

                // Runs whenever a redirect is present, even if context was null and nothing was
                // launched.
                activity?.onBackPressed()
            } else {
                toolbar.title = listModel?.navTitle

                //Hide loading
                hideLoadingViews()

                // The pending card is removed before sections are read below, so the deleted card
                // is never drawn.
                pendingMessage?.let {
                    listModel?.deleteCardFromSections(it)
                    pendingMessage = null
                }

                val sections = listModel?.sections
                // Null or empty sections fall to the empty state, which is shown only if the model
                // provides one.
                if (!sections.isNullOrEmpty()) {
                    val recyclerView = fragmentView.findViewById<RecyclerView>(CardsListIds.listRecyclerView)
                    recyclerView.visibility = View.VISIBLE
                    fragmentView.findViewById<SwipeRefreshLayout>(CardsListIds.swipeRefreshLayout).isRefreshing = false

                    recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

                    context?.let {
                        // A new adapter is built on each render when a context exists; without a
                        // context, the adapter the fragment already holds is reused.
                        listAdapter = SectionsAdapter(it, this@run, SectionViewBuilder(ResolverDefaults(),
                                                                                       ResolverKeys(),
                                                                                       ViewResolverConstants(),
                                                                                       CardListGroupResolver(),
                                                                                       ResolverLimits(),
                                                                                       CardListItemResolver()))
                    }

                    recyclerView.adapter = listAdapter
                    // The adapter's whole section list is replaced, so notifyDataSetChanged
                    // redraws every row.
                    listAdapter?.run {
                        this.sections = sections
                        notifyDataSetChanged()
                    }

                    //Track listing screen
                    context?.let {
                        // Integer-keyed data for trackScreen; the payment methods and banner
                        // entries are added only when the fragment's presenter holds a model.
                        val data = HashMap<Int, String>().apply {
                            this[3] = "2.0"
                            presenter.listModel?.let { model ->
                                this[80] = model.getPaymentMehodsAndIssuers()
                                this[73] = model.getBannersIds()
                            }
                        }

                        it.trackScreen("/wallet/cards/listing/", data)
                    }

                    // A second, string-keyed tracking call for the same listing screen.
                    val data = HashMap<String, String>().apply {
                        this["version"] = "2.0"
                    }

                    trackView("/wallet/cards/listing", data)
                } else {
                    listModel?.emptyState?.let { item ->
                        showEmptyState(item)
                    }
                }

                //Modal
                listModel?.modal?.let { item ->
                    val key = "${CardListPreferences.COUNT_MODAL_KEY_PREFIX}${AuthenticationFacade.getUserId()}"
                    // The key is the prefix plus the user id, so each user has their own count.
                    // Example: with item.count 3, the modal shows while the stored value is 0, 1
                    // or 2 and then stops.
                    if (cardsSharedPreferences.getPrefs().getInt(key, DEFAULT_VALUE) < item.count) {
                        showModal(item)
                        val newKey = "${CardListPreferences.COUNT_MODAL_KEY_PREFIX}${AuthenticationFacade.getUserId()}"
                        // Reads the count again and stores it plus one under the same per-user
                        // key.
                        val newCount = cardsSharedPreferences.getPrefs().getInt(newKey, DEFAULT_VALUE) + 1
                        cardsSharedPreferences.edit()
                            .putInt("${CardListPreferences.COUNT_MODAL_KEY_PREFIX}${AuthenticationFacade.getUserId()}", newCount)
                            .apply()
                    }
                }

                //Float button item
                listModel?.floatButton?.let { item ->
                    showFloatButton(item)
                }
            }

            // Reached after both the redirect and the render paths, so the next matching cached
            // result starts retrying from zero.
            retryCount = DEFAULT_VALUE
        }
    }

    /**
     * Each emission of the flow reaches chargeListData, for example a cached result and then a
     * fresh one. Emissions with null data are dropped.
     */
    fun getCardList(showSkeleton: Boolean = true, forceRefresh: Boolean = false) {
        if (showSkeleton) {
            (view as CardListBaseFragment?)?.showSkeleton()
        }

        cardListScope.launch {
            getCardList.get(forceRefresh = forceRefresh).collect {
                it.data?.let { cardsList ->
                    chargeListData(cardsList, it.isFromCache)
                }
            }
        }
    }

    /**
     * A null action does nothing. Known types are handled here, and any other type string is
     * opened as a deeplink with requestCode.
     */
    fun handleAction(actionModel: ActionModel?, requestCode: Int?) {
        actionModel?.let {
            when (it.type) {
                "add_card_with_webview" -> {
                    (view as CardListBaseFragment?)?.run {
                        // Without a site id, no form is opened. Login is required for every site
                        // except "mla", compared in lowercase; both card form paths use request
                        // code 518.
                        AuthenticationFacade.getSiteId()?.let { siteCode ->
                            val shouldLogin = (siteCode.lowercase() != "mla")

                            CardFormWeb.Builder("/card_association", "", null).apply {
                                isShouldLogin = shouldLogin
                                withBackButton = true
                                withHelp = true
                            }.build().start(this, 518)
                        }
                    }
                }
                "sheet" -> {
                    // A sheet action without sheet data ends handleAction without showing
                    // anything.
                    val sheet = it.sheet ?: return

                    (view as CardListBaseFragment?)?.run {
                        val fragment = SheetOptionsFragment()

                        val bundle = Bundle()
                        // The sheet model is passed to the fragment as JSON under this argument
                        // key.
                        bundle.putString("cards_list_sheet_options_model",
                                         JsonUtils.instance.mGson.toJson(sheet))
                        fragment.arguments = bundle

                        val sheetView: AndesBottomSheet = fragmentView.findViewById(CardsListIds.andesSheet)

                        // The listener ties sheet option events to this fragment and the sheet
                        // view.
                        fragment.listener = CardListSheetBinding(this, sheetView)

                        //Set bottom sheet content
                        activity?.let { activity ->
                            sheetView.setContent(activity.supportFragmentManager, fragment)
                        }

                        // Expanding is posted 100 ms after the content is set, on the Looper of
                        // the calling thread.
                        Handler().postDelayed({ sheetView.expand() }, 100)
                    }
                }
                "add_card" -> {
                    (view as CardListBaseFragment?)?.run {
                        // otherCards becomes true only when there is no empty state and the
                        // checked section has at least one card. With exactly two sections it
                        // checks the second one, otherwise the first. Example: sections [A, B with
                        // 3 cards] gives true; [A with 0 cards] gives false.
                        var otherCards = false
                        if ((presenter.listModel?.emptyState == null)) {
                            presenter.listModel?.sections?.let { sections ->
                                if (sections.size == 2) {
                                    otherCards = false
                                    presenter.listModel?.sections?.get(1)?.cards?.size?.takeIf { it > 0 }?.let {
                                        otherCards = true
                                    }
                                } else {
                                    presenter.listModel?.sections?.get(0)?.cards?.size?.takeIf { it > 0 }?.let {
                                        otherCards = true
                                    }
                                }
                            }
                        }

                        val data = HashMap<String, Any>().apply {
                            if (presenter.listModel?.emptyState == null) {
                                // The first section's banner id, or an empty string; the key is
                                // left out when an empty state is present.
                                this["id_banner"] = presenter.listModel?.sections?.get(0)?.banner?.id ?: ""
                            }
                            this["other_cards"] = otherCards
                        }

                        trackEvent("/wallet/cards/add_card", data)

                        AuthenticationFacade.getSiteId()?.let { siteCode ->
                            val shouldLogin = (siteCode.lowercase() != "mla")

                            // Uses the same login rule and request code as the webview path, but
                            // with the native CardForm.
                            CardForm(CardForm.Builder.create("/card_association", "").apply {
                                isShouldLogin = shouldLogin
                                withBackButton = true
                                withHelp = true
                            }).start(this, 518)
                        }
                    }
                }
                else -> {
                    (view as CardListBaseFragment?)?.activity?.let { activity -> DeeplinkLauncher.open(it.type, activity, requestCode) }
                }
            }
        }
    }

    /**
     * Handles only one event: it unsubscribes itself from "exit_cards_listing" first and then
     * backs out of the fragment's activity.
     */
    class ExitCardsListingListener(private val presenter: CardListPresenter) : EventListener2 {
        override fun onEvent(bundle: Bundle) {
            DataDispatcher.unsubscribe("exit_cards_listing", this)

            (presenter.view as CardListBaseFragment?)?.activity?.onBackPressed()
        }

        override fun threadMode(): ThreadMode = ThreadMode.CALLER

        override fun engineClass(): Class<*> = BaseEventDispatcher::class.java
    }

    /**
     * Handles only one event: it unsubscribes from "refresh_cards_listing" and reloads without a
     * skeleton, so cached data may arrive first.
     */
    class RefreshCardsListingListener(private val presenter: CardListPresenter) : EventListener2 {
        override fun onEvent(bundle: Bundle) {
            DataDispatcher.unsubscribe("refresh_cards_listing", this)

            presenter.getCardList(showSkeleton = false)
        }

        override fun threadMode(): ThreadMode = ThreadMode.CALLER

        override fun engineClass(): Class<*> = BaseEventDispatcher::class.java

    }

}
