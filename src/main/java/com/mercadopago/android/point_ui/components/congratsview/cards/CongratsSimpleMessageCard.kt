/*
 * Builds a card that inflates a single-message layout and sets its own layout params, elevation
 * and corner radius in init. The message property passes text straight to and from the inner text
 * view.
 */
package com.mercadopago.android.point_ui.components.congratsview.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.ui.UiDimensions
import com.mercadopago.android.point_ui.components.PointUiResourceIds
import com.mercadopago.android.point_ui.components.LayoutRes

class CongratsSimpleMessageCard(context: Context) : CardView(context) {
    internal val messageTextView: AndesTextView
    var message: String
        get() = messageTextView.text.toString()
        set(value) {
            messageTextView.text = value
        }

    init {
        LayoutInflater.from(context).inflate(LayoutRes.pointui_components_congrats_simple_message_card, this)
        // These params are LinearLayout params that fill the parent in both directions.
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Both elevation and radius are read from dimension resources, so they scale with screen
        // density.
        elevation = resources.getDimension(UiDimensions.ui_1m)
        radius = resources.getDimension(UiDimensions.ui_075m)
        messageTextView = findViewById(PointUiResourceIds.textview_congrats_simple_message)
        // An id is generated only when none was assigned, so the card always ends up with one.
        if (id == View.NO_ID) id = generateViewId()

    }
}
