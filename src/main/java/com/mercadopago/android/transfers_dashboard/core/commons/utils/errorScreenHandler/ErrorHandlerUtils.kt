package com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler

import android.view.ViewGroup
import android.widget.FrameLayout
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.RemoveViewRunnable
import kotlinx.coroutines.delay

suspend fun runAndRemoveErrorScreen(
    action: () -> Unit,
    container: ViewGroup,
    errorScreenContainer: FrameLayout
) {
    action.invoke()
    container.post(RemoveViewRunnable(container, errorScreenContainer, 1))
    delay(1000L)
}
