package com.mercadopago.android.moneyout.commons.utils.errorScreenHandler

import android.view.ViewGroup
import android.widget.FrameLayout
import kotlinx.coroutines.delay

/**
 * Removes the error container from its parent, then waits one second.
 */
internal class RemoveErrorViewJob(
    private val parent: ViewGroup,
    private val container: FrameLayout,
) {

    suspend fun run() {
        // Remove the container from the parent
        parent.removeView(container)
        // The caller resumes one second after removal; cancelling during the wait leaves the view
        // already removed.
        delay(1000)
    }
}
