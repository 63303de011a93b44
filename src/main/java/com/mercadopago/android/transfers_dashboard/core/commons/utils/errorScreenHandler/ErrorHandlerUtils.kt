/*
 * Offers two error UI helpers. One suspending function runs an action, queues removal of the error
 * overlay from its container, then waits one second. An extension on ConstraintLayout collects
 * settings through a builder block and shows a snackbar through ErrorHandler with an owner, a
 * numeric code and a screen name.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler

import android.view.ViewGroup
import android.widget.FrameLayout
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.RemoveViewRunnable
import kotlinx.coroutines.delay
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.SnackBarAction
import com.quanerex.android.errorhandler.v2.core.model.SnackBarConfigBuilder
import java.util.concurrent.atomic.AtomicBoolean

suspend fun runAndRemoveErrorScreen(
    action: () -> Unit,
    container: ViewGroup,
    errorScreenContainer: FrameLayout
) {
    action.invoke()
    // Posting queues the removal on the container's message queue instead of doing it inline. The
    // coroutine then stays suspended for 1000 ms.
    container.post(RemoveViewRunnable(container, errorScreenContainer, 1))
    delay(1000L)
}

private val defaultHandler by lazy { DefaultErrorScreenHandler() }

private var clickListener: RetryClickListener? = null
private val firstLaunch = AtomicBoolean(true)
private var currentTitle: String? = null
private var currentMessage: String? = null

fun ConstraintLayout.showCustomErrorSnackbar(block: CustomErrorSnackbarBuilder.() -> Unit) {
    val cs = CustomErrorSnackbarBuilder()
    block.invoke(cs)

    val oldSnackbarConfig = cs.errorSnackbarConfig

    // Only the message is carried over into a fresh config, which gets a retry action only when
    // snackbarAction is set.
    val snackbarConfig = SnackBarConfigBuilder(oldSnackbarConfig.message)

    cs.snackbarAction?.let {
        snackbarConfig.setAction(SnackBarAction(retryListener = it))
    }

    ErrorHandler.showSnackBarError(
        v = this,
        errorContext = ErrorContextBuilder(
            owner = cs.errorCodeContext.owner,
            errorCode = cs.errorCodeContext.errorValue?.toIntOrNull()
                ?: ErrorCodes.GENERIC_ERROR.value.toInt(),
            screen = cs.errorCodeContext.screen ?: "",

        ).build(),
        config = snackbarConfig.build()
    )
}
