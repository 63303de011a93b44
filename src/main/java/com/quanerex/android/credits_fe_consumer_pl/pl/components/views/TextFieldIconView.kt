/*
 * A full-width ConstraintLayout row with an image and a title. Callers set the image from a
 * string, style the title from a TextModel's font properties, and attach a click action to the
 * image. Both child views come from one lazily created view binding. The init block forces that
 * binding during construction, so the layout already exists before any setter runs.
 */
package com.quanerex.android.credits_fe_consumer_pl.pl.components.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.n0
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.credits.ui_components.components.models.FontSize
import com.quanerex.android.credits.ui_components.components.models.TextFontStyle
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.components.utils.getTextFromHtml
import com.quanerex.android.credits_fe_consumer_pl.pl.R
import com.quanerex.android.credits_fe_consumer_pl.pl.databinding.TextFieldIconViewBinding

class TextFieldIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout with this view as its parent and then binds to it. This runs on first
     * access, which the init block causes.
     */
    private val binding by lazy {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.credits_fe_consumer_pl_pl_text_field_icon_view, this)
        TextFieldIconViewBinding.bind(this)
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }

    internal val imageView: ImageView by lazy {
        binding.imageView
    }

    internal val titleView: AndesTextView by lazy {
        binding.titleTextView
    }

    init {
        // Reading binding.root here triggers the lazy inflation. The layout params are then
        // replaced with match-parent width and wrap-content height, of the LinearLayout type.
        TextFieldIconViewBinding.bind(binding.root)
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun setImageResource(image: String) {
        n0.r(imageView, image)
        // The view is made visible after every call, so an image view hidden by the layout shows
        // once an image is set.
        imageView.visibility = View.VISIBLE
    }

    fun setTitle(title: TextModel) {
        titleView.apply {
            text = title.text.getTextFromHtml()
            val fontStyle = title.fontProperties.fontStyle

            val style = TextFontStyle.fromName(fontStyle)
            this.style = style.andesStyle

            // getDimension already returns pixels, so the size is applied in PX units to avoid
            // scaling it a second time.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(FontSize.fromName(title.fontProperties.fontSize).format.dimension)
            )

            title.fontProperties.letterSpacing?.let {
                // Letter spacing is measured in ems, so a value of 16 becomes 16 / 32 = 0.5 em.
                letterSpacing = it.toString().toFloat() / 32
            }

            title.fontProperties.lineSpacing?.let {
                // The value is added as extra pixels to each line, on top of a fixed 1.3 height
                // multiplier.
                setLineSpacing(it.toString().toFloat(), 1.3f)
            }
        }
    }

    fun setEvent(event: () -> Unit) {
        // This replaces any earlier listener, and only the image reacts to clicks.
        imageView.setOnClickListener {
            event()
        }
    }
}
