/*
 * Hosts the card detail screen. It reads the card id from the intent, builds the presenter with
 * separate read and delete services, and asks it to load the detail on every start. The presenter
 * drives the screen back through showSkeleton and hideSkeleton, which swap the loading skeleton
 * with the card and delete-button containers. showDeleteButton wires the delete button to
 * presenter.deleteCard. Because the activity implements ModalOnClickListener, a DeleteCardDialog
 * it hosts picks it up as the listener for its action buttons.
 */
package com.mercadopago.android.cardslist.detail.presentation.view

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ActionBarUtils
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout
import com.mercadopago.android.cardslist.R
import com.mercadopago.android.cardslist.commons.presentation.base.view.BaseActivity
import com.mercadopago.android.cardslist.detail.core.actions.DeleteCardAction
import com.mercadopago.android.cardslist.detail.core.actions.GetCardDetailAction
import com.mercadopago.android.cardslist.detail.core.actions.PreloadImagesAction
import com.mercadopago.android.cardslist.detail.core.domain.models.ActionModel
import com.mercadopago.android.cardslist.detail.core.infrastructure.services.CardDetailAdapterService
import com.mercadopago.android.cardslist.detail.core.infrastructure.services.CardDetailApi
import com.mercadopago.android.cardslist.detail.presentation.dialog.ModalOnClickListener
import com.mercadopago.android.cardslist.detail.presentation.presenter.CardDetailPresenter
import com.mercadopago.android.cardslist.detail.presentation.presenter.CardDetailView

/**
 * The Activity responsible for the card detail flow.
 * @see BaseActivity
 * @see CardDetailView
 * @see ModalOnClickListener
 */
class CardDetailActivity :
    BaseActivity<CardDetailView, CardDetailPresenter>(),
    CardDetailView,
    ModalOnClickListener {

    /**
     * Stays empty when neither the extra nor the query parameter is present, and that empty id is
     * still passed to the presenter.
     */
    private var cardId: String = ""

    /**
     * Lifecycle method. We get the card id obtained in the intent
     * and modify the top action bar.
     */
    override fun onCreate(inputState: Bundle?) {
        super.onCreate(inputState)
        setContentView(R.layout.cards_list_activity_card_detail)

        // An explicit "card_id" extra takes priority over the same-named query parameter of the
        // launching URI; a URI ending in ?card_id=123 is used only when the extra is absent.
        cardId = if (this@CardDetailActivity.intent.hasExtra("card_id")) {
            // getStringExtra returns null when the stored value is not a String; orEmpty turns
            // that into an empty id.
            intent.getStringExtra("card_id").orEmpty()
        } else {
            intent?.data?.getQueryParameter("card_id").orEmpty()
        }

        val title = resources.getString(R.string.cards_list_app_nav_title)
        supportActionBar?.E(title)
    }

    /**
     * Lifecycle method. Default action bar behaviour.
     * @see ActionBarBehaviour
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        // Adds a back item to the action bar through the shared helper.
        ActionBarUtils.addActionBarBehaviour(
            ActionBarBehaviour.Builder()
                .withActionItem(ActionBarComponent.from("BACK")),
            behaviourCollection
        )
    }

    /**
     * Lifecycle method. Load the card detail.
     * @see CardDetailPresenter.getCardDetail
     * @see cardId
     */
    override fun onStart() {
        super.onStart()
        // Runs on each start, but the presenter caches the loaded detail, so only a start before
        // the first successful load triggers a request.
        presenter.getCardDetail(cardId)
    }

    override fun createPresenter(): CardDetailPresenter {
        // The read path and the delete path each get their own client and service, although both
        // use the same base address and API interface.
        val restClient = RestClient.newBuilder("https://api.mercadopago.com/")
            .create(CardDetailApi::class.java)
        val cardDetailService = CardDetailAdapterService(restClient)
        val getCardDetailAction = GetCardDetailAction(cardDetailService)
        val restDeleteClient = RestClient.newBuilder("https://api.mercadopago.com/")
            .create(CardDetailApi::class.java)
        val deleteCardService = CardDetailAdapterService(restDeleteClient)
        val deleteCardAction = DeleteCardAction(deleteCardService)
        val imagePreloader = PreloadImagesAction()
        // The activity is also passed as the Context used for unit conversion and image
        // preloading.
        return CardDetailPresenter(this, getCardDetailAction, deleteCardAction, imagePreloader)
    }

    /**
     * The activity serves as its own MVP view.
     */
    override fun getMvpView(): CardDetailView = this

    override fun getTrackingPath(): String = "/wallet/cards/detail"

    /**
     * Shows the page skeleton loader.
     */
    fun showSkeleton() {
        // While loading, the skeleton takes the place of the card and the delete-button container.
        findViewById<ConstraintLayout>(R.id.skeletonContainer).visibility = View.VISIBLE
        findViewById<CardView>(R.id.cardViewContainer).visibility = View.GONE
        findViewById<LinearLayout>(R.id.deleteButton).visibility = View.GONE
    }

    /**
     * Hides the page skeleton loader.
     */
    fun hideSkeleton() {
        // The shimmer animation is stopped before its container is hidden.
        findViewById<ShimmerFrameLayout>(R.id.skeletonDetailShimmerLayout).hideShimmer()
        findViewById<ConstraintLayout>(R.id.skeletonContainer).visibility = View.GONE
        findViewById<CardView>(R.id.cardViewContainer).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.deleteButton).visibility = View.VISIBLE
    }

    /**
     * Shows the delete button.
     * @param action the action which contains the title and icon for the button.
     * @see ActionModel
     */
    fun showDeleteButton(action: ActionModel) {
        // Title and icon are applied only when present, otherwise the layout defaults remain.
        findViewById<AndesButton>(R.id.button).apply {
            action.title?.let {
                this.text = it
            }
            action.icon?.let { icon ->
                // The icon is fetched remotely by its resource name.
                setIconDrawableAsync({
                    val request = ResourceProvider.create(this@CardDetailActivity).apply {
                        resourceName = icon
                    }.build()
                    // Forces the remote provider; the request's result is the drawable that the
                    // button receives through the async setter.
                    request.withProviderType(ProviderType.REMOTE)
                    request.execute()
                }, AndesButtonIconOrientation.LEFT)
            }
            setOnClickListener {
                // A tap starts the deletion directly through the presenter.
                presenter.deleteCard()
            }
        }
    }

    companion object {
        /**
         * Four entries of 4, so sumValues gives 16 for this list.
         */
        val placeholderCounts = arrayListOf(4, 4, 4, 4)

        /**
         * Adds every element in index order and returns 0 for a null or empty list, e.g. [4, 4, 4,
         * 4] gives 16; Int addition wraps past Int.MAX_VALUE without an error.
         */
        fun sumValues(list: ArrayList<Int>?): Int {
            var sum = 0
            list?.let {
                for (i in 0 until it.size) {
                    sum += it[i]
                }
            }
            return sum
        }
    }
}
