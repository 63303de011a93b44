/*
 * Shows one card's details and lets the user delete it, with this activity acting as the view for
 * a CardDetailPresenter. The card is read from saved state or from the launching intent, then
 * handed to the presenter in createPresenter. The CardDetailView overrides render the detail list,
 * the loading spinner, the error dialogs, the delete confirmation and the retry snackbar. Deleting
 * starts from the toolbar icon and goes through the presenter. returnCard puts the card into the
 * result intent in both Parcelable and JSON form and finishes with RESULT_OK.
 */
package com.quanerex.android.melicards.cardlist.presentation.carddetailscreen.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.errorhandler.DialogUtils
import com.quanerex.android.melicards.R
import com.quanerex.android.melicards.cardlist.core.infraestructure.repository.model.Info
import com.quanerex.android.melicards.cardlist.presentation.carddetailscreen.presenter.CardDetailPresenter
import com.quanerex.android.melicards.cardlist.presentation.carddetailscreen.view.DeleteCardDialog
import com.quanerex.android.melicards.cardlist.presentation.carddetailscreen.view.DeleteCardListener
import com.quanerex.android.melicards.cardlist.presentation.carddetailscreen.view.detail.CardDetailAdapter
import com.quanerex.android.melicards.cardlist.presentation.carddetailscreen.view.detail.CardDetailView
import com.quanerex.android.melicards.cardlist.presentation.cardlistscreen.model.CardCellModelView
import com.quanerex.android.melicards.prepaid.commons.tracking.PrepaidTracker
import com.quanerex.android.melicards.prepaid.core.PrepaidBaseActivity2
import com.quanerex.android.melicards.prepaid.utils.JsonMapper
import com.quanerex.android.networking.ErrorUtils
import com.quanerex.android.restclient.component.RestClientComponent
import com.quanerex.android.ui.widgets.MeliSnackbar
import com.quanerex.android.ui.widgets.MeliSpinner

class CardDetailActivity : PrepaidBaseActivity2<CardDetailView, CardDetailPresenter>(), CardDetailView {

