/*
 * Renders one PIN slot: a square image plus a character text view, sized and padded from a
 * configuration and styled by a status. Construction inflates the layout, binds both views,
 * applies the configuration and then the current status. Afterwards, callers change `status` and
 * call `applyStatus` to restyle, or set `pin` to update the shown character.
 */
package com.mercadopago.android.point_ui.components.securityInput

import android.content.Context
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mercadopago.android.point_ui.components.R
import com.mercadopago.android.point_ui.components.securityInput.factory.SecurityInputPinViewConfiguration
import com.mercadopago.android.point_ui.components.securityInput.status.SecurityInputPinStatus

class SecurityInputPinView(
    context: Context,
    config: SecurityInputPinViewConfiguration,
    var status: SecurityInputPinStatus,
    val horizontalPadding: Int? = null
) : ConstraintLayout(context) {

    lateinit var pinImageView: ImageView
    lateinit var charPinView: TextView

    /**
     * The initial value skips the setter, so the text view stays as inflated until the first
     * assignment.
     */
    var pin: Char = ' '
        set(value) {
            field = value
            charPinView.text = value.toString()
        }

    init {
        setupComponents(config)
    }

    private fun setupComponents(config: SecurityInputPinViewConfiguration) {
        // Inflating with `this` as root attaches the layout's children directly to this view.
        LayoutInflater.from(context).inflate(R.layout.pointui_component_security_input_pin, this).apply {
            pinImageView = findViewById(R.id.pointui_pin_image_view)
            charPinView = findViewById(R.id.pointui_pin_char_view)
            setupView(config)
            applyStatus()
        }
    }

    /**
     * Half the gap goes on each side, so two neighbouring slots add up to the full gap; 24 gives
     * 12 per side, and integer division turns 25 into 12.
     */
    private fun setupView(config: SecurityInputPinViewConfiguration) {
        // Image View
        pinImageView.layoutParams = pinImageView.layoutParams.apply {
            width = config.pinSize
            height = config.pinSize
        }
        // Horizontal padding
        (horizontalPadding ?: config.separationBetweenPins)
            .div(2)
            .also { borderSize ->
                setPadding(borderSize, 0, borderSize, 0)
            }
        // Char pin view text size
        charPinView.setTextSize(COMPLEX_UNIT_PX, config.textDotSize)
    }

    fun applyStatus() {
        when (status) {
            SecurityInputPinStatus.HIDDEN -> {
                // INVISIBLE hides the character but keeps its layout space.
                charPinView.visibility = View.INVISIBLE
                pinImageView.apply {
                    isEnabled = false
                    isSelected = false
                }
            }
            SecurityInputPinStatus.SHOWING_TEXT -> {
                charPinView.visibility = View.VISIBLE
                pinImageView.apply {
                    isSelected = true
                    isEnabled = true
                }
            }
            // Visibility of the character is left as the previous status set it.
            SecurityInputPinStatus.EMPTY -> {
                pinImageView.apply {
                    isEnabled = true
                    isSelected = false
                }
            }
        }
    }
}
