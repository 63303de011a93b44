/*
 * Shows the user's card list, with a loading skeleton, pull-to-refresh, an add-card flow and an
 * activation modal. A CardListPresenter, built from injected repository, preferences, gateway and
 * event mapper, loads the cards and drives this activity through the CardListView callbacks:
 * showSkeleton, hideSkeleton, showCards, setTitle and showActivationModal. Card taps and action
 * taps from the list's view holders go back to the presenter or to CardActionUtils. Results from
 * launched screens either re-render the current model for a chosen card or reload the list after a
 * card is added. The presenter's model is also the source of the tracking properties and tracking
 * data.
 */
package com.mercadopago.android.cardslist.list.presentation.listing.view

import android.annotation.SuppressLint
import android.os.Bundle

import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent
import com.quanerex.android.draftandesui.callbacks.DefaultModalCallback
import com.quanerex.android.draftandesui.model.Asset
import com.quanerex.android.draftandesui.model.AssetLayoutStyle
import com.quanerex.android.draftandesui.model.Content
import com.quanerex.android.draftandesui.model.DefaultModal
import com.quanerex.android.draftandesui.model.ModalAction
import com.quanerex.android.ui.widgets.MeliSnackbar
import com.mercadopago.android.cardslist.R
import com.mercadopago.android.cardslist.commons.core.utils.CardActionUtils
import com.mercadopago.android.cardslist.commons.core.utils.GatewayUtils
import com.mercadopago.android.cardslist.commons.core.utils.tracking.FlowTracker
import com.mercadopago.android.cardslist.commons.core.utils.tracking.trackAnalyticsEvent
import com.mercadopago.android.cardslist.commons.core.utils.tracking.trackEvent
import com.mercadopago.android.cardslist.commons.core.utils.tracking.trackScreen
import com.mercadopago.android.cardslist.commons.core.utils.tracking.trackView
import com.mercadopago.android.cardslist.commons.presentation.mvp.view.BaseMvpActivity
import com.mercadopago.android.cardslist.list.core.injection.CardListInjector
import com.mercadopago.android.cardslist.list.core.model.ActivationModal
import com.mercadopago.android.cardslist.list.core.model.CardSection
import com.mercadopago.android.cardslist.list.presentation.listing.adapter.CardListAdapter
import com.mercadopago.android.cardslist.list.presentation.listing.adapter.delegates.ActionDelegate
import com.mercadopago.android.cardslist.list.presentation.listing.adapter.delegates.BannerDelegate
import com.mercadopago.android.cardslist.list.presentation.listing.adapter.delegates.CardDelegate
import com.mercadopago.android.cardslist.list.presentation.listing.adapter.delegates.CardListDelegates
import com.mercadopago.android.cardslist.list.presentation.listing.adapter.delegates.EmptyStateDelegate
import com.mercadopago.android.cardslist.list.presentation.listing.adapter.delegates.TitleDelegate
import com.mercadopago.android.cardslist.list.presentation.listing.adapter.holder.CardViewHolder
import com.mercadopago.android.cardslist.list.presentation.listing.mapper.ItemEventMapper
import com.mercadopago.android.cardslist.list.presentation.listing.presenter.CardListPresenter
import com.mercadopago.android.cardslist.list.presentation.listing.presenter.CardListView
import com.mercadopago.android.cardslist.list.presentation.listing.widgets.CardListSkeleton
import com.mercadopago.android.px.core.association.CardAssociationLauncher
import kotlinx.android.synthetic.main.cards_list_activity_card_list.*

import java.util.HashMap

class CardListActivity: BaseMvpActivity<CardListView, CardListPresenter>(), CardViewHolder.Listener, CardListView {


    /**
     * Built lazily, so the skeleton container is only looked up after setContentView has inflated
     * the layout.
     */
    private val skeleton: CardListSkeleton by lazy {
        CardListSkeleton(this,
                findViewById<android.widget.LinearLayout>(R.id.skeletonGeneric))
    }

    /**
     * Replaced with a fresh adapter on every showCards call.
     */
    private var cardsAdapter: CardListAdapter? = null
    /**
     * Taken from the "flow" extra or the "flow" query parameter of the launch URI; stays null if
     * neither is present.
     */
    private var flow: String? = null


