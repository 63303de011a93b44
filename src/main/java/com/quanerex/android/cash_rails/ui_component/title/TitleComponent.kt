package com.quanerex.android.cash_rails.ui_component.title

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.cash_rails.commons.presentation.extension.loadCanvasIcon
import com.quanerex.android.cash_rails.ui_component.databinding.TitleComponentBinding
import com.quanerex.android.cash_rails.ui_component.title.model.TitleComponentAttrs

/**
 * View component that shows an optional image and an optional label as a title.
 *
 * @property binding An object containing all components of the view.
 *
 * @param context An instance of the context class.
 * @param attrs The attributes of the XML tag that is inflating the view.
 * @param defStyleAttr An attribute in the current theme that contains a reference to a style resource.
 * @param largeMargin Whether the large margin or the small margin is shown next to the image.
 */
internal class TitleComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val largeMargin: Boolean = true
) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated into this view on first access, so the component has no children
     * until bindAttrs is first called.
     */
    private val binding: TitleComponentBinding by lazy {
        TitleComponentBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Function that bind attributes in the component views
     *
     * @param titleComponentAttrs Class containing properties related to the title component.
     * @param index Index passed on to the label component.
     */
    fun bindAttrs(titleComponentAttrs: TitleComponentAttrs?, index: Int = DEFAULT_INDEX) {
        with(binding) {
            // Hide everything first so that binding again with fewer fields leaves no stale views
            // visible. With null attrs, everything stays hidden.
            listOf(label, largeMaginTitle, smallMaginTitle, titleImage).forEach { it.visibility = View.GONE }
        }
        if (titleComponentAttrs != null) {
            with(binding) {
                titleComponentAttrs.image?.let { image ->
                    titleImage.visibility = View.VISIBLE

                    titleImage.loadCanvasIcon(image)

                    // Exactly one of the two margin views is shown, and only when there is an
                    // image. With no image, both stay hidden.
                    if (largeMargin) {
                        largeMaginTitle.visibility = View.VISIBLE
                    } else {
                        smallMaginTitle.visibility = View.VISIBLE
                    }
                }

                // The label is shown independently of the image, so a title can have the label
                // only, the image only, both, or neither.
                titleComponentAttrs.label?.let { labelAttrs ->
                    label.visibility = View.VISIBLE

                    label.bindLabel(
                        labelComponentAttrs = labelAttrs,
                        importantForAccessibility = index
                    )
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
