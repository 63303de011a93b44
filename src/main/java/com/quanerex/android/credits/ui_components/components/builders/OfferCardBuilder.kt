/*
 * Configures a CardOfferView from optional parts collected by chained with* setters, each of which
 * only stores its value and returns the same builder. buildWith walks the parts in a fixed order:
 * amount, button, image, state icon, state text, subtitle, title, padding, background and
 * spacings. Each child view is filled, or hidden with GONE when its part is absent or its
 * sub-builder returns null. The subtitle is the one required part, and whether it stands alone
 * decides how the stack is sized and spaced.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeIconPillModel
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.components.utils.ConvertExtension
import com.quanerex.android.credits.ui_components.components.utils.replaceValues
import com.quanerex.android.credits.ui_components.components.views.CardOfferView

class OfferCardBuilder {

    /**
     * Every part starts unset, and null is accepted so optional model values can be passed
     * straight through.
     */
    private var amount: TextModel? = null
    private var amountSpacing: String? = null
    private var backgroundColor: String? = null
    private var button: EventButtonModel? = null
    private var image: String? = null
    private var stateIcon: AndesBadgeIconPillModel? = null
    private var stateText: TextModel? = null
    private var subtitle: TextModel? = null
    private var subtitleSpacing: String? = null
    private var title: TextModel? = null
    private var withPadding: Boolean? = null

    /**
     * Fixed height the stack gets when the subtitle is the only content, computed once per builder
     * by ConvertExtension.getDp from 64.
     */
    private val stackHeight = ConvertExtension.getDp(64)

    private fun buildAndesBadgeIconPill(data: AndesBadgeIconPillModel): AndesBadgeIconPillBuilder =
        AndesBadgeIconPillBuilder()
            .withSize(data.size)
            .withHierarchy(data.hierarchy)
            .withType(data.type)
    /**
     * Shared by the amount, state text, subtitle and title parts: copies text, accessibility data,
     * font properties and the padding flag into a new TextBuilder.
     */
    private fun buildTextView(data: TextModel): TextBuilder {
        return TextBuilder()
            .withText(data.text)
            .withAccessibilityData(data.accessibilityData)
            .withFontStyle(data.fontProperties.fontStyle)
            .withLetterSpacing(data.fontProperties.letterSpacing)
            .withFontSize(data.fontProperties.fontSize)
            .withPadding(data.withPadding)
            .withAlignment(data.fontProperties.alignment)
    }
    /**
     * True only when amount, button, state icon, state text and title are all unset. Subtitle,
     * image, color, padding and spacings are not checked.
     */
    private fun areAllFieldsNull(): Boolean {
        return listOf(amount, button, stateIcon, stateText, title).all { it == null }
    }

    fun buildWith(context: Context): CardOfferView {
        return buildWith(CardOfferView(context))
    }

    fun withAmount(amount: TextModel?): OfferCardBuilder {
        this.amount = amount
        return this
    }

    fun withAmountSpacing(separatorSize: String?): OfferCardBuilder {
        this.amountSpacing = separatorSize
        return this
    }

    fun withBackgroundColor(backgroundColor: String?): OfferCardBuilder {
        this.backgroundColor = backgroundColor
        return this
    }

    fun withButton(button: EventButtonModel?): OfferCardBuilder {
        this.button = button
        return this
    }

    fun withImage(image: String?): OfferCardBuilder {
        this.image = image
        return this
    }

    fun withPadding(withPadding: Boolean?): OfferCardBuilder {
        this.withPadding = withPadding
        return this
    }

    fun withStateIcon(stateIcon: AndesBadgeIconPillModel?): OfferCardBuilder {
        this.stateIcon = stateIcon
        return this
    }

    fun withStateText(stateText: TextModel?): OfferCardBuilder {
        this.stateText = stateText
        return this
    }

    fun withSubtitle(subtitle: TextModel?): OfferCardBuilder {
        this.subtitle = subtitle
        return this
    }

    fun withSubtitleSpacing(separatorSize: String?): OfferCardBuilder {
        this.subtitleSpacing = separatorSize
        return this
    }

    fun withTitle(title: TextModel?): OfferCardBuilder {
        this.title = title
        return this
    }

    /**
     * Applies the stored parts to the given view and returns that same view. Nothing is reset
     * first, so a null part only hides its child. If the subtitle is null, the exception comes
     * after the amount, button, image and state parts have already been applied.
     */
    fun buildWith(view: CardOfferView): CardOfferView {

        amount?.let {
            // A null result from the text builder is treated like a missing amount, and the view
            // is hidden.
            if (buildTextView(it).buildWith(view.amount) == null) {
                view.amount.visibility = View.GONE
            }
        } ?: run {
            view.amount.visibility = View.GONE
        }

        // Accessibility text is set apart from the visible text, and only when the model carries
        // it.
        amount?.accessibilityData?.let { data ->
            view.accessibilityAmount = data.replaceValues(view.context)
        }

        button?.let { button ->
            view.buttonEvent = button.event
            view.buttonHierarchy = AndesButtonHierarchy.a(button.hierarchy)
            view.buttonEnabled = button.isEnabled
            view.buttonText = button.text
        } ?: run {
            view.button.visibility = View.GONE
        }

        button?.accessibilityData?.let { data ->
            view.accessibilityButton = data.replaceValues(view.context)
        }

        image?.let {
            view.setImageResource(it)
        } ?: run {
            view.image.visibility = View.GONE
        }

        stateIcon?.let {
            if (buildAndesBadgeIconPill(it).buildWith(view.stateIcon) == null) {
                view.stateIcon.visibility = View.GONE
            }
        } ?: run {
            view.stateIcon.visibility = View.GONE
        }

        stateText?.let {
            // An empty state text hides only the outer state container and leaves stateText
            // untouched, while a missing model or a null build hides both. For example, text ""
            // hides state, and a null build hides stateText and state.
            if (it.text.isEmpty()) {
                view.state.visibility = View.GONE
            } else if (buildTextView(it).buildWith(view.stateText) == null) {
                view.stateText.visibility = View.GONE
                view.state.visibility = View.GONE
            }
        } ?: run {
            view.stateText.visibility = View.GONE
            view.state.visibility = View.GONE
        }

        subtitle?.let {
            // An empty subtitle hides its view and skips the stack resizing below, even when every
            // other part is null.
            if (it.text.isEmpty()) {
                view.subtitle.visibility = View.GONE
            } else {
                buildTextView(it).buildWith(view.subtitle)

                // With a subtitle and none of the five checked parts, the stack takes stackHeight
                // and its top and bottom margins are zeroed. Left and right are read back so they
                // stay as they were.
                if (areAllFieldsNull()) {
                    view.stack.updateLayoutParams {
                        height = stackHeight
                    }
                    view.stack.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        setMargins(
                            view.stack.layoutParams.let {
                                val stackParams = view.stack.layoutParams as? ViewGroup.MarginLayoutParams
                                stackParams?.leftMargin ?: 0
                            },
                            0,
                            view.stack.layoutParams.let {
                                val stackParams = view.stack.layoutParams as? ViewGroup.MarginLayoutParams
                                stackParams?.rightMargin ?: 0
                            },
                            0
                        )
                    }
                }
            }
        } ?: run {
            // Unlike the other parts, which are just hidden, a null subtitle aborts the build.
            throw IllegalStateException("subtitle must not be null for CardOffer")
        }

        subtitle?.accessibilityData?.let { data ->
            view.accessibilitySubtitle = data.replaceValues(view.context)
        }

        title?.let {
            if (buildTextView(it).buildWith(view.title) == null) {
                view.title.visibility = View.GONE
                // When the title can't be shown, only the stack's top margin is cleared, and left,
                // right and bottom are kept. In the subtitle-only case the bottom margin read here
                // is already 0 from the subtitle step.
                view.stack.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    setMargins(
                        view.stack.layoutParams.let {
                            val stackParams = view.stack.layoutParams as? ViewGroup.MarginLayoutParams
                            stackParams?.leftMargin ?: 0
                        },
                        0,
                        view.stack.layoutParams.let {
                            val stackParams = view.stack.layoutParams as? ViewGroup.MarginLayoutParams
                            stackParams?.rightMargin ?: 0
                        },
                        view.stack.layoutParams.let {
                            val stackParams = view.stack.layoutParams as? ViewGroup.MarginLayoutParams
                            stackParams?.bottomMargin ?: 0
                        }
                    )
                }
            }
        } ?: run {
            // A missing title is handled the same way as a failed title build.
            view.title.visibility = View.GONE
            view.stack.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(
                    view.stack.layoutParams.let {
                        val stackParams = view.stack.layoutParams as? ViewGroup.MarginLayoutParams
                        stackParams?.leftMargin ?: 0
                    },
                    0,
                    view.stack.layoutParams.let {
                        val stackParams = view.stack.layoutParams as? ViewGroup.MarginLayoutParams
                        stackParams?.rightMargin ?: 0
                    },
                    view.stack.layoutParams.let {
                        val stackParams = view.stack.layoutParams as? ViewGroup.MarginLayoutParams
                        stackParams?.bottomMargin ?: 0
                    }
                )
            }
        }

        // Set even when the title view was hidden by a null build result.
        title?.accessibilityData?.let { data ->
            view.accessibilityTitle = data.replaceValues(view.context)
        }

        // Padding and both spacings are pushed only when set, so a null keeps the view's own
        // value.
        withPadding?.let {
            view.withPadding = it
        }

        backgroundColor?.let {
            view.setBackgroundColor(it)
        } ?: run {
            // Even without a color, setBackgroundColor is still called, with an empty string, so
            // it runs on every build.
            view.setBackgroundColor("")
        }

        subtitleSpacing?.let {
            view.subtitleSpacing = it
        }

        amountSpacing?.let {
            view.amountSpacing = it
        }

        return view
    }
}
