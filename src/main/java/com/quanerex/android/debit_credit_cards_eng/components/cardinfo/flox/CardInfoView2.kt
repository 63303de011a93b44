/*
 * Renders one card's details into its own inflated layout from a CardInfoData: number, holder
 * name, type label, expiry, security code, badge, background and payment-method images, an
 * underlapping row and an optional fallback panel. bind is the single entry point and fills each
 * region in a fixed order. The lower-cased cvv.mode picks the dynamic or the static expiry and
 * code views, and the helpers apply the same rule. Masking has two sources: a stored eye
 * preference leads to showMaskedState, and a "freeze" status rewrites the data models themselves.
 * isBottomPosition is shared state that bind sets from hideData and that applyHiddenState reads to
 * choose the top or bottom eye views.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardinfo.flox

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
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.BackgroundCustomColorConfig
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.debit_credit_cards_eng.commons.loadOnDemandResource
import com.quanerex.android.debit_credit_cards_eng.commons.model.TextModel
import com.quanerex.android.debit_credit_cards_eng.commons.model.TextUtils
import com.quanerex.android.debit_credit_cards_eng.commons.scaleTextSizes
import com.quanerex.android.debit_credit_cards_eng.commons.setAccessibilityInfo
import com.quanerex.android.debit_credit_cards_eng.commons.systemDpToPx
import com.quanerex.android.debit_credit_cards_eng.components.EyeStatePreferences
import com.quanerex.android.debit_credit_cards_eng.components.EyeStatusVisibility
import com.quanerex.android.debit_credit_cards_eng.components.R
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model.CardInfoData
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model.FallbackData
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model.Hidden
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model.UnderlappingRowModel
import java.util.Locale

class CardInfoView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardInfoView(context, attrs, defStyleAttr) {

    /**
     * Chooses which of the paired eye views (the bottom ids or the top ids) applyHiddenState works
     * on. bind overwrites it only when hideData is present, so it must be set before
     * applyHiddenState runs.
     */
    var isBottomPosition: Boolean = false

    init {
        View.inflate(context, R.layout.debit_credit_cards_eng_components_cards_infov2, this)
        // Starts as true, so the bottom views are the target until a hideData is bound. A hideData
        // with a null or unknown position later sets it to false.
        isBottomPosition = true
    }

    /**
     * Later steps can override earlier ones. The freeze branch rewrites number, code and expiry
     * text after the eye-preference step and the CVV helpers have run, and it replaces the number
     * text set near the top.
     */
    override fun bind(cardInfoData: CardInfoData) {
        val fallback = cardInfoData.fallbackData
        if (fallback != null) {
            setupFallbackUI(fallback)
        } else {
            // Without fallback data the fallback panel is removed from layout. With it,
            // setupFallbackUI decides the panel's visibility.
            findViewById<ConstraintLayout>(R.id.fallbackContainer)
                .visibility = View.GONE
        }

        val cardNumberModel = cardInfoData.numberValue
        val cardNumberValue = findViewById<TextView>(R.id.cardNumberValueV2)
        cardNumberModel?.let { model ->
            TextUtils.setTextModel(cardNumberValue, model)
            val numberText = model.text
            // The spoken label joins the model's accessibilityText and the number with ": ", so
            // "Card number" and "1234" are read as "Card number: 1234".
            cardNumberValue.setAccessibilityInfo("${model.accessibilityText}: $numberText")
        }

        val bg = findViewById<ImageView>(R.id.backgroundImage)
        // Only this exact, case-sensitive colour string keeps the image's aspect ratio. The image
        // is aligned to the end for position "right" in any letter case, and to the start for any
        // other position, including null. Every other colour stretches the image with FIT_XY.
        if (cardInfoData.backgroundColor == "#242A36") {
            val backgroundPosition = cardInfoData.backgroundImgPosition?.lowercase(Locale.ROOT)
            if (backgroundPosition == "right") {
                bg.scaleType = ImageView.ScaleType.FIT_END
            } else {
                bg.scaleType = ImageView.ScaleType.FIT_START
            }
        } else {
            bg.scaleType = ImageView.ScaleType.FIT_XY
        }

        val cardTypeModel = cardInfoData.cardTypeLabel
        cardTypeModel?.let { textModel ->
            val cardTypeView = findViewById<AndesTextView>(R.id.debitType)
            cardTypeView.visibility = View.VISIBLE
            // The type label is made visible only when a model is supplied. Passing false here
            // differs from the call for the number.
            TextUtils.setTextModel(cardTypeView, textModel, false)
        }

        val background = cardInfoData.backgroundImg
        val cardInfoSkeelton = findViewById<CardView>(R.id.cardInfoSkeleton)
        // The skeleton is set to INVISIBLE, keeping its space, only inside the load callback. It
        // therefore covers the card until the background has loaded, and it is left untouched when
        // backgroundImg is null.
        background?.let { bgModel ->
            loadOnDemandResource(bg, bgModel) { cardInfoSkeelton.visibility = View.INVISIBLE }
        }

        val cardNumberRevealStaticV2 = findViewById<TextView>(R.id.cardNumberEvent)
        cardNumberRevealStaticV2.setCardEvent(cardInfoData.cardNumberButton)

        val cardPaymentMethodImagev2 = findViewById<ImageView>(R.id.cardPaymentMethodImage)
        cardInfoData.paymentMethodImage?.let { paymentMethodImage ->
            loadOnDemandResource(cardPaymentMethodImagev2, paymentMethodImage, null)
        }

        // When accessibilityText is present, the payment-method image becomes focusable for screen
        // readers and announces that text.
        cardInfoData.accessibilityText?.let {
            cardPaymentMethodImagev2.apply {
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                contentDescription = it
            }
        }

        //CVV
        if (cardInfoData.cvv != null) {
            // The mode is compared lower-cased, so "Dynamic" selects the dynamic setup. Any other
            // non-null mode, including an empty string, selects the static setup. A null mode runs
            // neither.
            cardInfoData.cvv?.mode?.lowercase(Locale.getDefault())?.let {
                if (it == "dynamic") setDynamicCvvV2(cardInfoData) else setStaticCvvV2(cardInfoData)
            }
        }

        val cardHolderNameModel = cardInfoData.nameValue
        val cardHolderNameValue = findViewById<TextView>(R.id.cardHolderName)
        cardHolderNameModel?.let { textModel ->
            cardHolderNameValue.visibility = View.VISIBLE
            TextUtils.setTextModel(cardHolderNameValue, textModel, false)
            // The holder name gets its own accessibility label from the model, separate from the
            // displayed text.
            cardHolderNameValue.setAccessibilityInfo(textModel.accessibilityText)
        }

        val cardsBadgeBannerAndesBadgePill = findViewById<AndesBadgePill>(R.id.cardsBadgeBannerAndesBadgePill)
        val binding = cardInfoData.pill
        // The badge is shown and fully configured only when pill data exists. Otherwise it is
        // removed from layout.
        binding?.let {
            cardsBadgeBannerAndesBadgePill.visibility = View.VISIBLE
            cardsBadgeBannerAndesBadgePill.text = binding.text
            cardsBadgeBannerAndesBadgePill.color = binding.andesBadgeColor
            cardsBadgeBannerAndesBadgePill.pillHierarchy = binding.andesBadgeHierarchy
            cardsBadgeBannerAndesBadgePill.pillSize = binding.andesBadgeSize
            cardsBadgeBannerAndesBadgePill.setTextStyleDefault(false)
        } ?: run {
            cardsBadgeBannerAndesBadgePill.visibility = View.GONE
        }

        val underlappingRowTitle = findViewById<TextView>(R.id.underlappingRowTitle)
        val underlappingRowView = findViewById<ConstraintLayout>(R.id.underlappingRowView)
        // A title text of "hidden" acts as a marker to remove the row. A missing underlappingRow
        // falls back to the default below, whose title is exactly that marker, so the row is
        // hidden.
        val underlappingRowData = cardInfoData.underlappingRow ?: defaultUnderlappingRow
        underlappingRowView.visibility =
            if (underlappingRowData.title?.text == "hidden") View.GONE else View.VISIBLE
        // With a null title, the row is first made visible at the assignment above and then hidden
        // again by the run branch below.
        if (underlappingRowData.title?.text != "hidden") {
            underlappingRowData.title?.let {
                TextUtils.setTextModel(underlappingRowTitle, it)

                underlappingRowTitle.contentDescription = underlappingRowData.accessibilityText

                val backgroundColor = underlappingRowData.backgroundColor
                if (backgroundColor != null) {
                    // Color.parseColor accepts forms such as "#RRGGBB" and throws
                    // IllegalArgumentException on any string it cannot parse.
                    underlappingRowView.setBackgroundColor(Color.parseColor(backgroundColor))
                }
                // While the row is shown, the main container gets an 8 dp bottom padding converted
                // to pixels. Top and side padding keep their current values.
                val container = findViewById<ConstraintLayout>(R.id.containerCardInfo)
                container.setPadding(
                    container.paddingLeft,
                    container.paddingTop,
                    container.paddingRight,
                    systemDpToPx(8)
                )
            } ?: run {
                underlappingRowView.visibility = View.GONE
            }
        }

        // This runs only when both a listener and a cvv timer exist. The view's context is copied
        // into the CvvNotificationListener only if it has none yet, and the object is then passed
        // with the key "notification_event".
        listener?.let { listener ->
            cardInfoData.cvv?.timer?.let {
                val cvvNotificationListener = CvvNotificationListener(it, listener)
                val setupContext = context
                if (cvvNotificationListener.context == null) {
                    cvvNotificationListener.context = setupContext
                }
                com.quanerex.android.data_dispatcher.core.b.g(
                    "notification_event",
                    cvvNotificationListener
                )
            }
        }

        val hiddeLayout = cardInfoData.hideData
        hiddeLayout?.let { hiddeViewModel ->
            val position = hiddeViewModel.position?.lowercase(Locale.ROOT)
            // Only a position of "bottom", in any letter case, selects the bottom eye views. Null
            // or any other value selects the top ones and stores false in isBottomPosition.
            isBottomPosition = position == "bottom"
            val touchableAreaViewId = if (isBottomPosition) R.id.touchableAreaBottom else R.id.touchableArea
            val layoutEyeId = if (isBottomPosition) R.id.frameLayoutEyeBottom else R.id.frameLayoutEye
            val layoutTouchble = findViewById<FrameLayout>(touchableAreaViewId)
            val layoutEye = findViewById<FrameLayout>(layoutEyeId)
            val backgroundColor = hiddeViewModel.backgroundColor
            // The eye frame and its touch area become visible only when a background colour is
            // given. The colour is applied only if the frame's background is a GradientDrawable,
            // and other drawables are left unchanged.
            if (backgroundColor != null) {
                layoutEye.visibility = View.VISIBLE
                layoutTouchble.visibility = View.VISIBLE

                (layoutEye.background as? GradientDrawable)?.setColor(Color.parseColor(backgroundColor))
            }
            // The stored eye state lives in the private preferences file "eye_ui_hidden_state",
            // and HIDDEN is passed as the second argument. Masking needs both a HIDDEN result and
            // a non-null hidden model. A HIDDEN result without that model applies neither state.
            val prefs =
                context.getSharedPreferences("eye_ui_hidden_state", Context.MODE_PRIVATE)
            if (EyeStatePreferences.loadVisibility(prefs, EyeStatusVisibility.HIDDEN) == EyeStatusVisibility.HIDDEN) {
                hiddeViewModel.hidden?.let {
                    applyHiddenState(it)
                    showMaskedState(cardInfoData)
                }
            } else {
                hiddeViewModel.shown?.let(::applyHiddenState)
            }
        }

        // The click target is recomputed from the position, independently of isBottomPosition. It
        // matches the view chosen above because both use the same lower-cased "bottom" test. The
        // click handler receives the clicked view.
        hiddeLayout?.let { hiddeViewModel ->
            val position = hiddeViewModel.position?.lowercase(Locale.ROOT)
            val touchableAreaViewId = if (position == "bottom") R.id.touchableAreaBottom else R.id.touchableArea
            findViewById<FrameLayout>(touchableAreaViewId).let {
                it.setOnClickListener {
                    applyClickHiddenState(it as FrameLayout, cardInfoData, hiddeViewModel)
                }
            }
        }

        val status = cardInfoData.status
        if (status != null) {
            // Same mode rule as the CVV setup, so a null mode uses the static views.
            val mode = cardInfoData.cvv?.mode?.lowercase(Locale.getDefault())
            val secCodeValue = if (mode == "dynamic") {
                findViewById<TextView>(R.id.dynamicCardSecCodeValuev2)
            } else {
                findViewById<TextView>(R.id.staticCardSecCodeValuev2)
            }
            val expDateValue = if (mode == "dynamic") {
                findViewById<TextView>(R.id.dynamicCardExpDateValuev2)
            } else {
                findViewById<TextView>(R.id.staticCardExpDateValuev2)
            }
            // Freeze writes the bullets into the CardInfoData models themselves, not only into the
            // views. Binding the same data object again therefore shows the masked text.
            if (status == "freeze") {
                val cardNumberReveal = findViewById<TextView>(R.id.cardNumberEvent)
                val cardNumberValue = findViewById<TextView>(R.id.cardNumberValueV2)
                val touchableArea = findViewById<FrameLayout>(R.id.frameLayoutEye)
                val eyeButtonEvent = findViewById<FrameLayout>(R.id.touchableArea)
                val spinner = findViewById<CardInfoCvvCircleProgressBar>(R.id.circleProgressBar)

                cardInfoData.numberValue?.let {
                    // For text "4111111111111111", takeLast(4) gives "1111", and the displayed
                    // number becomes four bullets, a space, four bullets, a space, four bullets, a
                    // space, then "1111".
                    val cardNumber = it.text?.takeLast(4)
                    it.text = "\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 $cardNumber"
                    if (cardNumberValue != null) {
                        TextUtils.setTextModel(cardNumberValue, it, false)
                    }

                    if (cardNumberValue != null) {
                        // Here the label is the model's accessibilityText directly followed by the
                        // last four digits, with no separator.
                        cardNumberValue.setAccessibilityInfo("${it.accessibilityText}$cardNumber")
                    }
                }

                cardInfoData.cvv?.code?.let {
                    it.text = "\u2022\u2022\u2022"
                    TextUtils.setTextModel(secCodeValue, it)
                }

                // The progress spinner is hidden only when the cvv has circle-progress data. The
                // spinner block further down also returns early for "freeze".
                if (cardInfoData.cvv?.circleProgess != null) {
                    spinner.visibility = View.GONE
                }

                cardInfoData.expDateValue?.let {
                    it.text = "\u2022\u2022/\u2022\u2022"
                    TextUtils.setTextModel(expDateValue, it)
                }

                // The reveal control and the eye controls are set to GONE. The eye button is also
                // excluded from accessibility, so it cannot be reached.
                cardNumberReveal?.visibility = View.GONE
                touchableArea?.visibility = View.GONE
                eyeButtonEvent?.visibility = View.GONE
                eyeButtonEvent?.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                // The freeze branch also silences the badge, the payment image and the expiry and
                // code containers for screen readers.
                setAccesibilityTextHide(cardInfoData)
            } else if (status == "unfreeze") {
                val cardNumberReveal = findViewById<TextView>(R.id.cardNumberEvent)
                // The "unfreeze" branch only makes the reveal control clickable. Any status other
                // than these two values changes nothing here.
                cardNumberReveal?.isClickable = true
            }
        }

        val fontScale = resources.configuration.fontScale

        // Apply scale factor to text sizes only if fontScale is not the default value (1.0f)
        if (fontScale != 1.0f) {
            // Both the dynamic and the static views are listed, so scaling does not depend on
            // which mode is shown.
            val textViews = arrayListOf<TextView>(
                findViewById(R.id.cardNumberValueV2),
                findViewById(R.id.dynamicCardExpDateTitlev2),
                findViewById(R.id.dynamicCardExpDateValuev2),
                findViewById(R.id.dynamicCardSecCodeTitlev2),
                findViewById(R.id.dynamicCardSecCodeValuev2),
                findViewById(R.id.cardNumberEvent),
                findViewById(R.id.cardHolderName),

                // Static card textviews
                findViewById(R.id.staticCardExpDateTitlev2),
                findViewById(R.id.staticCardExpDateValuev2),
                findViewById(R.id.staticCardSecCodeTitlev2),
                findViewById(R.id.staticCardSecCodeValuev2),

                // Others
                findViewById(R.id.cardSecCodeTimerBadgev2),
                findViewById(R.id.underlappingRowTitle)
            )
            scaleTextSizes(
                textViews,
                fontScale
            )
        }

        cardInfoData.cvv?.let {
            val circleProgressBar = cardInfoData.cvv?.circleProgess
            if (circleProgressBar != null) {
                // A frozen card never shows or animates the spinner.
                if (cardInfoData.status == "freeze") return@let

                // The no-argument Handler binds to the looper of the calling thread, so the posted
                // progress updates run on that thread.
                val handler = Handler()
                val spinner: CardInfoCvvCircleProgressBar = findViewById(R.id.circleProgressBar)
                // The counter is captured by both lambdas. Progress starts at 0, and the spinner
                // is made visible right after the thread starts.
                var i = 0
                spinner.progress = i
                // Advances the progress off the main thread and posts it back to the view
                val t = Thread {
                    i++
                    handler.post { spinner.progress = i }
                }
                t.start()
                spinner.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Reads isBottomPosition to pick the top or bottom hidden-data icon and touch area. It then
     * loads the model's icon into that image and, when an accessibility text exists, announces the
     * touch area as a button with that text. The touch area is made important for accessibility in
     * every case.
     */
    fun applyHiddenState(hiddenModel: Hidden) {
        val position = isBottomPosition
        val touchableAreaViewId = if (position) R.id.touchableAreaBottom else R.id.touchableArea
        val hiddenDataId = if (position) R.id.hiddenDataBottom else R.id.hiddenData
        val isShowing = findViewById<ImageView>(hiddenDataId)
        val eyebutton = findViewById<FrameLayout>(touchableAreaViewId)

        eyebutton.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        hiddenModel.icon?.let {
            loadOnDemandResource(isShowing, it, null)
        }
        hiddenModel.accessibilityText?.let {
            eyebutton.setAccessibilityInfo(it, role = "button")
        }
    }

    /**
     * Unlike the freeze branch, this writes the bullets to the views only and leaves the data
     * models unchanged. The number's label uses accessibilityTextHidden if present, then the
     * model's accessibilityText, then an empty string, followed by the last four digits.
     */
    fun showMaskedState(cardInfoData: CardInfoData) {
        val cardNumberValue = findViewById<TextView>(R.id.cardNumberValueV2)
        val cardNumberReveal = findViewById<TextView>(R.id.cardNumberEvent)
        val mode = cardInfoData.cvv?.mode?.lowercase(Locale.getDefault())
        // The pair is built as (expiry view, code view) and destructured in that order, so the
        // names on the left must stay in that order.
        val (expDateText, cvvText) = if (mode == "dynamic") {
            val cvvView = findViewById<TextView>(R.id.dynamicCardSecCodeValuev2)
            val expDateView = findViewById<TextView>(R.id.dynamicCardExpDateValuev2)
            expDateView to cvvView
        } else {
            val cvvView = findViewById<TextView>(R.id.staticCardSecCodeValuev2)
            val expDateView = findViewById<TextView>(R.id.staticCardExpDateValuev2)
            expDateView to cvvView
        }
        cardInfoData.numberValue?.let {
            val pan = it.text?.takeLast(4)
            val cardNumber = cardInfoData.accessibilityTextHidden ?: it.accessibilityText.orEmpty()
            cardNumberValue.text = "\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 $pan"
            cardNumberValue.setAccessibilityInfo("$cardNumber$pan")
        }
        cvvText.text = "\u2022\u2022\u2022"
        expDateText.text = "\u2022\u2022/\u2022\u2022"
        // INVISIBLE keeps the reveal control's space in the layout, whereas the freeze branch uses
        // GONE.
        cardNumberReveal.visibility = View.INVISIBLE
        setAccesibilityTextHide(cardInfoData)
    }

    /**
     * The badge is silenced only when pill data exists, and the payment image is silenced every
     * time. The expiry and code containers are chosen by the lower-cased mode, and a null mode
     * falls to the static containers.
     */
    private fun setAccesibilityTextHide(cardInfoData: CardInfoData) {
        val cardPaymentMethodImagev2 = findViewById<ImageView>(R.id.cardPaymentMethodImage)

        cardInfoData.pill?.let {
            val cardsBadgeBannerAndesBadgePill = findViewById<AndesBadgePill>(R.id.cardsBadgeBannerAndesBadgePill)
            cardsBadgeBannerAndesBadgePill.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        cardPaymentMethodImagev2.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        when (cardInfoData.cvv?.mode?.lowercase(Locale.getDefault())) {
            "dynamic" -> {
                val dynamicExpDateContainer = findViewById<ConstraintLayout>(R.id.dynamicCardExpDateContainerv2)
                dynamicExpDateContainer.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                val dynamicSecCodeContainer = findViewById<ConstraintLayout>(R.id.dynamicCardSecCodeContainerv2)
                dynamicSecCodeContainer.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
            else -> {
                val staticExpDateContainer = findViewById<ConstraintLayout>(R.id.staticCardExpDateContainerv2)
                staticExpDateContainer.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                val staticSecCodeContainer = findViewById<ConstraintLayout>(R.id.staticCardSecCodeContainerv2)
                staticSecCodeContainer.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }
    }

    /**
     * The icon and text are applied whenever they are present. The panel is made visible only when
     * a button is present, so fallback data without a button leaves the panel's visibility
     * unchanged.
     */
    internal fun setupFallbackUI(fallbackData: FallbackData) {
        val container = findViewById<ConstraintLayout>(R.id.fallbackContainer)
        val fallbackImage = findViewById<ImageView>(R.id.fallbackImage)
        val fallbackText = findViewById<TextView>(R.id.fallbackText)
        val fallbackButton = findViewById<AndesButton>(R.id.fallbackButton)
        fallbackData.icon?.let { icon ->
            loadOnDemandResource(fallbackImage, icon, null)
        }
        fallbackData.text?.let { text ->
            TextUtils.setTextModel(fallbackText, text)
        }
        fallbackData.button?.let { button ->
            val piccoloBuilder = com.quanerex.android.andesui.button.d.a()
            // Field a receives a colour config built from two white AndesColors, one at 0.6 alpha
            // and one at 0.85 alpha. The result of a() then becomes the button's modifier.
            piccoloBuilder.a = BackgroundCustomColorConfig(
                AndesColor(com.quanerex.android.andesui.R.color.andes_white, 0.6f),
                AndesColor(com.quanerex.android.andesui.R.color.andes_white, 0.85f)
            )
            fallbackButton.andesButtonModifier = piccoloBuilder.a()
            fallbackButton.text = button.title
            fallbackButton.setAndesButtonEvent(button)
            container.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * A single shared instance whose title is the "hidden" marker. bind only reads it, so no
         * binding changes it.
         */
        private val defaultUnderlappingRow = UnderlappingRowModel(TextModel("hidden"), null, null)
    }
}
