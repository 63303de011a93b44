/*
 * Loads a card's detail through GetCardDetailAction on a main-dispatcher coroutine and prepares
 * the model for display. It parses color strings into color ints, converts dp and sp sizes to
 * pixels, and starts preloading each remote image the data names. The view must be a
 * CardDetailActivity: its skeleton is shown before the request and hidden once the prepared model
 * is stored in cardDetail. deleteCard takes the card id from that stored model and keeps the
 * DeleteCardAction result in deleteResponse. Because cardDetail is cached, load calls after the
 * first successful one do nothing.
 */
package com.mercadopago.android.cardslist.detail.presentation.presenter

import android.content.Context
import android.graphics.Color
import com.mercadopago.android.cardslist.commons.presentation.base.presenter.BasePresenter
import com.mercadopago.android.cardslist.detail.core.actions.DeleteCardAction
import com.mercadopago.android.cardslist.detail.core.actions.GetCardDetailAction
import com.mercadopago.android.cardslist.detail.core.actions.PreloadImagesAction
import com.mercadopago.android.cardslist.detail.core.domain.models.CardDetailModel
import com.mercadopago.android.cardslist.detail.core.infrastructure.representation.DeleteActionResponseRepresentation
import com.mercadopago.android.cardslist.detail.presentation.view.CardDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The presenter responsible to manage the logic of the card detail activity
 * @property context the Context from the activity.
 * @property getCardDetail the action to obtain the card.
 * @property deleteCard the action to eliminate a card.
 * @property preloadImages the action to preload the remote images.
 * @property cardDetail the current card detail received.
 * @property deleteResponse the current delete results.
 */
class CardDetailPresenter(
    private val context: Context,
    private val getCardDetail: GetCardDetailAction,
    private val deleteCard: DeleteCardAction,
    private val preloadImages: PreloadImagesAction
) : BasePresenter<CardDetailView>() {

    /**
     * Created lazily on first use; coroutine bodies run on the main dispatcher, where the view can
     * be touched directly.
     */
    private val scope by lazy { CoroutineScope(Dispatchers.Main) }

    /**
     * Doubles as a cache: once non-null, getCardDetail skips the request and the conversions.
     */
    var cardDetail: CardDetailModel? = null
    /**
     * Set only when a delete call completes; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deleteResponse: DeleteActionResponseRepresentation
    /**
     * Assigned on every getCardDetail call, even when the load is skipped.
     */
    lateinit var cardId: String

    /**
     * Loads the card detail information.
     * @param cardParameter the card id obtained in the intent.
     *
     * @see GetCardDetailAction
     */
    fun getCardDetail(cardParameter: String) {
        cardId = cardParameter
        // Without an attached view nothing happens, not even the request.
        view?.let {
            if (cardDetail == null) {
                (it as CardDetailActivity).showSkeleton()
                scope.launch {
                    val cardDetailRepresentation = getCardDetail.invoke(cardId)

                    cardDetailRepresentation.let {
                        // The builder maps the raw representation into the domain model that the
                        // following steps change in place.
                        val cardDetailModel = CardDetailModel.Builder().with(it).build()
                        cardDetailModel.card?.icon?.let { image ->
                            preloadImages.invoke(context, image)
                        }
                        cardDetailModel.card?.logo?.let { image ->
                            preloadImages.invoke(context, image)
                        }
                        cardDetailModel.card?.background?.let { background ->
                            background.firstLinearColor = Color.parseColor(background.firstColor)
                            background.secondLinearColor = Color.parseColor(background.secondColor)
                            background.thirdLinearColor = Color.parseColor(background.thirdColor)
                        }
                        cardDetailModel.card?.padding?.let { padding ->
                            padding.top = context.dpToPx(padding.top)
                            padding.left = context.dpToPx(padding.left)
                            padding.right = context.dpToPx(padding.right)
                            padding.bottom = context.dpToPx(padding.bottom)
                        }
                        cardDetailModel.card?.spacer?.let { spacer ->
                            spacer.size = context.dpToPx(spacer.size)
                        }
                        cardDetailModel.card?.let { card ->
                            card.fontSizeDp = card.fontSize
                            card.fontSize = card.fontSize?.run { context.spToPx(this) }
                        }
                        cardDetailModel.deleteModal?.icon?.let { image ->
                            preloadImages.invoke(context, image)
                        }
                        cardDetailModel.feedbackModal?.color?.let { color ->
                            cardDetailModel.feedbackModal?.colorPx = Color.parseColor(color)
                        }
                        cardDetailModel.feedbackModal?.warningInfo?.color?.let { color ->
                            cardDetailModel.feedbackModal?.warningInfo?.colorPx = Color.parseColor(color)
                        }
                        cardDetailModel.feedbackModal?.warningInfo?.image?.let { image ->
                            preloadImages.invoke(context, image)
                        }
                        // From here the raw representation is read instead of the built model, for
                        // the top-level icon and the two action icons.
                        it.icon?.let { icon ->
                            preloadImages.invoke(context, icon)
                        }
                        it.deleteAction?.icon?.let { icon -> preloadImages.invoke(context, icon) }
                        it.goToCardholdersAction?.icon?.let { icon ->
                            preloadImages.invoke(context, icon)
                        }
                        // Stored only after every conversion, so any non-null cardDetail is fully
                        // prepared; the safe cast then hides the skeleton only if the view is
                        // still a CardDetailActivity.
                        cardDetail = cardDetailModel
                        (view as? CardDetailActivity)?.hideSkeleton()
                    }
                }
            }
        }
    }

    /**
     * Deletes a card.
     * @see DeleteCardAction
     */
    fun deleteCard() {
        // The skeleton is shown even when there is no loaded card to delete.
        view?.let {
            (it as CardDetailActivity).showSkeleton()
        }
        cardDetail?.let {
            // Uses the loaded card's id rather than the cardId field; without a loaded detail or
            // card id no request is made.
            it.card?.id?.let { cardId ->
                scope.launch {
                    val deleteActionResponse = deleteCard.invoke(cardId)
                    deleteResponse = deleteActionResponse
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
