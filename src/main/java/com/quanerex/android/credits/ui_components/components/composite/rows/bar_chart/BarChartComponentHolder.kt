/*
 * Pairs a BarChartComponentView built from the given model with a default text model that has
 * empty text, a light body_xs font, left alignment and no modifiers.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.bar_chart

import android.content.Context
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicModel
import com.quanerex.android.credits.ui_components.components.models.FontModel

internal class BarChartComponentHolder(
    val context: Context,
    val model: BarChartComponentModel
) {
    /**
     * Created together with the holder, with no XML attributes and style 0.
     */
    val view: BarChartComponentView = BarChartComponentView(context, null, 0, model)

    val textModel = TextViewBasicModel(
        text = "",
        fontModel = FontModel(
            fontFamily = "light",
            fontSize = "body_xs",
            fontAlignment = "left"
        ),
        modifiers = null
    )
}
