/*
 * Inflates a description layout with a divider line into this ConstraintLayout. The description
 * property reads and writes the inner text view directly, and showLine can hide the divider.
 */
package com.mercadopago.android.point_ui.components.congratsview.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mercadopago.android.point_ui.components.PointUiResourceIds
import com.mercadopago.android.point_ui.components.LayoutRes

class CongratsTextDescription(context: Context) : ConstraintLayout(context) {
    internal lateinit var descriptionText: TextView
    internal lateinit var viewLine: View

    var description: String
        get() = descriptionText.text.toString()
        set(value) {
            descriptionText.text = value
        }

    var showLine: Boolean = true
        set(value) {
            // Only false has an effect here: it looks the line up by id and sets it to GONE, while
            // true leaves its visibility unchanged.
            if (!value) findViewById<View>(PointUiResourceIds.view_line).visibility = View.GONE
        }

    init {
        // Inflating with this as the root attaches the layout's children here, so the lookups
        // below find them.
        val view = LayoutInflater.from(context).inflate(LayoutRes.pointui_component_description_congrats_error, this)
        descriptionText = view.findViewById(PointUiResourceIds.text_description_congrats_error)
        viewLine = view.findViewById(PointUiResourceIds.view_line)
    }
}
