/*
 * Generic empty-state view: a LinearLayout that inflates one fixed layout as its single child and
 * offers setters for the background, image, title and subtitle. Callers can also reach the inner
 * views directly through the public binding.
 */
package com.mercadopago.android.multiplayer.commons.widgets

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.mercadopago.android.multiplayer.commons.LayoutResources
import com.mercadopago.android.multiplayer.commons.databinding.EmptyStateBinding
import com.mercadopago.android.multiplayer.commons.extensions.loadImageFromOdr
import com.mercadopago.android.multiplayer.commons.utils.ViewUtils
import kotlin.jvm.JvmOverloads

/**
 * This component is a generic empty state.
 */
class EmptyState @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    val binding: EmptyStateBinding

    init {
        // Inflated without attaching so the root can be added explicitly and then bound; the
        // binding therefore wraps that child, not this LinearLayout.
        val view = LayoutInflater.from(context).inflate(LayoutResources.multiplayer_commons_empty_state, this, false)
        addView(view)
        binding = EmptyStateBinding.bind(view)
    }

    /**
     * Sets background color for the empty state.
     */
    fun setEmptyStateBackgroundColor(color: Int) {
        binding.modalContainer.setBackgroundColor(color)
    }

    /**
     * Sets image from a drawable resource.
     */
    fun setImage(image: Int) {
        // The image view is made visible before the drawable is set, and no setter here hides it
        // again.
        ViewUtils.show(binding.modalImage)
        val drawable = ContextCompat.getDrawable(context, image)
        binding.modalImage.setImageDrawable(drawable)
    }

    /**
     * Sets image from the given image URL.
     */
    fun setImage(imageUrl: String?) {
        // The URL is passed through as given, nullable, to loadImageFromOdr.
        ViewUtils.show(binding.modalImage)
        binding.modalImage.loadImageFromOdr(imageUrl)
    }

    /**
     * Sets operation title.
     */
    fun setOperationTitle(title: String?) {
        // A null title clears the text rather than leaving the previous one.
        binding.modalTitle.text = title ?: ""
    }

    /**
     * Sets operation subtitle.
     */
    fun setOperationSubtitle(subtitle: String?) {
        // As with the title, null becomes empty text.
        binding.modalSubtitle.text = subtitle ?: ""
    }

    /**
     * Sets html subtitle.
     */
    fun setHtmlSubtitle(subtitle: String?) {
        // Writes the same view as setOperationSubtitle, so whichever is called last wins; the
        // markup is rendered as styled text.
        binding.modalSubtitle.text = Html.fromHtml(subtitle)
    }
}
