package com.mercadopago.mpos.fcu.services

import com.google.android.gms.internal.mlkit_vision_face.G0
import com.quanerex.android.app_monitoring.core.AppMonitoring
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * FirmwareDownloader passes the CoroutineExceptionHandler key, so uncaught failures in its scope
 * are routed here for reporting.
 */
class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        G0.b(AppMonitoring.errorReporter, exception)
    }
}
