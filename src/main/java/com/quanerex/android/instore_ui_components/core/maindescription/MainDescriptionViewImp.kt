/*
 * Renders a list of description items as text labels and images inside an inflated container.
 * Construction inflates the layout into this view, creates a presenter holding this view, and
 * keeps the binding root as the container. setMultipleDescription then replaces the container's
 * children with one view per recognised item, in list order.
 */
package com.quanerex.android.instore_ui_components.core.maindescription

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.instore_ui_components.core.DimenRes
import com.quanerex.android.instore_ui_components.core.FontResourceIds
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds
import com.quanerex.android.instore_ui_components.core.ResourceIds
import com.quanerex.android.instore_ui_components.core.databinding.MainDescriptionBinding
import com.quanerex.android.instore_ui_components.core.pickup.PickUpImageView
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.DescriptionLabelsView
import com.quanerex.android.instore_ui_components.core.productCarousel.model.multipleDescription.MultipleDescriptionSectionInterface
import com.quanerex.android.instore_ui_components.core.utils.AccessibilityLabelUtils

class MainDescriptionViewImp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    LinearLayout(
        context,
        attrs,
        defStyleAttr
    ), MainDescriptionMarker {
    private val presenter: MainDescriptionPresenter
    val mainDescription: LinearLayout?

    init {
        LayoutInflater.from(getContext())
            .inflate(
                InstoreLayoutIds.instore_ui_components_core_main_description,
                this
            )
        val binding = MainDescriptionBinding.bind(this)
        presenter = MainDescriptionPresenter(this)
        // The safe cast yields null if the root is not a LinearLayout; then every clear and add
        // below does nothing.
        mainDescription = binding.root as? LinearLayout
    }

    fun setMultipleDescription(multipleDescription: MultipleDescriptionSectionInterface) {
        // Old children are removed first, so repeated calls replace the content rather than append
        // to it; a null items list leaves the container empty.
        mainDescription?.removeAllViews()
        val items = multipleDescription.items
        items?.let { it ->
            it.forEach {
                // Only the "text" and "image" item types produce views; any other type is skipped
                // without a placeholder.
                if (it.itemType == "text") {
                    val text = DescriptionLabelsView(context)
                    text.setText(null, it.itemContent, it.itemColor)
                    val textView =
                        text.findViewById<TextView>(ResourceIds.main_description_text)
                    // The size is set in pixels from a dimension resource, overriding whatever
                    // size DescriptionLabelsView gave the inner text view.
                    textView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        textView.context.resources.getDimension(DimenRes.ui_fontsize_xxsmall)
                    )
                    // Only "semibold" selects the semibold font; any other weight, or a missing
                    // style, falls back to the regular font.
                    when (it.itemStyle?.fontWeight) {
                        "semibold" -> textView.typeface = ResourcesCompat.getFont(context, FontResourceIds.andes_font_semibold)
                        else -> textView.typeface = ResourcesCompat.getFont(context, FontResourceIds.andes_font_regular)
                    }
                    AccessibilityLabelUtils.applyContentDescription(context, text, it.itemContent)
                    mainDescription?.addView(text)
                } else if (it.itemType == "image") {
                    val image = PickUpImageView(context)
                    // Missing style values fall back to the "small" icon size and an empty content
                    // description, while absent width and height pass through as null.
                    val type = it.itemStyle?.iconSize ?: "small"
                    val contentDescription = it.accessibilityDescription ?: ""
                    val width = it.itemStyle?.iconWidth
                    val height = it.itemStyle?.iconHeight

                    image.setImage(
                        iconSize = type,
                        url = it.itemContent,
                        colorString = it.itemColor,
                        contentDescription = contentDescription,
                        width = width,
                        height = height
                    )
                    mainDescription?.addView(image)
                }
            }
        }
    }
}
