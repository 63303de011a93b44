/*
 * Renders a store detail header inside a ConstraintLayout from a HeaderComponentAttrs: image,
 * name, rating, operation and store info rows, address and a highlighted badge pill. Everything
 * flows through bind. It first builds one combined content description for the information
 * container from each part's accessibility text. It then fills only the views whose data is
 * present. Each info row is populated only while its container has no children, so repeated bind
 * calls never duplicate rows, but they also never refresh them.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.components.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.quanerex.android.andesui.badge.AndesBadgePillIcon
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.cash_rails.commons.presentation.extension.loadCanvasIcon
import com.quanerex.android.cash_rails.store.databinding.StoreHeaderComponentBinding
import com.quanerex.android.cash_rails.store.detail.presentation.components.header.model.HeaderComponentAttrs
import com.quanerex.android.cash_rails.store.detail.presentation.components.highlightedbadge.HighlightedBadgeAttrs
import com.quanerex.android.cash_rails.ui_component.title.TitleComponent
import com.quanerex.android.cash_rails.ui_component.title.model.TitleComponentAttrs
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

class HeaderComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true adds the layout to this view the first time binding is
     * read, which happens in bind or in setupHighlightedBadge.
     */
    private val binding: StoreHeaderComponentBinding by lazy {
        StoreHeaderComponentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * An empty icon URL passes null to setPillIcon, which replaces any earlier icon.
     */
    private fun setupHighlightedBadge(safeHighlightedBadge: HighlightedBadgeAttrs) = with(binding.highlightedBadge) {
        val pillText = safeHighlightedBadge.text
        setText(pillText)
        setPillHierarchy(safeHighlightedBadge.hierarchy)
        setColor(safeHighlightedBadge.type)
        setPillSize(safeHighlightedBadge.size)
        val urlIcon = safeHighlightedBadge.icon
        val badgeIcon = if (urlIcon.isNotEmpty()) {
            createAndesBadgePillIcon(urlIcon)
        } else {
            null
        }
        setPillIcon(badgeIcon)
        // Visibility depends only on the text, so a badge with an icon but empty text is still
        // hidden.
        isVisible = pillText.isNotEmpty()
    }

    /**
     * No remote lookup happens here; the ResourceProvider is only created and executed when the
     * pill invokes the drawable lambda.
     */
    private fun createAndesBadgePillIcon(urlIcon: String): AndesBadgePillIcon {
        return AndesBadgePillIcon(
            drawable = {
                // The icon is fetched remotely from its URL
                val resourceProvider = ResourceProvider.create(context)
                resourceProvider.resourceName = urlIcon
                val resourceBuilder = resourceProvider.builder()
                resourceBuilder.setProviderType(ProviderType.REMOTE)
                resourceBuilder.execute()
            }
        )
    }

    fun bind(data: HeaderComponentAttrs?) {
        // A null argument returns without changes, and every absent field below leaves its view as
        // an earlier bind set it.
        if (data == null) return
        val storeNameAccessibility = data.storeName?.label?.accessibilityText
        val ratingAverageAccessibility = data.rating?.average?.accessibilityText
        val ratingCountAccessibility = data.rating?.count?.accessibilityText
        val highlightedBadgeAccessibility = data.highlightedBadge?.accessibilityText
        val operationInfoAccessibility = joinTitles(data.operationInfo)
        val storeInfoAccessibility = joinTitles(data.storeInfo)
        // Each non-empty piece is followed by ", ", including the last. For example, name "Store",
        // average "4.5", empty count and no badge, operation or store info give "Store, 4.5, ".
        binding.storeInformationContainer.contentDescription = StringBuilder().apply {
            appendAccessibilityText(storeNameAccessibility, this)
            appendAccessibilityText(ratingAverageAccessibility, this)
            appendAccessibilityText(ratingCountAccessibility, this)
            appendAccessibilityText(highlightedBadgeAccessibility, this)
            appendAccessibilityText(operationInfoAccessibility, this)
            appendAccessibilityText(storeInfoAccessibility, this)
        }.toString()
        // The divider is shown on every bind with non-null data and is never hidden here.
        binding.divider.isVisible = true
        // The image view is only ever made visible here; a later bind without an image does not
        // hide it.
        data.image?.let {
            binding.storeImage.run {
                isVisible = true
                loadCanvasIcon(it)
            }
        }
        data.storeName?.let { binding.storeNameLabel.bindAttrs(it.label, 2) }
        data.rating?.let { binding.ratingComponent.bind(it) }
        data.operationInfo?.let {
            // Only the first bind with operation info adds views. For three items it adds title,
            // separator, title, separator, title, so five children.
            if (binding.operationInfo.childCount == 0) {
                it.forEachIndexed { index, titleComponentAttrs ->
                    val parentWidget = binding.operationInfo
                    parentWidget.addView(TitleComponent(parentWidget.context).apply { bindAttrs(titleComponentAttrs, 2) })
                    if (index != it.lastIndex) {
                        val separator = AndesTextView(parentWidget.context).apply {
                            text = " · "
                            style = AndesTextViewStyle.c.b
                            setTextColor(AndesTextViewColor.i.b)
                            // The separator is hidden from accessibility services because the
                            // container's description already joins these titles with commas.
                            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        }
                        parentWidget.addView(separator)
                    }
                }
            }
        }
        data.storeInfo?.let {
            // This uses the same empty-container guard as the operation info row, so later
            // storeInfo lists are ignored once the row is filled.
            if (binding.storeInfoContainer.childCount == 0) {
                it.forEachIndexed { index, titleComponentAttrs ->
                    val parentWidget = binding.storeInfoContainer
                    // Unlike the operation info row, these titles use the four-argument
                    // constructor with the values null, 0 and false.
                    parentWidget.addView(TitleComponent(parentWidget.context, null, 0, false).apply { bindAttrs(titleComponentAttrs, 2) })
                    if (index != it.lastIndex) {
                        val separator = AndesTextView(parentWidget.context).apply {
                            text = " · "
                            style = AndesTextViewStyle.c.b
                            setTextColor(AndesTextViewColor.i.b)
                            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        }
                        parentWidget.addView(separator)
                    }
                }
            }
        }
        data.address?.let { binding.addressLabel.bindAttrs(it, 1) }
        data.highlightedBadge?.let { setupHighlightedBadge(it) }
    }

    companion object {
        // Joins the non-empty accessibility texts of the titles' labels
        @JvmStatic
        fun joinTitles(items: List<TitleComponentAttrs>?): String = items.orEmpty().mapNotNull { it.label?.accessibilityText?.takeIf(String::isNotEmpty) }.joinToString(
            separator = ", "
        )

        @JvmStatic
        fun appendAccessibilityText(accessibilityText: String?, builder: StringBuilder) {
            accessibilityText?.takeIf { it.isNotEmpty() }?.let { text ->
                builder.append(text)
                builder.append(", ")
            }
        }
        /**
         * This is the default defStyleAttr passed to ConstraintLayout when callers omit it.
         */
        const val DEFAULT_VALUE = 0
    }
}
