/*
 * Shows one styled description label inside a FrameLayout. Construction inflates the layout and
 * keeps its text view. setText then applies text, size and color independently, each only when
 * given a usable value, and color falls back to a light gray.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.carousel

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.instore_ui_components.core.R
import com.quanerex.android.instore_ui_components.core.pickup.model.SizeType
import java.util.Locale

class DescriptionLabelsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val descriptionText: TextView
    init {
        View.inflate(context, R.layout.instore_ui_components_core_description_labels_text, this)
        descriptionText = findViewById(R.id.main_description_text)

        (layoutParams as? LayoutParams)?.let {
            // Runs only if FrameLayout layout params are already attached during construction;
            // otherwise the safe cast yields null and no margin is set.
            it.marginStart = resources.getDimensionPixelSize(R.dimen.ui_025m)
        }
    }

    fun setText(size: String?, text: String?, color: String?) {
        with(descriptionText) {
            // Null or empty text leaves the previous text in place.
            text?.let {
                if (it.isNotEmpty()) {
                    setText(it)
                }
            }
            size?.let {
                if (it.isNotEmpty()) {
                    // The upper-cased size name and SMALL's font size go to
                    // SizeType.getResourceSize, and the dimension it names is applied in pixels.
                    val selectedSizeType = SizeType.SMALL.fontSize
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, resources.getDimension(
                            SizeType.getResourceSize(it.uppercase(Locale.getDefault()), selectedSizeType)
                        )
                    )
                }
            }
            // The lambda always returns a non-null Unit, so the trailing elvis fallback runs only
            // when color is null; an empty string is handled by the else branch.
            color?.let {
                if (it.isNotEmpty()) {
                    // Color.parseColor throws for strings it cannot read, such as "#GG0000", and
                    // that case also falls back to gray.
                    try {
                        setTextColor(Color.parseColor(it))
                    } catch (e: Exception) {
                        setTextColor(ContextCompat.getColor(context, R.color.gray_light))
                    }
                } else {
                    setTextColor(ContextCompat.getColor(context, R.color.gray_light))
                }
            }?: setTextColor(ContextCompat.getColor(context, R.color.gray_light))
        }
    }
}
