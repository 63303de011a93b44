/*
 * Inflates the card details view and fills it from a CardInfoData model, and toggles a blurred
 * freeze overlay. bind pushes texts, images and accessibility descriptions into the inflated views
 * and chooses the dynamic or static CVV path. It may also subscribe a CVV timer subscriber to
 * dispatcher notification events, then applies freeze data and scales texts for non-default font
 * sizes. updateFreezeState is called separately with a status string to lock or unlock the
 * tappable fields.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardinfo.flox

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.debit_credit_cards_eng.commons.loadOnDemandResource
import com.quanerex.android.debit_credit_cards_eng.commons.model.TextUtils
import com.quanerex.android.debit_credit_cards_eng.commons.scaleTextSizes
import com.quanerex.android.debit_credit_cards_eng.components.LayoutIds
import com.quanerex.android.debit_credit_cards_eng.components.ViewIds
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model.CardInfoData
import java.util.Locale

class CardInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
) : BaseCardInfoView(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        // Inflates into this view itself, so every later findViewById searches this layout.
        inflate(context, LayoutIds.debit_credit_cards_eng_components_card_info_layout, this)
    }

    override fun bind(data: CardInfoData) {
        findViewById<TextView>(ViewIds.cardNumberValue).run {
            data.numberValue?.let {
                with(TextUtils) { applyTextModelPlain(it) }
                // Announced as "<accessibilityText>: <text>" from the number model.
                contentDescription = "${data.numberValue?.accessibilityText}: ${data.numberValue?.text}"
            }
        }
        findViewById<TextView>(ViewIds.cardNameValue).run {
            data.nameValue?.let {
                // Mutates the model's name entry so its accessibility text becomes the lowercased
                // name before it is applied; a null name leaves the view untouched.
                it.accessibilityText = it.text.lowercase(Locale.getDefault())
                with(TextUtils) { applyTextModelPlain(it) }
            }
        }
        findViewById<ImageView>(ViewIds.ivFreezeScreen).run {
            data.freezeScreenIcon?.let { loadOnDemandResource(it, null) }
        }
        findViewById<ImageView>(ViewIds.backgroundImage).run {
            // The skeleton placeholder stays visible until the background image finishes loading;
            // with no background image, bind never hides it.
            val skeletonView: CardView = this@CardInfoView.findViewById(ViewIds.cardInfoSkeleton)
            data.backgroundImg?.let {
                loadOnDemandResource(it) {
                    skeletonView.visibility = View.GONE
                }
            }
        }
        findViewById<TextView>(ViewIds.cardNumberEvent).run {
            setCardEvent(this, data.cardNumberButton)
        }
        findViewById<TextView>(ViewIds.cardNameEvent).run {
            setCardEvent(this, data.cardNameButton)
        }
        findViewById<ImageView>(ViewIds.cardPaymentMethodImage).run {
            data.paymentMethodImage?.let {
                // Requests layout once the image arrives, so the view is measured again with the
                // loaded image.
                loadOnDemandResource(it) {
                    this@CardInfoView.requestLayout()
                }
            }
        }
        findViewById<ImageView>(ViewIds.cardPaymentMethodImageRight).run {
            data.paymentMethodImageRight?.let {
                loadOnDemandResource(it) {
                    // The right-hand image is shown only after it loads; with none given, its
                    // visibility stays as the layout set it.
                    visibility = View.VISIBLE
                    this@CardInfoView.requestLayout()
                }
            }
        }
        findViewById<ConstraintLayout>(ViewIds.containerPaymentMethod).run {
            data.accessibilityText?.let {
                contentDescription = it
            }
        }

        data.cvv?.let {
            // The mode is compared after lowercasing, so "Dynamic" also takes the dynamic path;
            // any other mode is treated as static, and a null cvv skips both.
            val currentMode = it.mode.lowercase(Locale.getDefault())
            if (currentMode == "dynamic") {
                setDynamicCvv(data)
            } else {
                setStaticCvv(data)
            }
        }
        // A subscriber is created only when there is both a listener and a CVV timer; each such
        // bind call creates and registers another one on "notification_event", falling back to
        // this view's context when it has none.
        if (listener != null) {
            data.cvv?.timer?.let {
                val subscriber = CvvNotificationSubscriber(it, listener)
                if (subscriber.context == null) {
                    subscriber.context = context
                }
                DataDispatcher.subscribe("notification_event", subscriber)
            }
        }
        setFreezeData(data)
        val fontScale = resources.configuration.fontScale
        // Scaling runs only when the system font scale differs from 1, and applies to the nine
        // text views below.
        if (fontScale != 1f) {
            scaleTextSizes(
                arrayListOf(
                    findViewById<TextView>(ViewIds.cardNumberValue),
                    findViewById<TextView>(ViewIds.cardNameValue),
                    findViewById<TextView>(ViewIds.cardExpDateTitle),
                    findViewById<TextView>(ViewIds.cardExpDateValue),
                    findViewById<TextView>(ViewIds.cardSecCodeTitle),
                    findViewById<TextView>(ViewIds.cardSecCodeValue),
                    findViewById<TextView>(ViewIds.cardNumberEvent),
                    findViewById<TextView>(ViewIds.cardNameEvent),
                    findViewById<TextView>(ViewIds.cardSecCodeEvent)
                ),
                fontScale
            )
        }
    }

    /**
     * Only "freeze" and "unfreeze" change anything; other strings are ignored. Freezing disables
     * the three event fields and shows the overlay, and unfreezing reverses both.
     */
    fun updateFreezeState(status: String) {
        val cardNumberEvent = findViewById<TextView>(ViewIds.cardNumberEvent)
        val cardNameEvent = findViewById<TextView>(ViewIds.cardNameEvent)
        val cardSecCodeEvent = findViewById<TextView>(ViewIds.cardSecCodeEvent)
        val container = findViewById<View>(ViewIds.containerFreezeScreen)
        if (status == "freeze") {
            cardNumberEvent?.isClickable = false
            cardNameEvent?.isClickable = false
            cardSecCodeEvent?.isClickable = false
            container.visibility = View.VISIBLE

            val contentContainer = findViewById<View>(ViewIds.cardInfoContainer)
            val blurView = findViewById<ImageView>(ViewIds.blurringViewContainer)
            val grayFilterView = findViewById<View>(ViewIds.blurColorFilter)
            // The blur is built on the next global layout, when the content container has a
            // measured size to capture; the listener removes itself first, so it runs once per
            // freeze call.
            contentContainer.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        contentContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        val contentViewBitmap = getBitmapOfView(contentContainer)
                        val contentBitmapBlurred = contentViewBitmap.blurWithRenderScript()

                        blurView.setImageBitmap(contentBitmapBlurred)
                        val width = contentViewBitmap.width
                        val height = contentViewBitmap.height
                        // The gray filter's own layout params are resized to the bitmap and the
                        // same object is given to the blur view, so both match the captured
                        // content size.
                        blurView.layoutParams = grayFilterView.layoutParams.apply {
                            this.width = width
                            this.height = height
                        }
                    }
                }
            )
        } else if (status == "unfreeze") {
            cardNumberEvent?.isClickable = true
            cardNameEvent?.isClickable = true
            cardSecCodeEvent?.isClickable = true
            container.visibility = View.GONE
        }
    }
}
