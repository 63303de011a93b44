/*
 * Click listener that passes onClicked to T3.b, then throttles repeat taps by disabling the button
 * inside the Flox scope for data.throttleMillis, or 300 ms when that is null.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.T3
import com.quanerex.android.addresses.core.framework.flox.bricks.data.ButtonData
import com.quanerex.android.addresses.core.framework.flox.core.getScope
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.flox.engine.Flox
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ButtonClickListener(
        private val onClicked: List<*>,
        private val flox: Flox,
        private val data: ButtonData,
        private val button: AndesButton
        ) : View.OnClickListener {

    override fun onClick(view: View?) {
        T3.b(flox, onClicked)

        val throttleMillis = data.throttleMillis
        val value = throttleMillis ?: 300L

        // With no scope, the button is never disabled and no throttling happens.
        flox.scope
            ?.launch {
                // Keeps the button disabled for the throttle time
                button.isEnabled = false
                delay(value)
                button.isEnabled = true
            }
    }
}
