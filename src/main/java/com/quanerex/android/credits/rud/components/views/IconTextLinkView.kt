/*
 * A full-width row that shows an icon next to a TextLinkView, inflated from SimpleRowBinding into
 * this ConstraintLayout. The lazy binding is first read in init, so inflation happens during
 * construction and before any setter runs. Callers set text, which also shows the link and fixes
 * small body font and left alignment; setIconResource loads an icon by name or hides it;
 * setLinkEvents passes click handlers to the text link.
 */
package com.quanerex.android.credits.rud.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.credits.rud.databinding.SimpleRowBinding
import com.quanerex.android.credits.rud.utils.TextAlignment
import com.quanerex.android.credits.ui_components.components.models.FontSize
import com.quanerex.android.credits.ui_components.components.utils.loadDrawableByName

class IconTextLinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_STATE
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToRoot true, so the row's children become children of this view.
     */
    private val binding by lazy { SimpleRowBinding.inflate(LayoutInflater.from(context), this, true) }

    private val imageView: ImageView by lazy { binding.simpleRowIcon }

    private val textLink: TextLinkView

    var text: String = ""
        set(value) {
            field = value
            with(textLink) {
                visibility = View.VISIBLE
                setText(value)
                setFontSize(resources.getDimension(FontSize.BODY_S.format.dimensionRes))
                setTextLinkAlign(TextAlignment.LEFT)
            }
        }

    init {
        // Binds the already inflated root again; the result is discarded.
        SimpleRowBinding.bind(binding.root)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // textLink must be assigned in init because it is a non-lazy val read by the text setter.
        textLink = binding.simpleRowText
    }

    /**
     * A null name hides the icon with GONE, so the text can take its space.
     */
    fun setIconResource(iconResource: String?) {
        if (iconResource != null) {
            loadDrawableByName(imageView, iconResource)
        } else {
            imageView.visibility = View.GONE
        }
    }

    /**
     * Each pair carries a string and the action to run; the list is passed as is.
     */
    fun setLinkEvents(linkEvents: List<Pair<String, () -> Unit>>) {
        textLink.setLinkEvents(linkEvents)
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
    }
}
