/*
 * Shows one row made of an optional icon and a text view that can carry link actions. The row
 * layout is inflated into this view the first time the binding is read, which happens during
 * construction when the text view field is initialized. Callers then set the text, the icon name
 * and the link handlers.
 */
package com.quanerex.android.credits.rud.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.quanerex.android.credits.ui_components.components.utils.loadDrawableByName
import com.quanerex.android.credits.rud.R
import com.quanerex.android.credits.rud.databinding.SimpleRowBinding
import com.quanerex.android.credits.rud.utils.TextAlignment
import com.quanerex.android.credits.ui_components.components.models.FontSize

class RudSimpleRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The first read inflates the row layout with this view as its parent, then binds to the
     * attached children.
     */
    private val binding: SimpleRowBinding by lazy {
        LayoutInflater.from(context).inflate(R.layout.credits_rud_simple_row, this)
        SimpleRowBinding.bind(this)
    }

    private val imageView: ImageView by lazy { binding.imageView }

    var text: String = ""
        set(value) {
            field = value
            // Each assignment shows the text and reapplies the small body font size and left
            // alignment.
            simpleRowText.isVisible = true
            simpleRowText.text = value
            simpleRowText.fontSize = resources.getDimension(FontSize.BODY_S.format.size)
            simpleRowText.textLinkAlign = TextAlignment.LEFT
        }

    /**
     * This eager initializer forces the lazy inflation before the init block runs.
     */
    private val simpleRowText: TextLinkView = binding.simpleRowText

    init {
        SimpleRowBinding.bind(binding.root)
        // The row fills its parent's width and wraps its content's height.
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun setIconResource(text: String?) {
        // A null name hides the icon; otherwise the drawable is looked up by name.
        text?.let {
            imageView.loadDrawableByName(text)
        } ?: run {
            imageView.isGone = true
        }
    }

    /**
     * The pairs are passed unchanged to the text view.
     */
    fun setLinkEvents(linkEvents: List<Pair<String, (() -> Unit)?>>) =
        simpleRowText.setLinkEvents(linkEvents)
}
