/*
 * Gives each presenter a coroutine scope on the main dispatcher, created on first access and
 * cancelled when the view detaches.
 */
package com.quanerex.android.nfcpayments.flows.core

import com.quanerex.android.uicomponents.mvp.MvpBasePresenter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class BasePresenter : MvpBasePresenter() {

    /**
     * SupervisorJob lets one child fail without cancelling the others.
     */
    private val scopeLazy = lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main) }

    override fun detachView(isFinishing: Boolean) {
        super.detachView(isFinishing)
        // This reads scope, so it creates the scope if it was never used, and the cancelled scope
        // is never rebuilt.
        scope.coroutineContext.cancel(CancellationException("View has been detached"))
    }

    val scope: CoroutineScope by scopeLazy
}
