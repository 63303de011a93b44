/*
 * Renders a HeaderCardDTO into a ConstraintLayout that inflates its own header layout once and
 * adds it as its only child. render fills the title, subtitle, image, extra description lines and
 * container padding, and each step skips whatever the DTO leaves null. Text is set through
 * ViewTextUtils.setHtmlText, and a text view is made visible only when it receives text. Nothing
 * here clears descriptionContainer, so calling render again appends the description rows a second
 * time.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.dto.EdgeInsetsDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.HeaderCardDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.databinding.HeaderCardViewBinding
import com.quanerex.android.singleplayer.billpayments.databinding.HeaderCardLabelDescriptionViewBinding
import com.mercadopago.android.px.core.presentation.extensions.show

class HeaderCardView(context: Context): ConstraintLayout(context) {

    /**
     * Inflated with attachToRoot false and then added by hand, so the binding wraps the inflated
     * child rather than this layout.
     */
    val binding = HeaderCardViewBinding
        .bind(LayoutInflater.from(context)
            .inflate(LayoutIds.billpayments_header_card_view, this, false)
            .also { addView(it) })

    /**
     * A null item leaves the view untouched.
     */
    fun render(item: HeaderCardDTO?) {
        if (item == null) {
            return
        }
        val title = item.title
        // Read up front so the title's placement is decided from the DTO alone.
        val subtitleIsNull = item.subtitle == null

        if (title != null) {
            binding.title.getFormattedText(title)
            if (subtitleIsNull) {
                binding.title.changeTitleConstraint()
            }
        }

        setSubtitle(item.subtitle)
        setImage(item.image)
        setDescriptionList(item.descriptionList)
        setPadding(item.padding)
    }

    private fun setSubtitle(subtitleText: String?) {
        if (subtitleText != null) {
            binding.subtitle.getFormattedText(subtitleText)
        }
    }

    /**
     * Returns nothing: it makes the view visible and sets the string as HTML. It is used for the
     * title, the subtitle and each description line.
     */
    private fun AndesTextView.getFormattedText(subtitleText: String) {
        show()
        ViewTextUtils.setHtmlText(this, subtitleText)
    }

    // Anchors the title to the image when there is no subtitle.
    private fun AndesTextView.changeTitleConstraint() {
        val layoutParams = layoutParams as LayoutParams
        // Constraining both the top and the bottom to the image centres the title vertically
        // against it.
        layoutParams.topToTop = binding.image.id
        layoutParams.bottomToBottom = binding.image.id
        // Reassigning the params makes the layout apply the changed constraints.
        setLayoutParams(layoutParams)
    }

    private fun setImage(image: Image?) {
        // The image is handed over even when null, unlike the text fields, which are skipped.
        loadImageInto(image, binding.image)
    }

    private fun setDescriptionList(descriptionList: List<String>?) {
        descriptionList?.forEach { text ->
            val descriptionView = HeaderCardLabelDescriptionViewBinding.inflate(LayoutInflater.from(context)).apply {
                description.getFormattedText(text)
            }
            binding.descriptionContainer.addView(descriptionView.root)
        }
    }

    private fun setPadding(padding: EdgeInsetsDTO?) {
        if (padding == null) {
            return
        }

        // Each side falls back to the container's current padding. For example, a DTO with only
        // top = 16 changes just the top to 16 pixels and keeps the other three sides.
        binding.container.setPadding(
            padding.left ?: binding.container.paddingLeft,
            padding.top ?: binding.container.paddingTop,
            padding.right ?: binding.container.paddingRight,
            padding.bottom ?: binding.container.paddingBottom
        )
    }
}
