package com.mercadopago.android.px.internal.base.use_case

import com.mercadopago.android.px.internal.base.ContextProvider
import com.mercadopago.android.px.internal.callbacks.Response
import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.tracking.internal.Tracker
import com.mercadopago.android.px.tracking.internal.events.FrictionEventTracker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A step of the checkout's domain. [execute] runs [doExecute]; an exception it throws becomes a
 * [Response.Failure], reported as a friction.
 */
abstract class UseCase<in P, out R>(val tracker: Tracker) {

    open val contextProvider: ContextProvider = ContextProvider()

    protected abstract suspend fun doExecute(param: P): Response<R>

    suspend fun execute(param: P): Response<R> =
        try {
            withContext(contextProvider.dispatcher) { doExecute(param) }
        } catch (e: CancellationException) {
            throw e
        } catch (@Suppress("TooGenericExceptionCaught") e: Exception) {
            val error = MercadoPagoError(e)
            trackError(error)
            Response.Failure(error)
        }

    /**
     * Runs the use case in the background and hands the outcome to [success] or [failure] on the
     * main thread.
     */
    fun execute(param: P, success: (R) -> Unit, failure: (MercadoPagoError) -> Unit) {
        CoroutineScope(contextProvider.main).launch {
            when (val response = execute(param)) {
                is Response.Success -> success(response.value)
                is Response.Failure -> failure(response.error)
            }
        }
    }

    private fun trackError(error: MercadoPagoError) {
        tracker.track(
            FrictionEventTracker(
                "/px_checkout/use_case",
                FrictionEventTracker.Id.GENERIC,
                FrictionEventTracker.Style.NON_SCREEN
            ).apply { extraInfo["error_message"] = error.message }
        )
    }
}
