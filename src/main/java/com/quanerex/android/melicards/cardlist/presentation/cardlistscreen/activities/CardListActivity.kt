/*
 * Shows the user's cards as a sectioned list or a zero-result state, acting as the CardListView
 * that CardListPresenter fills with the title, sections, modal, loading and error states. When
 * CardListFeature is enabled, onCreate forwards to a cards-list deeplink, passing FROM_DRAWER on,
 * and calls finish(). A card tap does one of three things: it runs the card's own action, starts
 * the add flow for an empty-row placeholder, or opens the detail deeplink and waits for a result.
 * A card returned from the detail screen becomes presenter.selectedCell and is confirmed with a
 * snackbar, and a successful REQUEST_CODE_AUTH result makes the presenter refresh the cards.
 */
package com.quanerex.android.melicards.cardlist.presentation.cardlistscreen.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View

import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.authentication.AuthSession
import com.quanerex.android.errorhandler.DialogUtils
import com.quanerex.android.commons.core.intent.DeepLinkIntent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.draftandesui.callbacks.DefaultModalCallback
import com.quanerex.android.draftandesui.model.Asset
import com.quanerex.android.draftandesui.model.AssetLayoutStyle
import com.quanerex.android.draftandesui.model.Content
import com.quanerex.android.draftandesui.model.DefaultModal
import com.quanerex.android.draftandesui.model.ModalAction
import com.quanerex.android.melicards.R
import com.quanerex.android.melicards.cardlist.core.domain.model.ModalModel
import com.quanerex.android.melicards.cardlist.core.infraestructure.repository.CardRepository
import com.quanerex.android.melicards.cardlist.presentation.navigation.CardAssociationNavigator
import com.quanerex.android.melicards.cardlist.presentation.cardlistscreen.presenter.CardListPresenter
import com.quanerex.android.melicards.cardlist.presentation.cardlistscreen.utils.CardResourceProvider
import com.quanerex.android.melicards.cardlist.presentation.cardlistscreen.utils.CardUtils
import com.quanerex.android.melicards.cardlist.presentation.cardlistscreen.model.CardCellModelView
import com.quanerex.android.melicards.cardlist.presentation.cardlistscreen.model.CardSectionModelView
import com.quanerex.android.melicards.cardlist.presentation.cardlistscreen.view.CardCollectionAdapterImpl
import com.quanerex.android.melicards.cardlist.presentation.cardlistscreen.view.CardListView
import com.quanerex.android.melicards.cardlist.presentation.cardlistscreen.view.CardListFeature
import com.quanerex.android.melicards.prepaid.commons.utils.DeeplinkNavigator
import com.quanerex.android.melicards.prepaid.commons.utils.PrepaidTracker
import com.quanerex.android.melicards.prepaid.commons.view.CardCellBinder
import com.quanerex.android.melicards.prepaid.core.PrepaidBaseActivity2
import com.quanerex.android.ui.widgets.ErrorView
import com.quanerex.android.ui.widgets.MeliSnackbar
import kotlinx.android.synthetic.main.melicards_activity_card_list.*

class CardListActivity : PrepaidBaseActivity2<CardListPresenter>(), CardListView, CardCellBinder {

    // Assigned at the end of onCreate and read by onPrepareOptionsMenu, so the menu must not be
    // prepared before onCreate has finished.
    private lateinit var cardUtils: CardUtils
    // Used as the whole detail URI; the selected card travels separately as the "card_key" extra,
    // not in the path.
    private val deeplinkPrefix: String = "meli://meli-cards/cards/detail/"
    // Matched as a substring of card.type, so any type containing it is treated as a placeholder
    // row that starts the add flow.
    private val emptyRowTag: String = "row_empty"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // finish() does not return from onCreate, so the layout, the list and cardUtils below are
        // still set up after the redirect.
        if (CardListFeature.isEnabled()) {
            val bundle = Bundle()

            // The flag is forwarded only when the extra is present, and it is always stored as
            // true whatever value the extra held.
            if (intent.hasExtra("FROM_DRAWER")) {
                bundle.putBoolean("FROM_DRAWER", true)
            }

            DeeplinkNavigator.navigate(this, "mercadopago://cards-list/list", bundle)
            finish()
        }

