/*
 * Provides a base for carousel layouts that tie a CarouselView to a CarouselPresenter through
 * MvpLinearLayout, plus a helper that styles a tag TextView from a TitleTag. The helper sets the
 * text first. It then resolves a color and a font from the tag's styles, falling back to the theme
 * and the regular font. Finally it either renders an icon with text through an image loader or
 * styles the plain text.
 */
package com.quanerex.android.rcm.components.carousel.mvp.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.rcm.components.carousel.mvp.presenters.CarouselPresenter
import com.quanerex.android.rcm.components.utils.ColorUtils
import com.quanerex.android.rcm.components.utils.FontFamily
import com.quanerex.android.rcm.components.utils.TextIconLoadListener
import com.quanerex.android.rcm.components.utils.setFontSize
import com.quanerex.android.rcm.mvp.view.MvpView
import com.quanerex.android.rcm.mvp.view.layout.MvpLinearLayout
import com.quanerex.android.rcm.recommendations.model.dto.TitleTag

abstract class BaseCarousel : MvpLinearLayout<CarouselView, CarouselPresenter> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    open fun setCarouselTag(textView: TextView, titleTag: TitleTag) {
        val carouselTagData = titleTag
        val carouselTag = textView

        carouselTag.text = carouselTagData.text

        // A style color is parsed with Color.parseColor, which throws IllegalArgumentException on
        // a malformed string; the theme's secondary text color applies only when styles or color
        // is null.
        val color = carouselTagData.styles?.color?.let {
            Color.parseColor(it)
        } ?: ColorUtils.getColorFromTheme(
            carouselTag.context,
            com.quanerex.android.andesui.R.attr.andes_text_color_secondary
        )
        // The font id defaults to FontFamily.REGULAR.id and is used both by the icon loader and by
        // FontFamily.fromString in the plain-text branch.
        val font = carouselTagData.styles?.fontFamily ?: FontFamily.REGULAR.id

        carouselTagData.styles?.let { styles ->
            carouselTag.setFontSize(styles.fontSize)
        }

        // When values exist, the image is loaded into a new CanvasImageView that is not added to
        // any layout here; its TextIconLoadListener gets the tag view, the key text, the resolved
        // color, the font and the factor 1.5.
        carouselTagData.values?.let { carouselTagElement ->
            val carouselTagText = carouselTagElement.image.key.orEmpty()
            val carouselTagImage = carouselTagElement.image.id
            // Both the image id and the key text must be non-empty for the icon path; a null key
            // counts as empty through orEmpty.
            if (!carouselTagImage.isNullOrEmpty() && carouselTagText.isNotEmpty()) {
                CanvasImageView(carouselTag.context).apply {
                    setImageSource(carouselTagImage)
                    loadImage(TextIconLoadListener(carouselTag, carouselTagText, color, font, 1.5))
                }
            } else {
                carouselTag.visibility = View.GONE
            }
            carouselTag.visibility = View.VISIBLE
        } ?: run {
            // Without values, a non-empty text is colored, styled and shown; an empty text leaves
            // the view's visibility as it was.
            if (carouselTagData.text.isNotEmpty()) {
                carouselTag.apply {
                    setTextColor(color)
                    // Keeps the view's current typeface and applies the style that
                    // FontFamily.fromString derives from the font id.
                    setTypeface(typeface, FontFamily.fromString(font))
                    visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Each concrete carousel must supply the view the MVP layer binds to.
     */
    abstract override fun getMvpView(): MvpView
}
