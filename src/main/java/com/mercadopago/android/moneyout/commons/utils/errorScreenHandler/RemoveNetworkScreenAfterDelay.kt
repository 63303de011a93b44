/*
 * Detaches the network container from its parent, then suspends the caller for one second before
 * returning.
 */
package com.mercadopago.android.moneyout.commons.utils.errorScreenHandler

import android.view.ViewGroup
import android.widget.FrameLayout
import kotlinx.coroutines.delay

internal suspend fun removeNetworkScreenAfterDelay(
    moneyOutContainer: ViewGroup,
    container: FrameLayout
) {
    moneyOutContainer.removeView(container)
    delay(1000)
}
