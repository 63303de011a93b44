/*
 * Builds a vertical summary block from an inflated layout: a header with a divider, a title and
 * subtitle, an amount shown either as plain text or through a money-amount widget with an optional
 * prefix, a button and a message. Each public property is an observable delegate whose callback
 * pushes the new value into its child view and, for most text fields, hides that view when the
 * value is empty. Every child view is reached through a lazy delegate that goes through the lazy
 * binding, so the first access inflates the layout into this view. The init block forces that
 * inflation and styles the header and divider. After that, properties can be set in any order,
 * except that whichever of amount and amountPrefix is assigned last decides whether the prefix
 * shows.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_common.i6
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.textview.style.d0
import com.quanerex.android.andesui.textview.style.e0
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.credits.ui_components.components.ColorIds
import com.quanerex.android.credits.ui_components.components.DimenResources
import com.quanerex.android.credits.ui_components.components.LayoutResources
import com.quanerex.android.credits.ui_components.components.databinding.SummaryLayoutBinding
import com.quanerex.android.credits.ui_components.components.models.TextFontStyle
import com.quanerex.android.credits.ui_components.components.utils.getTextFromHtml
import kotlin.properties.Delegates

/**
 * Summary View
 *
 * This class represents a composite view that combines multiple UI elements to display a summary of information.
 * It provides properties to set and get various attributes such as amounts, titles,
 * button texts, and more.
 *
 * @param context The context of the view.
 * @param attrs An AttributeSet that defines the attributes of the view.
 * @param defStyleAttr An optional default style attribute.
 */
class SummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Lazy initialization of the view binding
    val binding by lazy {
        LayoutInflater.from(context).apply {
            // Passing this view as the root attaches the inflated children directly to
            // SummaryView, which is why binding to this view on the next step finds them by id.
            inflate(LayoutResources.credits_ui_components_summary_layout, this@SummaryView)
        }
        SummaryLayoutBinding.bind(this@SummaryView)
    }

    // Lazy references to various views in the layout
    private val titleView by lazy { binding.titleView }
    private val subtitleView by lazy { binding.subtitleView }
    private val amountView by lazy { binding.amountView }
    private val andesMoneyAmountView by lazy { binding.andesMoneyAmountView }
    private val preffixTitleAmountView by lazy { binding.preffixTitleAmountView }
    private val buttonView by lazy { binding.buttonView }
    private val messageView by lazy { binding.messageView }
    private val dividerView by lazy { binding.dividerView }
    private val bodyContainer by lazy { binding.bodyContainer }
    val headerView by lazy { binding.headerView }

    // Property delegates for various attributes
    var title: String by Delegates.observable("") { _, _, title ->
        titleView.visibility = if (title.isEmpty()) GONE else VISIBLE
        titleView.text = title.getTextFromHtml(context)
    }

    var subtitle: String by Delegates.observable("") { _, _, subtitle ->
        subtitleView.visibility = if (subtitle.isEmpty()) GONE else VISIBLE
        subtitleView.text = subtitle.getTextFromHtml(context)
    }

    /**
     * Assigning any amount switches the row to plain text: the money widget and the prefix are
     * hidden, even if amountPrefix was set before.
     */
    var amount: String by Delegates.observable("") { _, _, amount ->
        andesMoneyAmountView.visibility = GONE
        preffixTitleAmountView.visibility = GONE
        amountView.visibility = VISIBLE
        amountView.text = amount.getTextFromHtml(context)
    }

    var amountPrefix: String by Delegates.observable("") { _, _, amountPrefix ->
        // Add margin to moneyAmount.
        i6.r(
            andesMoneyAmountView,
            resources.getDimension(DimenResources.credits_ui_components_4dp).toInt(),
            0,
            0,
            0
        )
        // The prefix is shown on every assignment, so assigning an empty string still makes it
        // visible, just with empty text.
        preffixTitleAmountView.visibility = VISIBLE
        // The weight is copied from the money widget's semiBold flag at assignment time, so a
        // later change to that flag does not restyle the prefix.
        val fontWeight = if (andesMoneyAmountView.semiBold)
            e0.b
        else
            d0.b
        preffixTitleAmountView.setFontWeight(fontWeight)
        preffixTitleAmountView.text = amountPrefix.getTextFromHtml(context)
    }

    /**
     * Observable delegates do not run their callback for the initial value, so until the first
     * assignment the button keeps whatever visibility the layout gives it. Here, null and empty
     * both hide the button.
     */
    var buttonText: String? by Delegates.observable<String?>("") { _, _, text ->
        buttonView.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
        buttonView.text = text
    }

    var buttonHierarchy: AndesButtonHierarchy by Delegates.observable(AndesButtonHierarchy.LOUD) { _, _, hierarchy ->
        buttonView.hierarchy = hierarchy
    }

    /**
     * The message's visibility follows only the body, so setting messageTitle alone never shows
     * the message.
     */
    var messageBody: String by Delegates.observable("") { _, _, message ->
        messageView.visibility = if (message.isEmpty()) GONE else VISIBLE
        messageView.body = message
    }

    var messageTitle: String by Delegates.observable("") { _, _, message ->
        messageView.title = message
    }

    var messageType: AndesMessageType by Delegates.observable(AndesMessageType.WARNING) { _, _, type ->
        messageView.type = type
    }

    var messageHierarchy: AndesMessageHierarchy by Delegates.observable(AndesMessageHierarchy.QUIET) { _, _, hierarchy ->
        messageView.hierarchy = hierarchy
    }

    /**
     * Has no backing field: it reads and writes the button's enabled state directly, so it always
     * matches the view.
     */
    var buttonEnabled: Boolean
        get() = buttonView.isEnabled
        set(value) {
            buttonView.isEnabled = value
        }

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL

        // Reading binding here triggers the lazy inflation, so the child views exist before the
        // header and divider are styled below. The returned binding is not kept.
        SummaryLayoutBinding.bind(binding.rootView)

        // Set customizable properties
        headerView.setTitleTextViewcustomFontStyle(TextFontStyle.SEMIBOLD)
        headerView.setTitleTextSize(DimenResources.credits_ui_components_14sp)
        dividerView.setBackgroundColor(
            i6.B(
                AndesColorUtils.getColorFromAttr(context, ColorIds.andesColorGray100),
                true
            )
        )
    }

    /**
     * Exposes the money widget so callers can configure it directly. This class itself only hides
     * it when a plain amount is set.
     */
    val moneyAmountView: AndesMoneyAmount
        get() = andesMoneyAmountView

    /**
     * Sets the button click event.
     *
     * @param event The action to be executed upon clicking the button.
     */
    fun setButtonEvent(event: () -> Unit) {
        // Each call replaces the previous listener, so only the most recent event runs.
        buttonView.setOnClickListener {
            event.invoke()
        }
    }

    /**
     * Sets the visibility of the header view.
     *
     * @param isVisible True if the header should be visible, otherwise false.
     */
    fun setHeaderVisible(isVisible: Boolean) {
        val dpToPx = resources.getDimensionPixelSize(DimenResources.credits_ui_components_16dp)
        val dpToPxDefault = resources.getDimensionPixelSize(DimenResources.credits_ui_components_24dp)
        val visibility = if (isVisible) VISIBLE else GONE
        // Left and right padding are always the 16dp size. Top and bottom use 16dp when the header
        // is shown and 24dp when it is hidden, so the body keeps more vertical space without the
        // header and divider above it.
        val defaultValue = if (isVisible) dpToPx else dpToPxDefault
        headerView.visibility = visibility
        dividerView.visibility = visibility
        bodyContainer.setPadding(dpToPx, defaultValue, dpToPx, defaultValue)
    }
}