    /**
     * Reads flow before super.onCreate. createPresenter passes flow to
     * CardListInjector.provideRepository, so it needs a value by the time the presenter is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val fromOtherModule = intent
        if (fromOtherModule.hasExtra("flow")) {
            flow = intent.getStringExtra("flow")
        } else {
            // Reached when the activity is opened by URI instead of by an intent extra.
            val uri = if (intent != null) intent.data else null
            flow = uri?.getQueryParameter("flow")
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cards_list_activity_card_list)
        // When opened with FROM_DRAWER, the navigation component switches to its NAVIGATION style.
        if (intent.hasExtra("FROM_DRAWER")) {
            val navigationComponent = getComponent(NavigationComponent::class.java)
            navigationComponent?.setStyle(NavigationComponent.Style.NAVIGATION)
        }


    }

    override fun onStart() {
        super.onStart()
        // Loads only when the presenter has no model yet, so coming back to the activity keeps the
        // list already loaded instead of fetching again.
        if (presenter.getModel() == null) {
            presenter.loadCards()

        }
        swipeRefreshLayout.setOnRefreshListener(object : android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Keeps the spinner visible until showCards clears it after the refresh finishes.
                swipeRefreshLayout.isRefreshing = true
                presenter.refreshCards(false)
            }
        })
    }

    override fun createPresenter(): CardListPresenter {
        val fAppContext: android.content.Context = this
        val repo = CardListInjector.provideRepository(fAppContext, flow)
        val preferences = CardListInjector.providePreferences()
        val gateway = GatewayUtils.getGateway(fAppContext)
        val context = applicationContext
        val itemEventMapper = ItemEventMapper(context)


        return CardListPresenter(repo, preferences, gateway, itemEventMapper)
    }

    override fun getView(): CardListView {
        return this
    }


    /**
     * Clears the skeleton rows and then swaps visibility so that only the recycler view is shown.
     */
    override fun hideSkeleton() {
        skeleton.clear()
        findViewById<android.widget.LinearLayout>(R.id.skeletonGeneric).visibility = android.view.View.GONE
        findViewById<android.support.v7.widget.RecyclerView>(R.id.listRecyclerView).visibility = android.view.View.VISIBLE
    }

    /**
     * Hides the list and shows the skeleton container.
     */
    override fun showSkeleton() {
        findViewById<android.support.v7.widget.RecyclerView>(R.id.listRecyclerView).visibility = android.view.View.GONE
        findViewById<android.widget.LinearLayout>(R.id.skeletonGeneric).visibility = android.view.View.VISIBLE
        // The childCount check stops placeholder rows from piling up when the skeleton is shown
        // more than once; the two addItems calls run only when the container is empty.
        if (findViewById<android.widget.LinearLayout>(R.id.skeletonGeneric).childCount == 0) {
            skeleton.addItems(1)
            skeleton.addItems(3)
        }
    }

    override fun setTitle(title: String?) {
        val actionBar = supportActionBar
        // The title is only applied when an action bar is present; otherwise the call does
        // nothing.
        if (actionBar != null) {
            actionBar.title = title
        }
    }

    /**
     * Stops the refresh spinner, attaches a vertical layout manager and a new adapter, and passes
     * the sections to it. Each section type is drawn by its own delegate: title, banner, card,
     * empty state or action.
     */
    override fun showCards(cardsList: java.util.ArrayList<CardSection>?) {
        swipeRefreshLayout.isRefreshing = false


        val layoutManager = android.support.v7.widget.LinearLayoutManager(this, android.support.v7.widget.LinearLayoutManager.VERTICAL, false)
        listRecyclerView.layoutManager = layoutManager

        cardsAdapter = CardListAdapter(this, CardListDelegates(TitleDelegate(), BannerDelegate(), CardDelegate(), EmptyStateDelegate(), ActionDelegate()))

        listRecyclerView.adapter = cardsAdapter
        if (cardsAdapter != null) {
            cardsAdapter!!.setItems(cardsList)
        }

        // The screen path carries a trailing slash; the view event two lines down uses the same
        // path without one.
        val path = "/wallet/cards/listing" + "/"
        trackScreen(path, getTrackingData())
        trackView("/wallet/cards/listing", null, getTrackingExtras())
    }

    /**
     * Tracks the modal, then builds a medium-illustration modal from the model's image, title,
     * description and two buttons.
     */
    override fun showActivationModal(modal: ActivationModal) {
        trackView("/wallet/cards/activation_modal")
        trackScreen("/WALLET/CARDS/ACTIVATION_MODAL")
        ModalAction
                .defaultModalBuilder(DefaultModal(AssetLayoutStyle.MEDIUM_ILLUSTRATION,
                        this.buildContent(modal.image, modal.title, modal.description),
                        modal.primaryButton,
                        modal.secondaryButton))
                .withModalCallback(object : DefaultModalCallback {
                    // Follows the activate deeplink if there is one, through onCardSelected, and
                    // then finishes the activity. Without a deeplink, only the tracking runs and
                    // the activity stays open.
                    override fun onCancel() {
                        trackEvent("/wallet/cards/activation_modal/activate_card")
                        this@CardListActivity.trackAnalyticsEvent("ACTIVATE_CARD","", "WALLET_CARDS_ACTIVATION_MODAL")
                        if (modal.activateDeeplink != null) {
                            this@CardListActivity.onCardSelected(modal.activateDeeplink as String)
                            finish()
                        }
                    }

                    // Same pattern as onCancel, but uses notReceivedDeeplink and tracks the
                    // not-received events.
                    override fun onDismiss() {
                        trackEvent("/wallet/cards/activation_modal/not_receive_card")
                        this@CardListActivity.trackAnalyticsEvent("NOT_RECEIVE_CARD","", "WALLET_CARDS_ACTIVATION_MODAL")
                        if (modal.notReceivedDeeplink != null) {
                            this@CardListActivity.onCardSelected(modal.notReceivedDeeplink as String)
                            finish()
                        }
                    }

                    // Tracks only; it does not navigate or finish.
                    override fun onClose() {
                        trackEvent("/wallet/cards/activation_modal/close")
                        this@CardListActivity.trackAnalyticsEvent("CLOSE","","WALLET_CARDS_ACTIVATION_MODAL")

                    }

                    override fun onOpen() {}

                    override fun onLinkClicked(link: String?) {}
                }).build(this)
    }

