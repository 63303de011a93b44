/*
 * Binds a CardInfoData model onto an inflated card layout showing the card number, holder name,
 * expiry, security code, badge pill, fallback panel and an eye toggle that masks or reveals the
 * data. bindData drives everything: it fills each section, picks the dynamic or static
 * security-code views from the lowercased cvv mode, and applies freeze status and font scaling.
 * The eye toggle keeps its masked or shown state in the "eye_ui_hidden_state" SharedPreferences
 * file, so every view reading that file shares one state. hideAtBottom must be set through
 * setBottomPosition before showHiddenState runs, because showHiddenState uses it to choose between
 * the bottom and top eye views.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.AndesButtonConfig
import com.quanerex.android.andesui.button.hierarchy.BackgroundCustomColorConfig
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity
import com.quanerex.android.cardsengagement.commons.loadOnDemandIcon
import com.quanerex.android.cardsminicard.cardwidget.models.BadgeModel
import com.quanerex.android.cardsengagement.commons.model.TextModel
import com.quanerex.android.cardsengagement.commons.model.TextUtils
import com.quanerex.android.cardsengagement.commons.scaleTextSizes
import com.quanerex.android.cardsengagement.commons.setAccessibilityInfo
import com.quanerex.android.cardsengagement.floxwrapper.LayoutIds
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.CardInfoCvvSubscriber
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model.CardInfoData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model.FallbackData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model.Hidden
import com.quanerex.android.cardsengagement.floxwrapper.widgets.utils.EyeStatusPreferences
import com.quanerex.android.cardsengagement.floxwrapper.widgets.utils.EyeStatusVisibility
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import java.util.Locale

/**
 * Card view that inflates the v2 layout into itself and builds on CardInfoView3, using its
 * listener, setCardEvent and setAndesButtonEvent.
 */
class CardInfoView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardInfoView3(context, attrs, defStyleAttr) {

    // Whether the eye toggle sits in the bottom touchable area.
    private var hideAtBottom: Boolean = false

    /**
     * The layout is inflated before anything else, so every findViewById call in this class
     * depends on it; bottom placement is the default until hideData states a position.
     */
    init {
        inflate(context, LayoutIds.cards_engagement_flox_wrapper_cards_infov2, this)
        setBottomPosition(true)
    }

    /**
     * Takes the badge pill (only when one exists), the payment-method image and the expiry and
     * security-code containers out of the accessibility tree, so screen readers do not read the
     * masked values.
     */
    private fun setAccesibilityTextHide(data: CardInfoData) {
        val paymentMethodImage: ImageView = this.findViewById(ViewIds.cardPaymentMethodImage)

        if (data.pill != null) {
            this.findViewById<AndesBadgePill>(ViewIds.cardsBadgeBannerAndesBadgePill)
                .setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        }

        paymentMethodImage.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)

        // A null cvv or mode gives null here, which falls to the static branch, so the static
        // containers are the default.
        val modecvv2 = data.cvv?.mode?.lowercase(Locale.getDefault())

