/*
 * Turns a Flox brick into a selector message card. `build` inflates a fixed layout, and `bind`
 * fills that view from `CardsSelectorMessageData`, so `build` must run first. `bind` first hides
 * each part whose data is null, then lets the selector type choose between pill and image. After
 * that it applies text, colours, margins, padding, the close button, any action buttons, and the
 * indicator's horizontal bias, in that order. `animateMargin` shrinks a top or bottom margin to
 * zero over 500 ms through `MessageAnimationUpdateListener`, and `CollapseAnimatorListener` calls
 * it once for each margin.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsselectormessage

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.cardscomponents.utils.Utils
import com.quanerex.android.cardscomponents.utils.odr.OdrIconLoader
import com.quanerex.android.cardsengagement.commons.applyColor
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity
import com.quanerex.android.cardsengagement.commons.model.TextUtils
import com.quanerex.android.cardsengagement.commons.setAccessibilityInfo
import com.quanerex.android.cardsengagement.floxwrapper.R
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsbadgebanner.ButtonBrickClickListener
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsselectormessage.indicator.StaticIndicatorRenderer
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsselectormessage.indicator.model.IndicatorType
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsselectormessage.model.ButtonAction
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsselectormessage.model.CardsSelectorMessageData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsselectormessage.model.MessageSelectorType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import java.util.Locale

class CardsSelectorMessageViewBuilder : BrickViewBuilder {
    /**
     * Start padding in dp given to the title and description when action buttons are drawn.
     */
    private var BUTTON_PADDING = 12
    override fun build(flox: Flox): View {
        // `requireNotNull` throws `IllegalArgumentException` when Flox has no inflater.
        val inflater = requireNotNull(flox.inflater)
        // With a null parent, the `layout_` attributes on the XML root are not applied until a
        // container adds the view.
        return inflater.inflate(R.layout.cards_engagement_flox_wrapper_cards_selector_message_layout, null)
    }

    /**
     * The brick is not used, so every brick gets the same inflated layout.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View {
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, floxData: FloxBrick<*>) {
        // Null data returns before any view is touched, which leaves the inflated defaults as they
        // are.
        val values = floxData.data as CardsSelectorMessageData? ?: return
        val layout = view.findViewById<ConstraintLayout>(R.id.clSelectorMessageLayout)
        val card = view.findViewById<CardView>(R.id.cvContainerSelectorMessage)
        val pill = view.findViewById<AndesBadgePill>(R.id.pillSelectorMessage)
        val image = view.findViewById<ImageView>(R.id.ivSelectorMessageImg)
        val indicator = view.findViewById<ImageView>(R.id.ivSelectorMessageIndicator)
        val button = view.findViewById<ImageView>(R.id.ivSelectorMessageCloseButton)
        val actionButtonsContainer = view.findViewById<LinearLayout>(R.id.llSelectorMessageActionButtons)
        val title = view.findViewById<TextView>(R.id.tvSelectorMessageTitle)
        val description = view.findViewById<TextView>(R.id.tvSelectorMessageDescription)
        val containerSelectorMessage = view.findViewById<ConstraintLayout>(R.id.clContainerSelectorMessage)

        // This first pass hides the parts that have no data, and later blocks may make them
        // visible again.
        if (values.image == null) {
            image.visibility = View.GONE
        }
        if (values.pill == null) {
            pill.visibility = View.GONE
        }
        if (values.title == null) {
            // With `WITH_IMAGE` and no title, `INVISIBLE` keeps the title's space in the layout,
            // whereas `GONE` would collapse it.
            if (button != null && values.selectorType == MessageSelectorType.WITH_IMAGE) {
                title.visibility = View.INVISIBLE
            } else {
                title.visibility = View.GONE
            }
        }
        if (values.indicator == null) {
            indicator.visibility = View.GONE
        }
        if (values.closeButton == null) {
            button.visibility = View.GONE
        }
        if (values.buttons == null) {
            actionButtonsContainer.visibility = View.GONE
        }

        // The type decides the pill or image slot. `WITH_PILL` always hides the image, and
        // `WITH_IMAGE` always hides the pill, whatever data is present.
        when (values.selectorType) {
            MessageSelectorType.WITH_PILL -> {
                image.visibility = View.GONE
                values.pill?.let {
                    pill.visibility = View.VISIBLE
                }
            }
            MessageSelectorType.WITH_IMAGE -> {
                values.image?.let {
                    image.visibility = View.VISIBLE
                }
                pill.visibility = View.GONE
            }
        }

        values.text?.let {
            TextUtils.applyStyle(description, it, true)
        }

        values.title?.let {
            title.visibility = View.VISIBLE
            TextUtils.applyStyle(title, it, false)
        }

        // The accessibility text goes on the whole container, so screen readers treat the card as
        // one element.
        containerSelectorMessage.setAccessibilityInfo(values.accessibilityText)

        // This colour is reused below to tint the static indicator, so the indicator matches the
        // card.
        val bgColor = values.bgColor ?: "#F5F5F5"

        // `Color.parseColor` throws `IllegalArgumentException` for a string it cannot parse, such
        // as a name it does not know or a missing `#`.
        card.setCardBackgroundColor(Color.parseColor(bgColor))

        val imgUrl = values.image
        if (imgUrl != null) {
            val errorHandler = SelectorMessageErrorLogger()
            OdrIconLoader.loadIcon(image, errorHandler, imgUrl)
        }

        val margins = values.margins
        if (margins != null) {
            // The new params replace the layout's previous ones: full width, wrapped height, and
            // the given dp margins converted to pixels.
            val layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(
                margins.left.dpToPxByDensity(),
                margins.top.dpToPxByDensity(),
                margins.right.dpToPxByDensity(),
                margins.bottom.dpToPxByDensity()
            )
            layout.layoutParams = layoutParams
        }

        val pillData = values.pill
        if (pillData != null) {
            pill.text = pillData.text
            pill.pillType = pillData.andesBadgeType
            pill.pillBorder = pillData.andesBadgeBorder
            pill.pillSize = pillData.andesBadgeSize
            pill.pillHierarchy = pillData.andesBadgeHierarchy

            // A pill adds 16 dp of start and end padding to the container. If buttons are also
            // present, the button block below later resets the start side to 0 and leaves the end
            // side at 16 dp.
            val pxEnd = 16.dpToPxByDensity()
            containerSelectorMessage.setPadding(
                pxEnd,
                containerSelectorMessage.paddingTop,
                pxEnd,
                containerSelectorMessage.paddingBottom
            )
        }

        val buttonData = values.closeButton
        // The `show` flag decides visibility here and overrides the earlier hide pass. The click
        // handler gets the root layout so that `ButtonAction` can act on the whole message.
        if (buttonData != null) {
            buttonData.let {
                if (it.show) {
                    button.visibility = View.VISIBLE
                } else {
                    button.visibility = View.GONE
                }
                button.setAccessibilityInfo(buttonData.accessibilityText, role = "button")
                button.setOnClickListener {
                    ButtonAction.handlerButtonAction(flox, buttonData, layout)
                }
            }
        }

        val buttonsToDraw = values.buttons
        // An empty, non-null list skips this block, and it also escaped the null check above, so
        // the container keeps whatever visibility the layout gives it.
        if (!buttonsToDraw.isNullOrEmpty()) {
            actionButtonsContainer.visibility = View.VISIBLE
            // Each entry becomes a new `AndesButton`, appended to the container after any children
            // it already holds.
            for (buttonData in buttonsToDraw) {
                val buttonType: AndesButton = AndesButton(actionButtonsContainer.context)
                    .apply {
                        text = buttonData.title
                        setAccessibilityInfo(text)
                        // Size is only set when given, so otherwise the button keeps the
                        // `AndesButton` default.
                        hierarchy = Utils.parseButtonHierarchy(buttonType = buttonData.buttonType)
                        buttonData.buttonSize?.let {
                            size = Utils.parseButtonSize(it)
                        }
                    }

                // Icons load separately for the left and right sides, each with its own error
                // handler type.
                buttonData.leftIcon?.let {
                    val errorHandler = SelectorMessageErrorReporter()
                    OdrIconLoader.loadButtonIcon(it, errorHandler, buttonType, AndesButtonIconOrientation.LEFT)
                }
                buttonData.rightIcon?.let {
                    val errorHandler = SelectorMessageErrorNotifier()
                    OdrIconLoader.loadButtonIcon(it, errorHandler, buttonType, AndesButtonIconOrientation.RIGHT)
                }
                buttonType.setOnClickListener(ButtonBrickClickListener(flox, buttonData, 1))
                actionButtonsContainer.addView(buttonType)
            }

            // When buttons exist, the title and description are indented by `BUTTON_PADDING` dp
            // and the container's start padding goes to 0.
            val pxStart = BUTTON_PADDING.dpToPxByDensity()
            description.setPadding(pxStart, description.paddingTop, description.paddingRight, description.paddingBottom)

            title.setPadding(pxStart, title.paddingTop, title.paddingRight, title.paddingBottom)

            containerSelectorMessage.setPadding(
                0,
                containerSelectorMessage.paddingTop,
                containerSelectorMessage.paddingRight,
                containerSelectorMessage.paddingBottom
            )
        }

        val indicatorData = values.indicator

        // Only the `STATIC` indicator type has handling here.
        if (indicatorData != null) {
            when (indicatorData.indicatorType) {
                IndicatorType.STATIC -> {
                    indicator.applyColor(bgColor)

                    // Match the configured alignment by enum name, defaulting to LEFT
                    val alignmentName = indicatorData.alignment
                    // Example: "center" becomes "CENTER" and matches `CENTER`, while an unknown
                    // name such as "middle" falls back to `LEFT`. `Locale.ROOT` keeps the
                    // uppercasing independent of the device language.
                    val alignment = alignmentName?.let { name ->
                        StaticIndicatorRenderer.StaticAlignments.values()
                            .firstOrNull { it.name == name.uppercase(Locale.ROOT) }
                    } ?: StaticIndicatorRenderer.StaticAlignments.LEFT

                    // Match the configured position by enum name, defaulting to BOTTOM
                    val positionName = indicatorData.position
                    val position = positionName?.let { name ->
                        StaticIndicatorRenderer.StaticPositions.values()
                            .firstOrNull { it.name == name.uppercase(Locale.ROOT) }
                    } ?: StaticIndicatorRenderer.StaticPositions.BOTTOM

                    // The cast needs the indicator to sit directly in a `ConstraintLayout`, or it
                    // throws `ClassCastException`.
                    val indicatorParams = indicator.layoutParams as ConstraintLayout.LayoutParams
                    // The bias places the indicator within its horizontal constraints: 0.1 is near
                    // the start, 0.5 is centred and 0.9 is near the end.
                    indicatorParams.horizontalBias = when (alignment) {
                        StaticIndicatorRenderer.StaticAlignments.LEFT -> 0.1f
                        StaticIndicatorRenderer.StaticAlignments.CENTER -> 0.5f
                        StaticIndicatorRenderer.StaticAlignments.RIGHT -> 0.9f
                    }
                }
            }
        }
    }

    /**
     * This method is used to animate a margin of a view from the given value down to zero.
     * @param view the view to animate
     * @param initialMargin the initial margin value
     * @param isTop true if the margin is top, false if it is bottom
     *
     */
    fun animateMargin(
        view: View,
        initialMargin: Int,
        isTop: Boolean
    ) {
        // Each frame, the listener writes the animated Int into `topMargin` or `bottomMargin` and
        // reassigns the params to the view. The view's params must be `MarginLayoutParams`, or the
        // cast throws. Example: starting at 24, the margin falls to 0 over 500 ms.
        val valueAnimator = ValueAnimator.ofInt(initialMargin, INITIAL_VALUE)
        valueAnimator.addUpdateListener(MessageAnimationUpdateListener(isTop, view.layoutParams as ViewGroup.MarginLayoutParams, view))
        // duration to 0.5 seconds
        valueAnimator.duration = 500
        // start animation
        valueAnimator.start()
    }

    companion object {

        /**
         * End value of every margin animation, so margins always finish at zero.
         */
        private const val INITIAL_VALUE = 0
    }
}
