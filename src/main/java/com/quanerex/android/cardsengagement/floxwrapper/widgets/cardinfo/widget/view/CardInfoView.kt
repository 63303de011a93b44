/*
 * Fills a card-details widget from a CardInfoData and switches it between frozen and unfrozen
 * looks. The layout is inflated once at construction, and bindData then finds each child by id,
 * applies text, images, CVV handling and freeze data, and rescales text for non-default font
 * sizes. Image-related state such as hiding the loading skeleton or setting a content description
 * waits for each image's load-success callback. When a listener and a CVV timer are both present,
 * bindData subscribes a CardInfoCvvSubscriber to DataDispatcher under "notification_event".
 * applyFreezeStatus is separate from bindData and changes clickability, the freeze overlay and the
 * blur.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cardsengagement.commons.ViewUtils
import com.quanerex.android.cardsengagement.commons.ViewUtils.OnEvent
import com.quanerex.android.cardsengagement.commons.model.TextUtils
import com.quanerex.android.cardsengagement.floxwrapper.LayoutIds
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.CardInfoCvvSubscriber
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model.CardInfoData
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import java.util.Locale
import kotlin.jvm.JvmOverloads

class CardInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultValue
) : CardInfoView3(context, attrs, defStyleAttr) {

    init {
        // Attaching the layout to this view at construction lets every later findViewById call in
        // bindData and applyFreezeStatus resolve against it.
        inflate(context, LayoutIds.cards_engagement_flox_wrapper_card_info_layout, this)
    }

    override fun bindData(data: CardInfoData) {
        val cardNumberTextView = findViewById<TextView>(ViewIds.cardNumberValue)
        data.numberValue?.let { numberValue ->
            TextUtils.applyStyleWithoutHtml(cardNumberTextView, numberValue)
            // For example, accessibility text "Card number" and text "1234" give the description
            // "Card number: 1234".
            cardNumberTextView.contentDescription =
                numberValue.accessibilityText + ": " + numberValue.text
        }
        val cardNameTextView = findViewById<TextView>(ViewIds.cardNameValue)
        data.nameValue?.let {
            // Replaces whatever accessibility text the data carried with the lowercased visible
            // name. This runs before styling, so the styling call gets the new value, and it
            // changes the CardInfoData object itself.
            it.accessibilityText = it.text.lowercase(Locale.getDefault())
            TextUtils.applyStyleWithoutHtml(cardNameTextView, it)
        }
        data.freezeScreenIcon?.let { ViewUtils.loadOnDemandIcon(findViewById(ViewIds.ivFreezeScreen), it, null) }
        val backgroundImageView = findViewById<ImageView>(ViewIds.backgroundImage)
        val cardInfoSkeleton = findViewById<CardView>(ViewIds.cardInfoSkeleton)
        data.backgroundImg?.let {
            ViewUtils.loadOnDemandIcon(
                imageView = backgroundImageView,
                onDemand = it,
                onEvent = object : OnEvent {
                    override fun onSuccess() {
                        // The skeleton is hidden only on a successful background load, so it stays
                        // visible if the image fails or no background image is given.
                        cardInfoSkeleton?.visibility = View.GONE
                    }
                }
            )
        }

        setCardEvent(findViewById(ViewIds.cardNumberEvent), data.cardNumberButton)
        setCardEvent(findViewById(ViewIds.cardNameEvent), data.cardNameButton)

        val paymentMethodImageView = findViewById<ImageView>(ViewIds.cardPaymentMethodImage)

        data.paymentMethodImage?.let {
            ViewUtils.loadOnDemandIcon(
                imageView = paymentMethodImageView,
                onDemand = it,
                onEvent = object : OnEvent {
                    override fun onSuccess() {
                        // The description is applied only after the image loads, so a failed load
                        // leaves the view without one.
                        data.paymentMethodImageContentDescription?.let(
                            paymentMethodImageView::setContentDescription
                        )
                    }
                }
            )
        }

        val paymentMethodRightImageView = findViewById<ImageView>(ViewIds.cardPaymentMethodImageRight)
        data.paymentMethodImageRight?.let {
            ViewUtils.loadOnDemandIcon(
                imageView = paymentMethodRightImageView,
                onDemand = it,
                onEvent = object : OnEvent {
                    override fun onSuccess() {
                        data.paymentMethodImageRightContentDescription?.let {
                            paymentMethodRightImageView?.contentDescription = it
                        }
                    }
                }
            )
        }
        val containerPaymentMethod = findViewById<ConstraintLayout>(ViewIds.containerPaymentMethod)
        // Applied to the container rather than to each payment-method image, so a screen reader
        // gets this text for the group as a whole.
        data.accessibilityText?.let {
            containerPaymentMethod.contentDescription = it
        }

        data.cvv?.let {
            // The mode is lowercased before matching, so "DYNAMIC" or "Dynamic" also picks the
            // dynamic path. Any other value, including an empty one, falls to the static path. If
            // cvv is null, neither runs.
            when (it.mode.lowercase(Locale.getDefault())) {
                MODE_DYNAMIC -> setDynamicCvv(data)
                else -> setStaticCvv(data)
            }
        }
        listener?.let { actionListener ->
            data.cvv?.timer?.let {
                // A new subscriber is created and subscribed on each bindData call that has both a
                // listener and a timer.
                val subscriber = CardInfoCvvSubscriber(it, actionListener)
                // Keep a context the subscriber may already have
                if (subscriber.context == null) {
                    subscriber.context = context
                }
                DataDispatcher.subscribe(NOTIFICATION_EVENT, subscriber)
            }
        }
        setFreezeData(data)

        val systemFontScale = resources.configuration.fontScale
        // At the default scale of 1 nothing is rescaled. At 1.3, for example, the nine listed text
        // views are passed to scaleTextSizes with 1.3.
        if (systemFontScale != DEFAULT_SCALE) {
            // The list's type argument makes each findViewById return AndesTextView, so every
            // listed id must point to an AndesTextView in the layout.
            ViewUtils.scaleTextSizes(arrayListOf<AndesTextView>(
                findViewById(ViewIds.cardNumberValue),
                findViewById(ViewIds.cardNameValue),
                findViewById(ViewIds.cardExpDateTitle),
                findViewById(ViewIds.cardExpDateValue),
                findViewById(ViewIds.cardSecCodeTitle),
                findViewById(ViewIds.cardSecCodeValue),
                findViewById(ViewIds.cardNumberEvent),
                findViewById(ViewIds.cardNameEvent),
                findViewById(ViewIds.cardSecCodeEvent)
            ), systemFontScale)
        }
    }

    fun applyFreezeStatus(status: String) {
        val cardNumberEvent = findViewById<AndesTextView>(ViewIds.cardNumberEvent)
        val cardNameEvent = findViewById<AndesTextView>(ViewIds.cardNameEvent)
        val cardSecCodeEvent = findViewById<AndesTextView>(ViewIds.cardSecCodeEvent)
        val containerFreezeScreen = findViewById<View>(ViewIds.containerFreezeScreen)
        // Statuses are matched exactly and are case-sensitive. Any value other than "freeze" or
        // "unfreeze" leaves the view unchanged.
        if (status == STATUS_FREEZE) {
            cardNumberEvent?.isClickable = false
            cardNameEvent?.isClickable = false
            cardSecCodeEvent?.isClickable = false
            containerFreezeScreen.visibility = View.VISIBLE
            val cardInfoContainer: View = findViewById(ViewIds.cardInfoContainer)
            val blurringContainer: ImageView = findViewById(ViewIds.blurringViewContainer)
            val blurColorFilter: View = findViewById(ViewIds.blurColorFilter)
            // The blur is handed to a global-layout listener, not run at once, so it works from
            // the laid-out card container. A listener is added on each freeze call.
            cardInfoContainer.viewTreeObserver.addOnGlobalLayoutListener(
                BlurBackgroundListener(
                    this,
                    cardInfoContainer,
                    blurringContainer,
                    blurColorFilter
                )
            )
        } else if (status == STATUS_UNFREEZE) {
            // Unfreezing restores clickability and hides the overlay, but it does not remove the
            // layout listener or undo the blur views.
            cardNumberEvent?.isClickable = true
            cardNameEvent?.isClickable = true
            cardSecCodeEvent?.isClickable = true
            containerFreezeScreen.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Used as the default defStyleAttr, so building the view from code or XML without a style
         * attribute passes 0 to CardInfoView3.
         */
        private const val defaultValue = 0
        private const val MODE_DYNAMIC = "dynamic"
        private const val NOTIFICATION_EVENT = "notification_event"
        private const val DEFAULT_SCALE = 1f
        private const val STATUS_FREEZE = "freeze"
        private const val STATUS_UNFREEZE = "unfreeze"
    }
}
