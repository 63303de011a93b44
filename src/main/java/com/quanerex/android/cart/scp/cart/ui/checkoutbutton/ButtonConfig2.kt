/*
 * Pairs a button with an optional label and a mutable, initially null state.
 */
package com.quanerex.android.cart.scp.cart.ui.checkoutbutton

import android.widget.Button
import androidx.camera.camera2.interop.f

class ButtonConfig2(
    val button: Button,
    val label: String? = null
) {

    var state: f? = null
}