        if (modecvv2 == "dynamic") {
            this.findViewById<ConstraintLayout>(ViewIds.dynamicCardExpDateContainerv2)
                .setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
            this.findViewById<ConstraintLayout>(ViewIds.dynamicCardSecCodeContainerv2)
                .setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        } else {
            this.findViewById<ConstraintLayout>(ViewIds.staticCardExpDateContainerv2)
                .setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
            this.findViewById<ConstraintLayout>(ViewIds.staticCardSecCodeContainerv2)
                .setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        }
    }

    /**
     * Fills the layout in a fixed order: fallback, number, name, background, card type, event
     * link, payment image, CVV, pill, underlapping row, CVV subscriber, eye toggle, freeze status,
     * font scale, progress bar. Freeze handling runs after the eye setup, so a frozen card ends
     * masked with its top eye hidden, whatever the saved eye state.
     */
    override fun bindData(data: CardInfoData) {

        val cardFallback: ConstraintLayout = this.findViewById(ViewIds.fallbackContainer)

        // With no fallback data the fallback container is hidden; with fallback data,
        // setupFallbackUI makes it visible only when a button is present.
        data.fallbackData?.let { fallbackData -> setupFallbackUI(fallbackData) } ?: run {
            cardFallback.visibility = View.GONE
        }


        val cardNumberValue: TextView = this.findViewById(ViewIds.cardNumberValueV2)

        // The accessibility label joins the label and the value, for example "Card number: 4509
        // 1234 5678 9012".
        data.numberValue?.let { numberValueText ->
            TextUtils.applyStyle(cardNumberValue, numberValueText)
            cardNumberValue.setAccessibilityInfo("${numberValueText.accessibilityText}: ${numberValueText.text}")
        }

        val cardNameValue: AndesTextView = this.findViewById(ViewIds.cardNameValue)
        val containerNameValue: ConstraintLayout = this.findViewById(ViewIds.containerCardName)

        // Without a name, both the name text and its container are hidden so no empty row takes
        // space.
        data.nameValue?.let { nameValueText -> setupNameValueUI(nameValueText, cardNameValue) } ?: run {
            containerNameValue.visibility = View.GONE
            cardNameValue.visibility = View.GONE
        }


        val backgroundImg: ImageView = this.findViewById(ViewIds.backgroundImage)

        // Only this exact background colour string keeps the artwork's aspect, anchored right when
        // backgroundImgPosition is "right" (any case) and left otherwise; every other colour
        // stretches the image to fill with FIT_XY.
        if (data.backgroundColor == "#242A36") {
            val bkgImage = data.backgroundImgPosition?.lowercase()
            backgroundImg.scaleType = if (bkgImage == "right") {
                ImageView.ScaleType.FIT_END
            } else {
                ImageView.ScaleType.FIT_START
            }
        } else {
            backgroundImg.scaleType = ImageView.ScaleType.FIT_XY
        }

        // The card-type label is shown only when present; otherwise it keeps the layout's default
        // visibility.
        data.cardTypeLabel?.let { debitType ->
            this.findViewById<AndesTextView>(ViewIds.debitType).run {
                visibility = View.VISIBLE
                TextUtils.applyStyle(this, debitType, false)
            }
        }

        val skeletonLoader: CardView = this.findViewById(ViewIds.cardInfoSkeleton)

        data.backgroundImg?.let { info ->
            // Hides the skeleton once the background image is loaded.
            backgroundImg.loadOnDemandIcon(info) { skeletonLoader.visibility = View.GONE }
        }

        val cardEventWidget: AndesTextView = this.findViewById(ViewIds.cardNumberEvent)
        // The card-number event link is handed to the parent class, which decides its content and
        // behaviour from cardNumberButton.
        setCardEvent(cardEventWidget, data.cardNumberButton)

        val paymentMethodImage: ImageView = this.findViewById(ViewIds.cardPaymentMethodImage)

        data.paymentMethodImage?.let { paymentMethodFlox ->
            paymentMethodImage.loadOnDemandIcon(paymentMethodFlox, null)
        }

        // An explicit accessibility text makes the payment-method image readable;
        // setAccesibilityTextHide may later switch it off again when the card is masked.
        data.accessibilityText?.let {
            paymentMethodImage.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            paymentMethodImage.contentDescription = it
        }

        // The cvv mode decides which pair of expiry and security-code views is filled; the same
        // lowercase comparison picks the matching views in the toggle, freeze and masking code.
        data.cvv?.let { cvv ->
            val mode = cvv.mode.lowercase(Locale.getDefault())
            if (mode == "dynamic") {
                setDynamicCvvV2(data)
            } else {
                setStaticCvvV2(data)
            }
        }

        val pillBadge: AndesBadgePill = this.findViewById(ViewIds.cardsBadgeBannerAndesBadgePill)

        // A null pill hides the badge; otherwise its text, colour, hierarchy and size come from
        // the model.
        setupPillUI(data.pill, pillBadge)

        val underlappingRowText: TextView = this.findViewById(ViewIds.underlappingRowTitle)
        val underlappingRow: ConstraintLayout = this.findViewById(ViewIds.underlappingRowView)

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // backgroundColor must be a valid colour string.
        data.underlappingRow?.let {
            underlappingRow.visibility = View.VISIBLE
            it.title?.let { title -> TextUtils.applyStyle(underlappingRowText, title) }
            underlappingRowText.contentDescription = it.accessibilityText
            it.backgroundColor?.let { backgroundColor ->
                underlappingRow.setBackgroundColor(Color.parseColor(backgroundColor))
            }

            val containerCardInfo: ConstraintLayout = this.findViewById(ViewIds.containerCardInfo)

            // Keeps the other paddings and sets the bottom padding of the card info container to 8
            // dp converted to pixels, only when an underlapping row is shown.
            containerCardInfo.setPadding(
                containerCardInfo.paddingLeft,
                containerCardInfo.paddingTop,
                containerCardInfo.paddingRight,
                dpToPxByDensity(8)
            )
        }

        // A CVV subscriber is created only when both a listener and a cvv timer exist; each
        // bindData call that meets this subscribes a new instance to "notification_event".
        if (listener != null) {
            data.cvv?.timer?.let { timer ->
                val cvvSubscriber = CardInfoCvvSubscriber(timer, listener)
                val setupContext: Context = context
                // A context already held by the subscriber is kept; only a missing one is filled
                // with this view's context.
                if (cvvSubscriber.context == null) {
                    cvvSubscriber.context = setupContext
                }
                DataDispatcher.subscribe("notification_event", cvvSubscriber)
            }
        }

        data.hideData?.let { hideData ->
            val hidePosition = hideData.position?.lowercase()
            val isBottom = hidePosition == "bottom"
            // This must run before showHiddenState below, which reads hideAtBottom to pick the
            // bottom or top eye icon and touch area.
            setBottomPosition(isBottom)
            val touchableArea: FrameLayout = this.findViewById(if (isBottom) ViewIds.touchableAreaBottom else ViewIds.touchableArea)
            val frameLayoutEye: FrameLayout = this.findViewById(if (isBottom) ViewIds.frameLayoutEyeBottom else ViewIds.frameLayoutEye)

            // The eye and its touch area become visible only when a background colour is given;
            // the eye background is tinted only if it is a GradientDrawable.
            hideData.backgroundColor?.let { color ->
                frameLayoutEye.visibility = View.VISIBLE
                touchableArea.visibility = View.VISIBLE
                (frameLayoutEye.background as? GradientDrawable)?.setColor(Color.parseColor(color))
            }

            val stateEye = context.getSharedPreferences("eye_ui_hidden_state", Context.MODE_PRIVATE)

            // A missing saved value counts as HIDDEN, so on first display the card is masked when
            // hidden data exists.
            if (EyeStatusPreferences.loadVisibility(stateEye, EyeStatusVisibility.HIDDEN, "eye_ui_hidden_state") == EyeStatusVisibility.HIDDEN) {
                hideData.hidden?.let {
                    showHiddenState(it)
                    showMaskedCardNumber(data)
                }
            } else {
                hideData.shown?.let {
                    showHiddenState(it)
                }
            }
        }

        // The click listener is attached to the same touch area chosen above from
        // hideData.position, and captures this data for later clicks.
        data.hideData?.let { hiddenText ->
            val hidePositionHiddenText = hiddenText.position?.lowercase()
            val isBottomHiddenText = hidePositionHiddenText == "bottom"
            val touchableAreaHiddenText: FrameLayout = this.findViewById(if (isBottomHiddenText) ViewIds.touchableAreaBottom else ViewIds.touchableArea)

            // Toggles between the masked and the visible card data.
            touchableAreaHiddenText.setOnClickListener {
                val cardNumberValueV2: TextView = this.findViewById(ViewIds.cardNumberValueV2)
                val cardNumberEvent: TextView = this.findViewById(ViewIds.cardNumberEvent)

                // The views are looked up again at click time, picking the dynamic or static pair
                // from the cvv mode in the captured data.
                val (cardExpDateFallbackValue, cardSecCodeFallbackValue) = if (data.cvv?.mode?.lowercase(Locale.getDefault()) == "dynamic") {
                    this.findViewById<AndesTextView>(ViewIds.dynamicCardExpDateValuev2) to this.findViewById<AndesTextView>(ViewIds.dynamicCardSecCodeValuev2)
                } else {
                    this.findViewById<AndesTextView>(ViewIds.staticCardExpDateValuev2) to this.findViewById<AndesTextView>(ViewIds.staticCardSecCodeValuev2)
                }

                val stateEye2 = context.getSharedPreferences("eye_ui_hidden_state", Context.MODE_PRIVATE)
                // Each click flips the shared saved state; going from HIDDEN to SHOWN restores the
                // number, code and expiry from the models and shows the event link again.
                if (EyeStatusPreferences.loadVisibility(stateEye2, EyeStatusVisibility.HIDDEN, "eye_ui_hidden_state") == EyeStatusVisibility.HIDDEN) {
                    EyeStatusPreferences.saveVisibility(stateEye2, EyeStatusVisibility.SHOWN, "eye_ui_hidden_state")
                    hiddenText.shown?.let { showHiddenState(it) }
                    data.numberValue?.let {
                        TextUtils.applyStyle(cardNumberValueV2, it)
                        cardNumberValueV2.setAccessibilityInfo("${it.accessibilityText}: ${it.text}")
                    }
                    data.cvv?.code?.let { TextUtils.applyStyle(cardSecCodeFallbackValue, it) }
                    data.expDateValue?.let { TextUtils.applyStyle(cardExpDateFallbackValue, it) }
                    cardNumberEvent.visibility = View.VISIBLE
                } else {
                    // Going from SHOWN to HIDDEN writes HIDDEN, swaps the eye icon and masks the
                    // values through showMaskedCardNumber.
                    EyeStatusPreferences.saveVisibility(stateEye2, EyeStatusVisibility.HIDDEN, "eye_ui_hidden_state")
                    hiddenText.hidden?.let { showHiddenState(it) }
                    showMaskedCardNumber(data)
                }
            }
        }

        // Only "freeze" and "unfreeze" are handled; any other status string changes nothing.
        data.status?.let { status ->

            val (cardSecCodeFallbackValue, cardExpDateFallbackValue) = if (data.cvv?.mode?.lowercase(Locale.getDefault()) == "dynamic") {
                this.findViewById<TextView>(ViewIds.dynamicCardSecCodeValuev2) to this.findViewById<TextView>(ViewIds.dynamicCardExpDateValuev2)
            } else {
                this.findViewById<TextView>(ViewIds.staticCardSecCodeValuev2) to this.findViewById<TextView>(ViewIds.staticCardExpDateValuev2)
            }

            // Here the pair is destructured as (security code, expiry), the opposite order from
            // the other blocks, and each view still receives the matching value.
            when (status) {
                "freeze" -> {
                    val cardNumberEvent: TextView? = this.findViewById(ViewIds.cardNumberEvent)
                    val cardNumberValueV2: TextView? = this.findViewById(ViewIds.cardNumberValueV2)

                    val frameLayoutEye: FrameLayout? = this.findViewById(ViewIds.frameLayoutEye)
                    val touchableArea: FrameLayout? = this.findViewById(ViewIds.touchableArea)

                    // Unlike showMaskedCardNumber, this writes the masked strings into the
                    // TextModel objects inside data, so any later applyStyle on these same models
                    // shows the masked text, for example "4509 1234 5678 9012" stored as "••••
                    // •••• •••• 9012".
                    data.numberValue?.let {
                        val maskedNumberValue = it.text?.takeLast(4)
                        it.text = "•••• •••• •••• $maskedNumberValue"
                        if (cardNumberValueV2 != null) {
                            TextUtils.applyStyle(cardNumberValueV2, it, false)
                        }

                        if (cardNumberValueV2 != null) {
                            cardNumberValueV2.setAccessibilityInfo("${it.accessibilityText}$maskedNumberValue")
                        }
                    }

                    // The code and expiry models are overwritten with the dot masks before
                    // styling, just as the number was.
                    data.cvv?.code?.let { code ->
                        code.text = "•••"
                        TextUtils.applyStyle(cardSecCodeFallbackValue, code)
                    }

                    data.expDateValue?.let { textModel ->
                        textModel.text = "••/••"
                        TextUtils.applyStyle(cardExpDateFallbackValue, textModel)
                    }

                    // Freezing hides the event link, the top eye icon and the top touch area, and
                    // takes that area out of the accessibility tree; the bottom eye views are not
                    // changed here.
                    cardNumberEvent?.visibility = View.GONE

                    frameLayoutEye?.visibility = View.GONE
                    touchableArea?.visibility = View.GONE
                    touchableArea?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)


                    setAccesibilityTextHide(data)
                }
                "unfreeze" -> {
                    // Unfreezing only makes the event link clickable again; it does not restore
                    // masked text or hidden views.
                    val cardNumberEvent: AndesTextView? = this.findViewById(ViewIds.cardNumberEvent)
                    cardNumberEvent?.isClickable = true
                }
            }
        }

        val configuration = resources.configuration

        val fontScale = configuration.fontScale

        // At the default font scale of exactly 1.0 nothing is resized; at any other scale all
        // eleven listed text views are passed to scaleTextSizes, including views absent from the
        // layout as null entries.
        if (fontScale != 1.0f) {
            listOf(
                ViewIds.cardNumberValueV2,
                ViewIds.staticCardExpDateTitlev2,
                ViewIds.staticCardExpDateValuev2,
                ViewIds.staticCardSecCodeTitlev2,
                ViewIds.staticCardSecCodeValuev2,
                ViewIds.dynamicCardExpDateTitlev2,
                ViewIds.dynamicCardExpDateValuev2,
                ViewIds.dynamicCardSecCodeTitlev2,
                ViewIds.dynamicCardSecCodeValuev2,
                ViewIds.cardSecCodeTimerBadgev2,
                ViewIds.cardNumberEvent
            ).map<Int, AndesTextView?> { viewId -> this.findViewById(viewId) }.also { listTextView -> scaleTextSizes(listTextView, fontScale) }
        }

        // The circular CVV progress bar is shown only when circleProgess is set; the view under
        // circleProgressBar must be a CardInfoCvvCircleProgressBar or the cast throws
        // ClassCastException.
        if (data.cvv?.circleProgess != null) {
            val handler = Handler()
            val circleProgressBarView: View = this.findViewById(ViewIds.circleProgressBar)
            val circleProgressBar = circleProgressBarView as CardInfoCvvCircleProgressBar
            var circleProgress = 0

            circleProgressBar.setProgress(0)
            // Advances the progress off the main thread and posts it back to the view.
            Thread {
                circleProgress++
                handler.post { circleProgressBar.setProgress(circleProgress) }
            }.start()
            circleProgressBar.visibility = View.VISIBLE
        }
    }

    /**
     * Applies a Hidden model to the eye: loads its icon and sets its accessibility label with a
     * "button" role, on the bottom or top views chosen by hideAtBottom.
     */
    fun showHiddenState(hidden: Hidden) {
        val isBottom = hideAtBottom
        val area: FrameLayout = this.findViewById(if (isBottom) ViewIds.touchableAreaBottom else ViewIds.touchableArea)
        val hiddenData: ImageView = this.findViewById(if (isBottom) ViewIds.hiddenDataBottom else ViewIds.hiddenData)

        area.let {
            it.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)

            hidden.icon?.let { icon ->
                hiddenData.loadOnDemandIcon(icon, null)
            }

            hidden.accessibilityText?.let { accessibilityTextEvent ->
                it.setAccessibilityInfo(
                    accessibilityTextEvent,
                    roleDescription = "button"
                )
            }
        }
    }

    /**
     * Masks the number, code and expiry by writing to the views only, leaving the models in data
     * untouched, so a later reveal can restore them from the models.
     */
    fun showMaskedCardNumber(data: CardInfoData) {
        val cardNumberValueV2: TextView = this.findViewById(ViewIds.cardNumberValueV2)
        val cardNumberEvent: TextView = this.findViewById(ViewIds.cardNumberEvent)

        val (cardExpDateFallbackValue, cardSecCodeFallbackValue) = if (data.cvv?.mode?.lowercase(Locale.getDefault()) == "dynamic") {
            this.findViewById<AndesTextView>(ViewIds.dynamicCardExpDateValuev2) to this.findViewById<AndesTextView>(ViewIds.dynamicCardSecCodeValuev2)
        } else {
            this.findViewById<AndesTextView>(ViewIds.staticCardExpDateValuev2) to this.findViewById<AndesTextView>(ViewIds.staticCardSecCodeValuev2)
        }

        // The last four characters stay readable, for example "4509 1234 5678 9012" gives "9012";
        // accessibilityTextHidden is used when present, otherwise the number's normal label.
        data.numberValue?.let {
            val maskedNumberValue = it.text?.takeLast(4)
            val accessibilityTextMasked = data.accessibilityTextHidden ?: it.accessibilityText

            cardNumberValueV2.text = "•••• •••• •••• $maskedNumberValue"

            cardNumberValueV2.setAccessibilityInfo(
                "${accessibilityTextMasked.orEmpty()}$maskedNumberValue"
            )
        }

        // The code and expiry views get fixed dot masks whatever their length.
        cardSecCodeFallbackValue.text = "•••"
        cardExpDateFallbackValue.text = "••/••"

        // INVISIBLE rather than GONE keeps the event link's space, so the layout does not shift
        // while masked.
        cardNumberEvent.visibility = View.INVISIBLE

        setAccesibilityTextHide(data)
    }

    /**
     * Only stores the placement; it changes no views, and only later showHiddenState calls use it.
     */
    fun setBottomPosition(isBottom: Boolean) {
        hideAtBottom = isBottom
    }

    /**
     * Fills the fallback panel's icon, text and button; the panel is made visible only in the
     * button branch.
     */
    internal fun setupFallbackUI(fallbackData: FallbackData) {

        val cardFallback: ConstraintLayout = this.findViewById(ViewIds.fallbackContainer)


        val cardFallbackImg: ImageView = this.findViewById(ViewIds.fallbackImage)
        val cardFallbackValue: TextView = this.findViewById(ViewIds.fallbackText)
        val cardFallbackButton: AndesButton = this.findViewById(ViewIds.fallbackButton)

        fallbackData.icon?.let { icon ->
            cardFallbackImg.loadOnDemandIcon(icon, null)
        }

        fallbackData.text?.let { textModel ->
            TextUtils.applyStyle(cardFallbackValue, textModel)
        }

        // The button gets a custom background from two white AndesColor values with 0.6f and
        // 0.85f, then its title and an event bound through setAndesButtonEvent.
        fallbackData.button?.let { button ->

            val modifierBuilder = AndesButtonConfig.Builder()
            modifierBuilder.background = BackgroundCustomColorConfig(
                AndesColor(ColorResources.andes_white, 0.6f),
                AndesColor(ColorResources.andes_white, 0.85f)
            )

            cardFallbackButton.apply {
                setAndesButtonModifier(modifierBuilder.build())
                text = button.title
                setAndesButtonEvent(this, button)
            }

            cardFallback.visibility = View.VISIBLE
        }

    }

    /**
     * Sets the accessibility text to a lowercase copy of the displayed name, for example "CARD
     * HOLDER" is read as "card holder", while the displayed text keeps its case.
     */
    internal fun setupNameValueUI(nameValue: TextModel, nameView: AndesTextView) {
        val lowerCaseText = nameValue.text.lowercase()
        nameValue.accessibilityText = lowerCaseText
        TextUtils.applyStyle(nameView, nameValue)
    }

    /**
     * A non-null BadgeModel shows the pill with its text, colour, hierarchy and size and turns off
     * the default text style; null hides it.
     */
    internal fun setupPillUI(pillData: BadgeModel?, pill: AndesBadgePill) {
        pillData?.let { data ->
            pill.visibility = View.VISIBLE
            pill.setText(data.text)
            pill.color = data.andesBadgeColor
            pill.pillHierarchy = data.andesBadgeHierarchy
            pill.pillSize = data.andesBadgeSize
            pill.setTextStyleDefault(false)

        } ?: run {
            pill.visibility = View.GONE
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

}
