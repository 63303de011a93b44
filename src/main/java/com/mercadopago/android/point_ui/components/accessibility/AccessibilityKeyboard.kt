/*
 * A CardView that inflates the keyboard layout into itself, finds its main action button lazily,
 * and on construction gives that button the unblocked blue style and applies elevation, corner
 * radius and compat padding. Callers switch the button between the gray blocked style and the blue
 * style by calling setBackgroundMainButton again with the flag they need.
 */
package com.mercadopago.android.point_ui.components.accessibility

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.mercadopago.android.point_ui.components.ColorRes
import com.mercadopago.android.point_ui.components.DimenRes
import com.mercadopago.android.point_ui.components.DrawableRes
import com.mercadopago.android.point_ui.components.LayoutRes
import com.mercadopago.android.point_ui.components.PointUiResourceIds

/**
 * It configures the numeric keyboard card, taking into account the color values of its main action.
 */
class AccessibilityKeyboard : CardView {

    /**
     * it inflates the components the accessibility keyboard.
     */
    private val inflatedView: View = LayoutInflater.from(context).inflate(LayoutRes.pointui_component_accessibility_keyboard, this)

    /**
     * Resolved on first access, which happens inside init through setBackgroundMainButton. It
     * works there because inflatedView is declared above init and Kotlin runs initializers in
     * declaration order.
     */
    val keyboardMainAction: ImageView by lazy {
        inflatedView.findViewById(PointUiResourceIds.keyboard_main_action)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs for all three constructors, after super returns and after inflatedView has been set.
     */
    init {
        setBackgroundMainButton()
        applyCardStyle()
    }

    /**
     * Exposes the inflated root so ActionDispatcher id 0 can look up the main action button from
     * outside the class.
     */
    internal fun getView(): View = inflatedView

    /**
     * configures the card elevation, corners and padding
     */
    fun applyCardStyle() {
        cardElevation = context.resources.getDimension(DimenRes.pointui_keyboard_elevation_pin)
        radius = context.resources.getDimension(DimenRes.pointui_keyboard_corner_radius_pin)
        // Turning off corner overlap prevention and turning on compat padding reserves space for
        // the shadow from the elevation set above.
        preventCornerOverlap = false
        useCompatPadding = true
    }

    /**
     * this method sets the main button background and icon tint: gray when blocked, blue otherwise.
     */
    fun setBackgroundMainButton(isSetColorButtonBlock: Boolean = false) {
        // Both branches load the same check icon and differ only in background drawable and tint
        // color. If the icon fails to load, the background still changes but the previous image
        // stays.
        if (isSetColorButtonBlock) {
            keyboardMainAction.background = ContextCompat.getDrawable(context, DrawableRes.round_corners_gray)
            val iconKeyboard = ContextCompat.getDrawable(context, DrawableRes.pointui_keyboard_action_check)
            if (iconKeyboard != null) {
                iconKeyboard.setTint(ContextCompat.getColor(context, ColorRes.pointui_gray_keyboard))
                keyboardMainAction.setImageDrawable(iconKeyboard)
            }
        } else {
            keyboardMainAction.background = ContextCompat.getDrawable(context, DrawableRes.round_corners_blue)
            val iconKeyboard = ContextCompat.getDrawable(context, DrawableRes.pointui_keyboard_action_check)
            if (iconKeyboard != null) {
                iconKeyboard.setTint(ContextCompat.getColor(context, ColorRes.andes_white))
                keyboardMainAction.setImageDrawable(iconKeyboard)
            }
        }
    }
}