        // setupList reaches views through the inflated layout, so it has to run after
        // setContentView.
        setContentView(R.layout.melicards_activity_card_list)
        setupList()

        cardUtils = CardUtils(CardResourceProvider(applicationContext))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.melicards_list_menu, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The add icon is only ever switched on here, never off. showSections and showEmptyState
        // call invalidateOptionsMenu so that this check runs again once the list's visibility has
        // changed.
        if (cardUtils.canAddCard() && melicards_list_data_container.visibility == View.VISIBLE) {
            menu.findItem(R.id.melicards_list_add_icon).isVisible = true
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.melicards_list_add_icon) {
            onAddClick()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupList() {
        val linearLayoutManager = LinearLayoutManager(this)
        melicards_list_data_container.setHasFixedSize(true)
        melicards_list_data_container.layoutManager = linearLayoutManager
        val itemDecorator = DividerItemDecoration(
                melicards_list_data_container.context,
                linearLayoutManager.h())
        // Replaces the default divider look with the module's own drawable, set before the
        // decoration is attached.
        itemDecorator.setDrawable(resources.getDrawable(R.drawable.melicards_item_decoration))
        melicards_list_data_container.a(itemDecorator)
    }

    override fun getView(): CardListView {
        return this
    }

    override fun createPresenter(): CardListPresenter {
        // Builds its own CardUtils, which is separate from the cardUtils field that onCreate
        // creates for the menu check.
        return CardListPresenter(CardRepository(), CardUtils(CardResourceProvider(applicationContext)))
    }

    override fun showTitle(title: String) {
        // Opening from the drawer switches the navigation component to its NAVIGATION style before
        // the title is applied.
        if (intent.hasExtra("FROM_DRAWER")) {
            getComponent(NavigationComponent::class.java)?.setStyle(NavigationComponent.Style.NAVIGATION)
        }
        supportActionBar?.a(title)
    }

    override fun showSections(sections: List<CardSectionModelView>) {
        // Each call builds a fresh adapter, so the sections passed in replace the whole list
        // instead of being merged into it.
        val cardsAdapter = CardCollectionAdapterImpl(this)
        cardsAdapter.setSections(sections)
        melicards_list_data_container.adapter = cardsAdapter
        melicards_list_data_container.visibility = View.VISIBLE
        melicards_zero_result_container.visibility = View.GONE

        cardsAdapter.setCardClickListener(object : CardCollectionAdapterImpl.CardClickListener {
            override fun onCardClick(view: View?, card: CardCellModelView?) {
                // Clears any selection left over from an earlier detail result before this tap is
                // handled.
                presenter.selectedCell = null
                if (card != null) {
                    // Order of precedence: a card action with a target wins, then an empty-row
                    // type, and only then the detail screen.
                    if (card.action != null && card.action.target != null) {
                        card.action.consume(view!!.context)
                    } else {
                        if (card.type.contains(emptyRowTag)) {
                            onAddClick()
                        } else {
                            val intent = DeepLinkIntent(view?.context)
                            intent.action = Intent.ACTION_VIEW
                            intent.data = Uri.parse(deeplinkPrefix)
                            intent.putExtra("card_key", card)

                            try {
                                // The detail screen's answer comes back through onActivityResult
                                // under REQUEST_CODE_CARD_DETAILS. If nothing handles the
                                // deeplink, the failure goes to CrashTracker and the tap has no
                                // visible effect.
                                startActivityForResult(intent, REQUEST_CODE_CARD_DETAILS)
                            } catch (exception: ActivityNotFoundException) {
                                CrashTracker.trackException(TrackableException("Could not open deeplink: $deeplinkPrefix", exception))
                            }
                        }
                    }
                }
            }

        })

        // Runs onPrepareOptionsMenu again now that the list is visible, so the add icon can
        // appear.
        invalidateOptionsMenu()
    }

    override fun showModal(modal: ModalModel) {

        // The same screen is reported twice, once with a lowercase path and once with an uppercase
        // analytics path.
        PrepaidTracker.trackScreen(this,"/wallet/cards/activation_modal")
        PrepaidTracker.trackAnalyticsScreen(this, "/WALLET/CARDS/ACTIVATION_MODAL")

        val defaultModal = DefaultModal(
                AssetLayoutStyle.MEDIUM_ILLUSTRATION,
                buildModalContent(modal.image, modal.title, modal.description),
                modal.primaryButton,
                modal.secondaryButton)

        // Callback mapping: onConfirm and onLinkClicked do nothing, onCancel follows
        // urlPrimaryButton, onDismiss follows urlSecondaryButton, and onClose only tracks. The
        // activity finishes only when the URL it follows is non-null.
        ModalAction.defaultModalBuilder(defaultModal)
                .withModalCallback(object : DefaultModalCallback() {

                    override fun onConfirm() {
                    }

                    override fun onLinkClicked(url: String?) {

                    }

                    override fun onCancel() {
                        PrepaidTracker.trackPath("/wallet/cards/activation_modal/activate_card", "")
                        PrepaidTracker.trackEvent(this@CardListActivity, "ACTIVATE_CARD", "","WALLET_CARDS_ACTIVATION_MODAL")
                        val deeplink = modal.urlPrimaryButton
                        if (deeplink != null) {
                            DeeplinkNavigator.navigate(this@CardListActivity, deeplink)
                            finish()
                        }
                    }

                    override fun onClose() {
                        PrepaidTracker.trackPath("/wallet/cards/activation_modal/close", "")
                        PrepaidTracker.trackEvent(this@CardListActivity, "CLOSE", "","WALLET_CARDS_ACTIVATION_MODAL")
                    }

                    override fun onDismiss() {
                        PrepaidTracker.trackPath("/wallet/cards/activation_modal/not_receive_card", "")
                        PrepaidTracker.trackEvent(this@CardListActivity, "NOT_RECEIVE_CARD", "","WALLET_CARDS_ACTIVATION_MODAL")
                        val deeplinkSecondary = modal.urlSecondaryButton
                        if (deeplinkSecondary != null) {
                            DeeplinkNavigator.navigate(this@CardListActivity, deeplinkSecondary)
                            finish()
                        }
                    }
                }).build(this)
    }

    private fun buildModalContent(image: String, title: String, description: String): Content {
        val asset = Asset(image, Asset.Type.IMAGE)
        return Content(title, description, asset)
    }

    // Lowercase screen path used by the base activity's tracking; trackPathUpper below is its
    // uppercase counterpart.
    override val trackPath: String
        get() = "/wallet/cards/listing"

    override val trackPathUpper: String?
        get() = "/WALLET/CARDS/LISTING/"

    // Tracks the add, then opens card association. Only when a session access token exists does it
    // also make the call that carries REQUEST_CODE_AUTH, the request code that onActivityResult
    // checks before refreshing cards.
    override fun onAddCard() {
        PrepaidTracker.trackEvent(this, "ADD_CARD", "","WALLET_CARDS_LISTING")
        PrepaidTracker.trackPath("/wallet/cards/add_card", "")
        openCardAssociation()
        val accessToken = AuthSession.getAccessToken()
        if (accessToken != null) {
            com.mercadopago.android.px.core.a.b.a(this, accessToken, REQUEST_CODE_AUTH)
        }
    }

    private fun openCardAssociation() {
        CardAssociationNavigator().navigate(this, "/card_association")
    }

    // Shared entry point for the menu icon, empty-row taps and the zero-results button; it leaves
    // the decision to the presenter.
    fun onAddClick() {
        presenter.addCard()
    }

    override fun showLoading() {
        frameLoading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        frameLoading.visibility = View.GONE
    }

    // The loading frame doubles as the error container, and retrying hands control back to the
    // presenter.
    override fun showError(msg: Int?) {
        frameLoading.visibility = View.VISIBLE
        DialogUtils.showErrorScreen(msg, frameLoading, object : DialogUtils.ErrorRetryListener {
            override fun onRetry() {
                presenter.retry()
            }
        })
    }

    // Swaps to the zero container, wires its button to the add flow, and refreshes the menu so the
    // add icon check sees the list as hidden.
    override fun showEmptyState() {
        showZeroContainer()
        melicards_zero_results_button.setOnClickListener {
            onAddClick()
        }

        invalidateOptionsMenu()
    }

    // Hides the newer zero-result container and inflates the older message view into the main zero
    // container, with its image, title and subtitle set in code.
    override fun showZeroResultsMessage() {
        showZeroContainer()
        melicards_zero_result_container_new.visibility = View.GONE
        val layout = LayoutInflater.from(melicards_zero_result_container.context)
                .inflate(R.layout.melicards_list_zero_results_message_view, melicards_zero_result_container, false)
        val zeroResultView: ErrorView = layout.findViewById(R.id.melicards_list_zero_results_message_view)
        zeroResultView.setImage(R.drawable.melicards_result_message_image)
        zeroResultView.setTitle(R.string.melicards_list_activiy_zero_results_message_title_old)
        zeroResultView.setSubtitle(R.string.melicards_list_activiy_zero_results_message_subtitle_old)
        zeroResultView.visibility = View.VISIBLE
        melicards_zero_result_container.addView(layout)
    }

    // Toggles only the two containers; the loading frame and the menu are left as they are.
    private fun showZeroContainer() {
        melicards_zero_result_container.visibility = View.VISIBLE
        melicards_list_data_container.visibility = View.GONE
    }

    @SuppressLint("Range")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // A card returned under "card_key" becomes the presenter's selectedCell, and the
            // snackbar text is built from its title and description.
            REQUEST_CODE_CARD_DETAILS -> if (resultCode == Activity.RESULT_OK) {
                if (data!!.hasExtra("card_key")) {
                    val card = data.getParcelableExtra<Parcelable>("card_key") as CardCellModelView
                    presenter.selectedCell = card
                    MeliSnackbar.make(findViewById<View>(R.id.melicards_list_root_view),
                            getString(R.string.melicards_detail_delete_success, card.title, card.description),
                            -1,
                            1).show()
                }
            }
            // The else branch covers both a non-OK result and a null presenter, and both are
            // tracked as a failed add.
            REQUEST_CODE_AUTH -> if (resultCode == Activity.RESULT_OK && presenter != null) {
                presenter.refreshCards()
                PrepaidTracker.trackEvent(this, "ADD_CARD/SUCCESS", "","WALLET_CARDS_LISTING")
                PrepaidTracker.trackPath("/wallet/cards/add_card/success", "")
            } else {
                PrepaidTracker.trackEvent(this, "ADD_CARD/FAIL", "","WALLET_CARDS_LISTING")
                PrepaidTracker.trackPath("/wallet/cards/add_card/failed", "")
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }

    }

    // Only reports to CrashTracker, joining the icon name with the throwable's message (which may
    // be null); nothing changes on screen.
    override fun onFetchError(icon: String, throwable: Throwable?) {
        CrashTracker.trackException(TrackableException(icon + " failed when being fetched"
                + " OnDemand in WelcomeActivationActivity" + throwable?.message))
    }

    // Required by the CardCellBinder contract; a cards update needs no reaction in this screen.
    override fun onCardsUpdated() {
        //Don't do nothing
    }

    @SuppressLint("CheckResult")
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Adds a BACK action item on top of whatever behaviours the base class registered in
        // super.
        val behaviour = ActionBarBehaviour.Builder()
                .withActionItem(ActionBarType.of("BACK"))
                .build()
        behaviourCollection.addBehaviour(behaviour)
    }

    override fun onDestroy() {
        // Releases a navigator before the base class tears down the activity.
        CardAssociationNavigator().release()
        super.onDestroy()
    }

    companion object {
        /**
         * Private request codes that let onActivityResult tell the detail result apart from the
         * add-card result; any other code goes to super.
         */
        private const val REQUEST_CODE_CARD_DETAILS = 507
        private const val REQUEST_CODE_AUTH = 518
    }
}
