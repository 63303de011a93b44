/*
 * Draws one cell of a PIN entry: an inflated layout holding an image and a character text view,
 * sized and spaced from a SecurityInputPinConfig. Construction binds both views, applies sizes and
 * padding, then applies the constructor's status. Setting pin writes its character into the text
 * view, and updateStatus decides whether that character shows and sets the image's enabled and
 * selected states.
 */
package com.mercadopago.android.point_ui.components.securityInput

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mercadopago.android.point_ui.components.PointUiResourceIds
import com.mercadopago.android.point_ui.components.LayoutRes
import com.mercadopago.android.point_ui.components.securityInput.factory.SecurityInputPinConfig
import com.mercadopago.android.point_ui.components.securityInput.status.SecurityInputPinStatus
import com.mercadopago.android.point_ui.components.securityInput.status.SecurityInputPinStatus.EMPTY
import com.mercadopago.android.point_ui.components.securityInput.status.SecurityInputPinStatus.HIDDEN
import com.mercadopago.android.point_ui.components.securityInput.status.SecurityInputPinStatus.SHOWING_TEXT

@SuppressLint("ViewConstructor")
class SecurityInputPin(context: Context, config: SecurityInputPinConfig, status: SecurityInputPinStatus, private val responsiveSeparationBetweenPins: Int? = null) : ConstraintLayout(context) {
    /**
     * Starts as a space, so the text view shows a blank character until a pin is assigned.
     */
    var pin = ' '
        set(value) {
            field = value
            charPinView.text = value.toString()
    }
    private var status = status

    private lateinit var pinImageView: ImageView
    private lateinit var charPinView: TextView

    init {
        setupComponents(config)
    }

    private fun setupComponents(config: SecurityInputPinConfig) {
        val view = LayoutInflater.from(context).inflate(LayoutRes.pointui_component_security_input_pin, this)
        pinImageView = view.findViewById(PointUiResourceIds.pointui_pin_image_view)
        charPinView = view.findViewById(PointUiResourceIds.pointui_pin_char_view)

        setupView(config)
        // Runs only after both lateinit views are bound, since updateStatus reads them.
        updateStatus()
    }

    private fun setupView(config: SecurityInputPinConfig) {
        // Makes the image square, pinSize by pinSize.
        pinImageView.layoutParams = pinImageView.layoutParams.apply gradient@{
            this@gradient.width = config.pinSize
            this@gradient.height = config.pinSize
        }
        // Half goes on each side, so neighbouring cells sit a full separation apart: 16 gives 8
        // per side, while an odd 15 truncates to 7, leaving 14 between cells. A responsive value,
        // when given, replaces config.separation.
        val sep = (responsiveSeparationBetweenPins?:config.separation) / 2
        setPadding(sep, 0, sep, 0)

        // The size is applied as raw pixels, not scaled sp.
        charPinView.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.textSize)
    }

    fun updateStatus() {
        when (status) {
            HIDDEN -> {
                charPinView.visibility = View.INVISIBLE
                pinImageView.isEnabled = false
                pinImageView.isSelected = false
            }
            SHOWING_TEXT -> {
                charPinView.visibility = View.VISIBLE
                pinImageView.isSelected = true
                pinImageView.isEnabled = true
            }
            // Leaves the text view's visibility as the previous state left it.
            EMPTY -> {
                pinImageView.isEnabled = true
                pinImageView.isSelected = false
            }
        }
    }
}
