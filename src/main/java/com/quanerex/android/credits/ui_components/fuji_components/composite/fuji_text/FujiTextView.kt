/*
 * Draws a FujiTextModel through the FujiText composable, using the model's resolved style, color,
 * line limit and alignment so that raw null values never reach the composable.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_text

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import com.quanerex.android.credits.ui_components.fuji_components.composite.base.FujiComponentView
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties

/**
 * View for FujiText using Fuji design system.
 */
class FujiTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: FujiTextModel
) : FujiComponentView<FujiTextModel>(context, attrs, defStyleAttr, model) {

    @Composable
    override fun RenderFujiComponent() {
        // The properties are rebuilt from the model on each composition, and a null text is shown
        // as an empty string.
        FujiText(
            properties = FujiTextProperties(
                text = model.text.orEmpty(),
                style = model.textStyle,
                color = model.textColor,
                lineLimit = model.textLineLimit,
                textAlign = model.textAlignment
            )
        )
    }

    /**
     * Lets the hosted Compose view take the width of its text.
     */
    override val composeViewWidth: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT
}