    /**
     * Null until restoreCard finds a card. It stays null if neither the saved state nor the intent
     * has one, and createPresenter passes it on either way.
     */
    private var card: CardCellModelView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so card is already set if the base class builds the
        // presenter during its own onCreate.
        restoreCard(savedInstanceState)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.melicards_activity_card_detail)
        setActionBarEnabled(true)
        val actionBar = supportActionBar
        actionBar?.setTitle(R.string.melicards_detail_activiy_action_bar_title)
    }

    // The card arrives either as a JSON string or as a Parcelable extra.
    private fun restoreCard(savedInstanceState: Bundle?) {
        // Saved state wins over the intent, because onSaveInstanceState always stores the
        // Parcelable form under the same key.
        if (savedInstanceState != null) {
            card = savedInstanceState.getParcelable<Parcelable>("card_key") as CardCellModelView?
        } else if (intent.hasExtra("card_key")) {
            // getStringExtra returns null when the extra under this key is not a String, so a
            // Parcelable extra falls through to the else branch.
            if (intent.getStringExtra("card_key") != null)
            card = JsonMapper.getInstance().fromJson(intent.getStringExtra("card_key"), CardCellModelView::class.java)
            else card = intent.getParcelableExtra<Parcelable>("card_key") as CardCellModelView
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving under "card_key" lets restoreCard recover the same card after the activity is
        // recreated. If card was null, null is stored.
        outState.putParcelable("card_key", card)
    }

    override fun createPresenter(): CardDetailPresenter {
        val proxyKey = getComponent(RestClientComponent::class.java)!!.proxyKey
        if (card == null) {
            // A missing card is only reported here. The presenter is still built with a null card.
            CrashTracker.trackException(TrackableException("Card Detail activity has no card in intent extra."))
        }
        return CardDetailPresenter(proxyKey, card)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.melicards_detail_delete_icon, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the delete icon is handled here. The event and the path are tracked before the
        // presenter is told, and every other item goes to the base class.
        if (item.itemId == R.id.melicards_detail_delete_icon) {
            PrepaidTracker.trackEvent(this, "DELETE_CARD", "", "WALLET_CARDS_DETAIL")
            PrepaidTracker.trackPath("/wallet/cards/detail/delete_card", "")
            presenter.onDeleteSelected()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun asView(): CardDetailView {
        return this
    }

    override fun returnCard(card: CardCellModelView) {
        val intent = intent
        // Reuses the launching intent, so this Parcelable replaces any JSON string that was under
        // "card_key". "card_key_string" adds the JSON form, so the caller can read either one.
        intent.putExtra("card_key", card as Parcelable)
        intent.putExtra("card_key_string", JsonMapper.getInstance().toJson(card))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    @SuppressLint("Range")
    override fun showDeleteError(card: CardCellModelView) {
        val view = findViewById<View>(R.id.melicards_detail_root_view)
        // The message fills in the card title and its last four digits, which may be null. Retry
        // calls deleteCard directly and does not show the confirmation dialog again.
        MeliSnackbar.make(view, getString(R.string.melicards_detail_delete_error, card.title, card.metadata?.lastFourDigits), -1, 2).setAction(R.string.melicards_ml_wallet_retry, View.OnClickListener { presenter.deleteCard() }).show()
    }

    override fun trackDeleteFailure() {
        PrepaidTracker.trackEvent(this, "DELETE_CARD", "/FAILED", "WALLET_CARDS_DETAIL")
        PrepaidTracker.trackPath("/wallet/cards/detail/delete_card", "failed")
    }

    override fun trackDeleteSuccess() {
        PrepaidTracker.trackEvent(this, "DELETE_CARD", "/SUCCESS", "WALLET_CARDS_DETAIL")
        PrepaidTracker.trackPath("/wallet/cards/detail/delete_card", "success")
    }

    // 0: loading, 1: server error, 2: client error
    override fun showFeedback(type: Int) {
        // For the loading type, bringToFront keeps the spinner above the detail list. Any type
        // other than 0, 1 or 2 shows nothing and is only sent to CrashTracker.
        if (type == 0) {
            findViewById<MeliSpinner>(R.id.msDetailLoading).start()
            findViewById<MeliSpinner>(R.id.msDetailLoading).bringToFront()
            findViewById<MeliSpinner>(R.id.msDetailLoading).visibility = View.VISIBLE
        } else if (type == 1) {
            DialogUtils.showError(ErrorUtils.ErrorType.SERVER, findViewById<View>(R.id.melicards_detail_root_view) as ViewGroup)
        } else if (type == 2) {
            DialogUtils.showError(ErrorUtils.ErrorType.CLIENT, findViewById<View>(R.id.melicards_detail_root_view) as ViewGroup)
        } else {
            CrashTracker.trackException(TrackableException("User feedback type: " + type + " is unknown for Card's detail view"))
        }
    }

    override fun showCardDetails(card: CardCellModelView) {
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvDetailDataContainer).layoutManager = layoutManager
        // The list is built only when info is non-empty. For example, three info rows give the
        // adapter four entries, with the header first, tagged with type "card_detail".
        if (card.detail?.info != null && !card.detail?.info?.isEmpty()!!) {
            val cardDetails = ArrayList<Info>()
            card.detail?.header?.type = "card_detail"
            // The header must be present whenever info is non-empty, otherwise the !! throws.
            cardDetails.add(0, card.detail?.header!!)
            cardDetails.addAll(card.detail?.info!!)
            findViewById<RecyclerView>(R.id.rvDetailDataContainer).adapter = CardDetailAdapter(cardDetails)
            val dividerItemDecoration = DividerItemDecoration(findViewById<RecyclerView>(R.id.rvDetailDataContainer).context, layoutManager.orientation)
            dividerItemDecoration.setDrawable(resources.getDrawable(R.drawable.melicards_item_decoration))
            findViewById<RecyclerView>(R.id.rvDetailDataContainer).addItemDecoration(dividerItemDecoration)
        } else {
            // A missing or empty info list is shown as a server error.
            showFeedback(1)
        }
    }

    override fun hideLoading(type: Int) {
        // The type argument is not used: the spinner is hidden for every type.
        findViewById<MeliSpinner>(R.id.msDetailLoading).visibility = View.GONE
    }

    override fun showDeleteConfirmation(card: CardCellModelView) {
        val deleteCardDialog = DeleteCardDialog().apply {
            setPaymentMethodName(card.title)
            // metadata must not be null here, because of the !!.
            setLastFourDigits(card.metadata!!.lastFourDigits)
        }

        val deleteCardListener = object : DeleteCardListener {
            // Only confirming the dialog leads to deleteCard. The dialog gets no other listener.
            override fun onConfirm() {
                presenter.deleteCard()
            }
        }

        deleteCardDialog.setDeleteCardListener(deleteCardListener)
        deleteCardDialog.show(supportFragmentManager, "DELETE_CARD_VIEW")
    }

    @SuppressLint("CheckResult")
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        val builder = ActionBarBehaviour.Builder()
        // Adds a back action item to the behaviours the base class registered.
        builder.withActionItem(ActionBarType.of("BACK"))
        behaviourCollection.add(builder.build() as Behaviour)
    }

    override fun getTrackingPath(): String {
        return "/wallet/cards/detail"
    }

    override fun getTrackingPathUpper(): String {
        // Upper-case form of the tracking path, ending with a slash, unlike getTrackingPath.
        return "/WALLET/CARDS/DETAIL/"
    }
}
