/*
 * Shows a multicontent text item whose label is built from a model's styled label parts and placed
 * in one of two text views inside a container. setAlignment picks the text view (a justified one
 * or a regular one) and swaps it into the container. setLabel then writes the combined spanned
 * text into that pick, or into the regular view if no alignment was set. Link taps in the text
 * come back through handleLink and are passed to the stored deep link handler. The inset setters
 * turn sizes into pixels by multiplying by the truncated screen density.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quanerex.android.instore_ui_components.core.extension.setMargins
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableLinearLayout
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.databinding.MulticontentTextBinding
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.text.TextModel
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.builder.LabelTextBuilder
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.CustomizationRegistry
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.TextFactory
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization.PlainTextStyle

/**
 * Custom view for the text widget in multicontent.
 */
class TextItemView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ActionableLinearLayout(context, attrs, defStyle), TextClickListener {

    private val binding: MulticontentTextBinding
    /**
     * Text view that setLabel writes into; chosen by setAlignment, otherwise defaulted to
     * itemTitle on the first setLabel call.
     */
    private var label: TextView? = null
    /**
     * Stays null until a non-null handler is given, and while null, link taps are ignored.
     */
    private var deepLinkHandler: DeepLinkHandler? = null

    init {
        val view = LayoutInflater.from(context).inflate(WalletHomeViewIds.wallet_home_multicontent_text_view, this, false)
        addView(view)
        binding = MulticontentTextBinding.bind(view)
        binding.itemTitle.apply {
            // Lets clickable spans in itemTitle react to taps, which is how links reach
            // handleLink.
            movementMethod = LinkMovementMethod()
        }
    }

    /**
     * Applies the internal insets as padding of the container, scaled by the screen density.
     */
    fun setInternalInsets(top: Int?, bottom: Int?, right: Int?, left: Int?) {
        // A null side keeps that side's current padding, scaled again by density.
        with(binding) {
            container.setPadding(
                scaleToDensity(container.paddingLeft, left),
                scaleToDensity(container.paddingTop, top),
                scaleToDensity(container.paddingRight, right),
                scaleToDensity(container.paddingBottom, bottom))
        }
    }

    /**
     * Applies the external insets as margins of the container, scaled by the screen density.
     */
    fun setExternalInsets(top: Int?, bottom: Int?, right: Int?, left: Int?) {
        // Current margins are read only when the layout params support margins; otherwise 0 is
        // used as the default for a null side.
        binding.container.let { item ->
            setMargins(
                item,
                scaleToDensity((item.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0, left),
                scaleToDensity((item.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0, top),
                scaleToDensity((item.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0, right),
                scaleToDensity((item.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0, bottom))
        }
    }

    fun setAlignment(alignment: String?) {
        with(binding) {
            // Clears the container so that only the chosen text view is in it after the addView
            // below.
            container.removeAllViews()

            // Only the exact string "justified" selects justifiedTitle; null or any other value
            // selects itemTitle.
            if (alignment == "justified") {
                itemTitle.visibility = View.GONE
                justifiedTitle.visibility = View.VISIBLE
                label = justifiedTitle
            } else {
                label = itemTitle
                justifiedTitle.visibility = View.GONE
                itemTitle.visibility = View.VISIBLE
                // A null alignment leaves itemTitle's current text alignment unchanged, while
                // unknown strings fall back to view start.
                alignment?.let {
                    when (alignment) {
                        "center" -> itemTitle.textAlignment = TEXT_ALIGNMENT_CENTER
                        "right" -> itemTitle.textAlignment = TEXT_ALIGNMENT_VIEW_END
                        else -> itemTitle.textAlignment = TEXT_ALIGNMENT_VIEW_START
                    }
                }
            }
            container.addView(label)
        }
    }

    fun setDeeplinkHandler(deepLinkHandler: DeepLinkHandler?) {
        // A null argument keeps any handler set earlier instead of clearing it.
        deepLinkHandler?.let {
            this.deepLinkHandler = it
        }
    }

    fun setLabel(item: TextModel) {
        // Without a prior setAlignment, the text goes to itemTitle.
        if (label == null) {
            label = binding.itemTitle
        }

        label?.let { view ->
            val builder = LabelTextBuilder.Builder()
            // This view is the builder's click listener, so link spans route taps to handleLink.
            builder._deepLinkHandler = this
            item.labels?.let { labels ->
                builder.labels.addAll(labels)
            }
            try {
                // Each label is written by the customization registered for its key, or as plain text
                for (labelItem in builder.labels) {
                    val key = LabelTextBuilder.Builder.customizationKey(labelItem)
                    // Labels with no key, or with a key not in the registry, are appended as plain
                    // text.
                    val factory: TextFactory = key?.let { CustomizationRegistry.customizations[it] } ?: PlainTextStyle()
                    factory.append(
                        builder.spanner,
                        labelItem.text,
                        labelItem.link,
                        labelItem.style,
                        builder._deepLinkHandler,
                        context)
                }
            } catch (e: Exception) {
                // A failing label stops the formatting; the text built so far is still shown
            }
            view.text = builder.spanner
        }
    }

    override fun handleLink(link: String) {
        // Passes the link together with this view's section id, component id and event data.
        deepLinkHandler?.handleDeepLink(link, sectionId, componentId, eventData)
    }

    /**
     * Scales the given value, or the default value when it is null, by the screen density.
     *
     * @return the density scaled value.
     */
    private fun scaleToDensity(defaultValue: Int, value: Int?): Int {
        // The density is truncated to an integer, so at 2.75 an inset of 8 becomes 16 rather than
        // 22, and any density below 1 makes every inset 0.
        val density = binding.root.context.resources.displayMetrics.density.toInt()
        return density * (value ?: defaultValue)
    }

    companion object
}
