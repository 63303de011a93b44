/*
 * Click handler that takes the error layout out of its container and then runs the retry action on
 * the main thread.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

class RetryClickListener(
    private val container: ViewGroup,
    private val retryAction: () -> Unit,
    private val errorLayout: FrameLayout
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A new scope on the main dispatcher is created for each click; removing the layout first
        // means the retry starts with the error layout already gone from the container.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            container.removeView(errorLayout)
            retryAction()
        }
    }
}
