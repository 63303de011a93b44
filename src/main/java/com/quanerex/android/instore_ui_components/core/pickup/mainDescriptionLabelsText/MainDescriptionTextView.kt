package com.quanerex.android.instore_ui_components.core.pickup.mainDescriptionLabelsText

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.instore_ui_components.core.R
import com.quanerex.android.instore_ui_components.core.pickup.model.SizeType
import com.quanerex.android.instore_ui_components.core.utils.ColorParser
import java.util.Locale

/**
 * MainDescriptionTextView is a custom FrameLayout that displays a main description text.
 *
 * This view includes a TextView to present the main description text. It provides methods to
 * configure the appearance of the text, such as font size, color, and layout parameters.
 *
 *
 * @param context The context in which the view is being created.
 * @param attrs The attributes of the XML tag that is inflating the view.
 * @param defStyleAttr An attribute in the current theme that contains a reference to a style
 *        resource that supplies default values for the view.
 */
class MainDescriptionTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * PickUpView reaches this view back through the binder.
     */
    val presenter = MainDescriptionLabelsTextBinder(view = this)
    val text: TextView
    init {
        inflate(
            context,
            R.layout.instore_ui_components_core_row_description_labels_text,
            this
        )

        text = findViewById(R.id.main_description_text)

        // The safe cast skips the margin when params are absent or are not FrameLayout params.
        val layoutParamsText = layoutParams as? FrameLayout.LayoutParams
        layoutParamsText?.marginStart = resources.getDimensionPixelSize(R.dimen.ui_025m)
    }

    /**
     * Sets LinearLayout params on this view when the provided flag is true.
     *
     * The LayoutParams have width and height set to WRAP_CONTENT and a weight of 1.
     *
     * @param flag A boolean indicating whether to apply the LayoutParams.
     */
    fun setLayoutParams(flag: Boolean) {
        // False leaves the current params untouched, so a weight set earlier is not removed.
        if (flag) {
            // Inside a LinearLayout, weight 1 gives this view an equal share of the leftover space
            // alongside the other weight-1 siblings.
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            )
        }
    }

    /**
     * Sets the text size of the TextView based on the provided size string.
     *
     * If the size is empty, the text size is left unchanged. Otherwise the size
     * is determined and applied to the TextView's text size.
     *
     * @param size A string representing the desired size of the text.
     */
    fun setSize(size: String) {
        // An empty size keeps the current text size.
        val checkedSize = size.takeIf { it.isNotEmpty() }
        checkedSize?.let {
            val textView = text
            // getDimension already returns scaled pixels. Passing COMPLEX_UNIT_PX below avoids
            // scaling a second time.
            val fontToSet = textView.resources.getDimension(
                SizeType.fontDimenRes(
                    it.uppercase(Locale.getDefault()),
                    SizeType.SMALL.fontSize
                )
            )
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontToSet)
        }
    }

    fun setTextAppearance(fontWeight: String) {
        // Matching is case-sensitive. "Bold" or any unknown value falls through to regular.
        val fontRes = when (fontWeight) {
            "semibold" -> R.style.instore_ui_components_core_card_description_font_semi_title
            "bold" -> R.style.instore_ui_components_core_card_description_font_bold_title
            "regular" -> R.style.instore_ui_components_core_card_description_font_regular_title
            else -> R.style.instore_ui_components_core_card_description_font_regular_title
        }
        text.setTextAppearance(fontRes)
    }

    /**
     * Sets the text color of the TextView based on the provided color string.
     *
     * If the color string is empty or invalid, the default text color (light grey) will be used.
     * This method ensures that the text color is updated accordingly.
     *
     * @param flag A string representing the desired color in hexadecimal format (e.g., "#FF0000").
     */
    fun setTextColor(flag: String?) {
        val colorTextDefault = ContextCompat.getColor(context, R.color.instore_ui_components_core_light_grey)
        val textView = text
        if (flag.isNullOrEmpty()) {
            textView.setTextColor(colorTextDefault)
        } else {
            // Non-empty strings are parsed by ColorParser, with the light grey passed as its
            // fallback argument.
            val color = ColorParser.parseColorOrFallback(colorTextDefault, flag)
            textView.setTextColor(color)
        }
    }
}
