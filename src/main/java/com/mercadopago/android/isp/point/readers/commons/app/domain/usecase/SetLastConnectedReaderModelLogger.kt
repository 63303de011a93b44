/*
 * Wraps a receiver as a one-argument Function1<Exception, Unit> that presents itself as the
 * logError function of ConnectedReaderUseCase.
 */
package com.mercadopago.android.isp.point.readers.commons.app.domain.usecase

import com.quanerex.android.commons.logging.Log
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetLastConnectedReaderModelLogger(receiver: Any) :
    FunctionReferenceImpl(1, receiver, ConnectedReaderUseCase::class.java, "logError", "logError(Ljava/lang/Exception;)V", 0),
    Function1<Exception, Unit> {
    override fun invoke(exception: Exception) {
        // Logs only when the INFO level is enabled
        if (Log.h(Log.LogLevel.INFO)) {
            Log.f("POS_READERS_LOG")
        }
    }
}
