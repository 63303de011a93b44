/*
 * Draws a full-width separator whose height and color come from two properties, and each setter
 * applies its change straight away. Init makes sure layout params exist, then re-assigns both
 * properties so their setters run with the defaults.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.credits.ui_components.components.utils.setGroupBackgroundColor
import com.quanerex.android.credits.ui_components.components.utils.dpToPx

@StabilityInferred(parameters = 0)
class SeparatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var size: SeparatorSize = SeparatorSize.MIN
        set(separator) {
            field = separator
            // This needs non-null layoutParams, which init ensures; the size's dp value is
            // converted to pixels.
            layoutParams.height = dpToPx(separator.value)
        }

    var backgroundColor: String = ""
        set(newColor) {
            field = newColor
            setGroupBackgroundColor(newColor)
        }

    init {
        takeIf { layoutParams == null }
            ?.let {
                // The height stays zero until the size setter below runs.
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, DEFAULT_INT)
            }

        // Assigning each property to itself makes its setter apply the default.
        size = size
        backgroundColor = backgroundColor
    }

    companion object {
        const val DEFAULT_INT = 0
    }

}
