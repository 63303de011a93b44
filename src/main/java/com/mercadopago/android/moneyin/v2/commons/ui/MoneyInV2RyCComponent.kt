/*
 * A row view that inflates its own layout and fills in a header, title, subtitle, optional image
 * and optional edit button from nullable inputs. The constructor reads XML attributes and hands
 * them to updateContent, a companion function that reaches back into the instance's binding. Each
 * text view is shown only when its text is non-empty, and a rowType of "1" switches all three
 * texts to alternate weights and styles. The edit button passes its clicks to the settable
 * onEditListener.
 */
package com.mercadopago.android.moneyin.v2.commons.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.d
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.andesui.utils.AndesPadding
import com.quanerex.android.dami_ui_components.utils.dpToPxSystem
import com.quanerex.android.dami_ui_components.utils.getDrawableFromRemoteAsync
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.mercadopago.android.moneyin.v2.StyleableIds
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ButtonAttrs
import com.mercadopago.android.moneyin.v2.databinding.RycComponentBinding

class MoneyInV2RyCComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block because property initializers run in order, and the init
     * block reaches this binding through updateContent; attaching to this layout makes the
     * inflated views its children.
     */
    private val binding = RycComponentBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Receives the edit button on each click; while it is null, clicks do nothing.
     */
    var onEditListener : ((button: AndesButton) -> Unit)? = null

    init {

        // When the view is built in code without attributes, nothing is filled in and the views
        // keep their layout defaults.
        attrs?.let { attributeSet ->
            context.obtainStyledAttributes(attributeSet, StyleableIds.MoneyInV2RyCComponent).apply {
                updateContent(
                    binding = this@MoneyInV2RyCComponent,
                    rowType = getString(StyleableIds.MoneyInV2RyCComponent_rowType),
                    image = getString(StyleableIds.MoneyInV2RyCComponent_bankImage),
                    header = getString(StyleableIds.MoneyInV2RyCComponent_header),
                    title = getString(StyleableIds.MoneyInV2RyCComponent_android_title),
                    subTitle = getString(StyleableIds.MoneyInV2RyCComponent_android_subtitle),
                )
                // The TypedArray must be recycled once all values are read, so this comes after
                // updateContent.
                recycle()
            }
        }
    }

    /**
     * Can read the private binding of the instance passed in, since a companion sits inside the
     * class.
     */
    private companion object {
        private const val DEFAULT_VALUE = 0
        @JvmStatic
        fun updateContent (
            binding: MoneyInV2RyCComponent,
            rowType: String? = null,
            image: String? = null,
            header: String?,
            title: String?,
            subTitle: String?,
            containerDescription: String? = null,
            buttonAttrs: ButtonAttrs? = null
        ) {
            val fullBinding = binding.binding
            // Leaves the existing content description untouched when null.
            containerDescription?.apply {
                fullBinding.contentDescriptionContainer.setContentDescription(containerDescription)
            }

            // The image container is only ever made visible here, so a null image leaves it as the
            // layout defines it.
            image?.let {
                fullBinding.image.apply {
                    setImageSource(it)
                    canvasLoadImage(imageSource, {})
                }
                fullBinding.imageContainer.visibility = View.VISIBLE
            }

            // The text is set even when null, and visibility follows emptiness: header "" or null
            // calls setVisible(false).
            fullBinding.header.apply {
                setText(header)
                if (rowType == "1") {
                    setFontWeight(AndesFontWeightStyle.b)
                    setStyle(AndesTextViewStyle.b)
                    setTextColor(AndesTextViewColor.h)
                }
                setVisible(!header.isNullOrEmpty())
            }

            // The title changes weight and style for rowType "1" but keeps its color, unlike the
            // header and subtitle.
            fullBinding.title.apply {
                setText(title)
                if (rowType == "1") {
                    setFontWeight(AndesFontWeightStyle.a)
                    setStyle(AndesTextViewStyle.c)
                }
               setVisible(!title.isNullOrEmpty())
            }

            fullBinding.subtitle.apply {
                setText(subTitle)
                if (rowType == "1") {
                    setFontWeight(AndesFontWeightStyle.a)
                    setStyle(AndesTextViewStyle.c)
                    setTextColor(AndesTextViewColor.i)
                }
                setVisible(!subTitle.isNullOrEmpty())
            }

            // Without buttonAttrs, the edit button keeps its inflated state and gets no click
            // listener.
            buttonAttrs?.let { attrs ->
                fullBinding.editButton.apply {
                    setText(attrs.title)
                    size = attrs.size
                    // The icon is fetched asynchronously through the lambda and placed on the left
                    // of the text.
                    attrs.icon ?.let {
                        setIconDrawableAsync(
                            { context.getDrawableFromRemoteAsync(it) },
                            AndesButtonIconOrientation.LEFT
                        )
                        // Icon-only buttons get a size-specific padding
                        if (attrs.title == null || attrs.title.isEmpty()) {
                            with(d.a()) {
                                // The small size uses DEFAULT_VALUE (0) on all four sides; medium
                                // uses 8, 7, 4, 1 and large uses 13, 12, 1, 0, each passed through
                                // dpToPxSystem.
                                b = when (attrs.size) {
                                    AndesButtonSize.SMALL -> AndesPadding(
                                        dpToPxSystem(DEFAULT_VALUE),
                                        dpToPxSystem(DEFAULT_VALUE),
                                        dpToPxSystem(DEFAULT_VALUE),
                                        dpToPxSystem(DEFAULT_VALUE)
                                    )
                                    AndesButtonSize.MEDIUM -> AndesPadding(
                                        dpToPxSystem(8), dpToPxSystem(7),
                                        dpToPxSystem(4), dpToPxSystem(1)
                                    )
                                    AndesButtonSize.LARGE -> AndesPadding(
                                        dpToPxSystem(13), dpToPxSystem(12),
                                        dpToPxSystem(1), dpToPxSystem(0)
                                    )
                                }
                                setAndesButtonModifier(a())
                            }
                        }
                    }
                    // Shown whenever buttonAttrs is given, whether it has a title, an icon or
                    // neither.
                    setVisible(true)
                    // The listener is read at click time, so one assigned after setup still takes
                    // effect.
                    setOnClickListener { binding.onEditListener?.invoke(this) }
                }
            }
        }
    }
}