    /**
     * Wraps the image URL as an IMAGE asset and bundles it with the title and description for the
     * modal.
     */
    private fun buildContent(imageUrl: String, title: String, description: String): Content {
        val asset = Asset(imageUrl, Asset.Type.IMAGE)
        return Content(title, description, asset)
    }

    /**
     * Hands the tap to the presenter, which decides what to do with the card id and position.
     */
    override fun onCardSelected(cardId: String?, position: Int?) {
        presenter.onCardSelected(cardId, position)
    }

    /**
     * Tracks the tap with the model-based properties, starts a card_association flow tracker and
     * launches card association with request code 518, which onActivityResult handles. Nothing is
     * launched if AuthenticationFacade.getAccessToken returns null.
     */
    override fun onAddCard() {
        trackEvent("/wallet/cards/add_card", trackingProperties)
        FlowTracker().start(this, "/card_association")
        val authenticationStartIntent = AuthenticationFacade.getAccessToken()
        if (authenticationStartIntent != null)
            CardAssociationLauncher.start(this, authenticationStartIntent, 518)
    }

    @SuppressLint("Range")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        when (requestCode) {
            // Runs only on RESULT_OK with a card_id extra. It stores the id in the presenter,
            // attaches this view again and re-renders the current model rather than reloading it.
            // A success snackbar is shown only when a message is supplied.
            507 -> {
                if (resultCode == android.app.Activity.RESULT_OK && data != null && data.hasExtra("card_id")) {
                    val cardId = data.getStringExtra("card_id")
                    presenter.setCardId(cardId)
                    presenter.attachView(this)

                    presenter.render(presenter.getModel())
                    if (data.hasExtra("snackbar_success_message"))
                        MeliSnackbar.make(findViewById<android.view.View>(R.id.listCardRoot), data.getStringExtra("snackbar_success_message"), -1, 1).show()
                }
            }
            // Result of the card association started in onAddCard. On RESULT_OK the list is
            // reloaded so the new card appears; any other result code is tracked as a failure.
            518 -> {
                if (resultCode == android.app.Activity.RESULT_OK) {
                    trackAnalyticsEvent("ADD_CARD/SUCCESS","", "WALLET_CARDS_LISTING")
                    trackEvent("/wallet/cards/add_card/success", trackingProperties)
                    presenter.loadCards()
                } else {
                    trackAnalyticsEvent("ADD_CARD/FAIL","", "WALLET_CARDS_LISTING")
                    trackEvent( "/wallet/cards/add_card/failed")
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Action taps are handled by CardActionUtils, not by the presenter.
     */
    override fun openCardAction(templateType: String?, position: Int?) {
        CardActionUtils.openAction(templateType, this, position)
    }


    @SuppressLint("CheckResult")
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection
                .addBehaviour(ActionBarBehaviour.Builder()
                .withActionItem(ActionBarType.of("BACK")).build())
    }


    /**
     * Rebuilt from the presenter's model on every read. With exactly two sections, other_cards
     * says whether the second section has cards; otherwise it checks the first section. For
     * example, sections of 1 and 3 cards give "true", and a single section with 0 cards gives
     * "false". id_banner is the first section's banner id, or an empty string when there is no
     * banner.
     */
    private val trackingProperties: HashMap<String, String>
        get() {
            val isWithOther: Boolean
            if (presenter.getModel()?.sections?.size == 2) {
                val cardsCount = presenter.getModel()?.sections?.get(1)?.cards?.size
                isWithOther = cardsCount != null && cardsCount > 0
            } else {
                val cardsCount = presenter.getModel()?.sections?.get(0)?.cards?.size
                isWithOther = cardsCount != null && cardsCount > 0
            }
            val trackingProperties = HashMap<String, String>()
            trackingProperties.put("id_banner", presenter.getModel()?.sections?.get(0)?.banner?.id ?: "")
            trackingProperties.put("other_cards", isWithOther.toString())
            return trackingProperties
        }

    /**
     * Returns null, so this activity supplies no screen name.
     */
    override fun getScreenName(): String? {
        return null
    }

    @SuppressLint("UseSparseArrays")
    override fun getTrackingData(): HashMap<Int, String> {
        val map = HashMap<Int, String>()

        map.put(3, "2.0")
        val model = presenter.getModel()
        if (model != null) {
            map.put(80, model.primaryTrackingValue)
            map.put(73, model.secondaryTrackingValue)
        }
        return map
    }

    /**
     * Stops the flow tracker before the base class tears down the activity.
     */
    override fun onDestroy() {
        FlowTracker().stop()
        super.onDestroy()
    }
}
