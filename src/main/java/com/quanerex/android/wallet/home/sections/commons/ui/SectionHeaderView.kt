/*
 * Lays out a section header with a title, an optional icon and an optional tappable button, all
 * inside a layout inflated into this view. bindHeader fills the title, its heading semantics and
 * the icon, while setButton is called separately and shows the button only when it carries a link.
 * When shown, the button gets a click listener that hands the button, section id and deep link
 * handler to DispatchingClickListener, and the section id, component id and event data go to
 * setters inherited from ActionableConstraintLayout.
 */
package com.quanerex.android.wallet.home.sections.commons.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.TooltipCompat
import androidx.core.view.ViewCompat
import com.quanerex.android.home.core.utils.odr.OdrIconLoader
import com.quanerex.android.remedy.adapters.DispatchingClickListener
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.sections.commons.domain.SectionHeader
import com.quanerex.android.wallet.home.sections.commons.domain.SectionHeaderButton
import com.quanerex.android.wallet.home.sections.databinding.SectionHeaderBinding

/**
 * Represents the header used to display a title with optional associated button.
 */
class SectionHeaderView(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ActionableConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated views become children of this layout during
     * construction, before any bind call.
     */
    private val binding = SectionHeaderBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Binds the header's title, its accessibility text and its icon.
     */
    fun bindHeader(header: SectionHeader) {
        setTitle(header.title)
        setTitleAccessibilityText(header.title)
        setIcon(header.icon)
    }

    fun setButton(button: SectionHeaderButton, sectionId: String?, deepLinkHandler: DeepLinkHandler) {
        // A null link sends control to the elvis branch, which hides the button, chevron and text
        // together.
        button.link?.run {
            binding.walletHomeSectionHeaderButton.setOnClickListener(
                DispatchingClickListener(
                    deepLinkHandler = deepLinkHandler,
                    contextInfo = button,
                    sectionId = sectionId
                )
            )

            val buttonText = button.text
            binding.headerButtonText.text = buttonText
            setSectionId(sectionId)
            setComponentId(button.componentId)
            setEventData(button.eventData)
            setButtonAccessibilityText(button.accessibilityText)

            // All three button views are switched together, so the chevron and text never show
            // without the button.
            binding.walletHomeSectionHeaderButton.visibility = View.VISIBLE
            binding.headerButtonChevron.visibility = View.VISIBLE
            binding.headerButtonText.visibility = View.VISIBLE
        } ?: run {
            binding.walletHomeSectionHeaderButton.visibility = View.GONE
            binding.headerButtonChevron.visibility = View.GONE
            binding.headerButtonText.visibility = View.GONE
        }
    }

    private fun setTitle(title: String?) {
        // Only null hides the title; an empty string still shows an empty, visible title.
        if (title != null) {
            binding.walletHomeSectionHeaderTitle.visibility = View.VISIBLE
            binding.walletHomeSectionHeaderTitle.text = title
        } else {
            binding.walletHomeSectionHeaderTitle.visibility = View.GONE
        }
    }

    private fun setButtonAccessibilityText(accessibilityText: String?) {
        // A null value leaves any content description set by an earlier bind in place.
        accessibilityText?.let {
            binding.walletHomeSectionHeaderButton.contentDescription = it
        }
        // Any tooltip is removed from the button on every call, whether or not accessibility text
        // is given.
        TooltipCompat.setTooltipText(binding.walletHomeSectionHeaderButton, null)
    }

    private fun setTitleAccessibilityText(title: String?) {
        // A null title clears the content description here, unlike the button's setter.
        binding.walletHomeSectionHeaderTitle.contentDescription = title
        ViewCompat.setAccessibilityHeading(binding.walletHomeSectionHeaderTitle, true)
    }

    private fun setIcon(icon: String?) {
        if (icon != null) {
            binding.walletHomeSectionHeaderIcon.visibility = View.VISIBLE
            OdrIconLoader.loadIcon(icon, null, binding.walletHomeSectionHeaderIcon)
        } else {
            binding.walletHomeSectionHeaderIcon.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Zero means no default style attribute is applied.
         */
        const val DEFAULT_VALUE = 0
    }
}
