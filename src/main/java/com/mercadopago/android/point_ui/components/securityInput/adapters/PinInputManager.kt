/*
 * Builds a row of SecurityInputPinView children inside pinContainer, keeping them in pins in the
 * same order. animateNewPin hides the pin before the newest at once and fades the newest in after
 * a delay, using one shared Handler. onCharInput and clear are empty open hooks for subclasses.
 */
package com.mercadopago.android.point_ui.components.securityInput.adapters

import android.content.Context
import android.os.Handler
import android.view.animation.AlphaAnimation
import android.widget.LinearLayout
import com.mercadopago.android.point_ui.components.securityInput.SecurityInputPinView
import com.mercadopago.android.point_ui.components.securityInput.factory.SecurityInputPinViewConfiguration
import com.mercadopago.android.point_ui.components.securityInput.status.SecurityInputPinStatus
import java.util.ArrayList

open class PinInputManager(
    val context: Context,
    val config: SecurityInputPinViewConfiguration,
    val pinContainer: LinearLayout,
) {

    val pins: ArrayList<SecurityInputPinView> = ArrayList<SecurityInputPinView>()
    /**
     * addPin never changes pinCount. animateNewPin treats pins[pinCount - 2] as the pin before the
     * newest, so pinCount must match pins.size when it is called.
     */
    var pinCount: Int = 0
    /**
     * The no-argument Handler uses the Looper of the thread that creates the manager.
     */
    val handler: Handler = Handler()
    var pinStyle: Int? = null

    fun addPin(securityInputPinStatus: SecurityInputPinStatus, character: Char?) {
        // pinStyle is read only here, so changing it later affects only pins added afterwards.
        val securityInputPinView = SecurityInputPinView(context, config, securityInputPinStatus, pinStyle)
        character?.let { securityInputPinView.pin = it }
        pins.add(securityInputPinView)
        pinContainer.addView(securityInputPinView)
    }

    open fun onCharInput(character: Char) {
    }

    fun animateNewPin(newPin: SecurityInputPinView) {
        val duration = 500L
        val alphaAnimation = AlphaAnimation(0F, 1F)
        alphaAnimation.setDuration(duration)
        // True only when pinCount is at least 2. For example, pinCount 3 cancels and hides
        // pins[1].
        if (pinCount - 1 > 0) {
            with(pins[pinCount - 2]) {
                if (animation != null) {
                    animation.cancel()
                    clearAnimation()
                }
                // Drops every pending post on the shared handler, including an earlier pin's
                // delayed reveal, so only the reveal posted below stays queued.
                this@PinInputManager.handler.removeCallbacksAndMessages(null)
                status = SecurityInputPinStatus.HIDDEN
                applyStatus()
            }
        }
        // Delay is 500 - 200 = 300 ms, after which a 500 ms fade-in runs and the pin is set to
        // HIDDEN.
        handler.postDelayed(
            {
                newPin.startAnimation(alphaAnimation)
                newPin.status = SecurityInputPinStatus.HIDDEN
                newPin.applyStatus()
            },
            500L.minus(200L),
        )
    }

    open fun clear() {
    }
}
