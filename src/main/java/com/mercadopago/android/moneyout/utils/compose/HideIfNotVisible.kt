/*
 * Calls onHidden only when the visible state currently reads false.
 */
package com.mercadopago.android.moneyout.utils.compose

import androidx.compose.runtime.State

suspend fun hideIfNotVisible(visible: State<Boolean>, onHidden: () -> Unit) {
    if (!visible.value) {
        onHidden()
    }
}
