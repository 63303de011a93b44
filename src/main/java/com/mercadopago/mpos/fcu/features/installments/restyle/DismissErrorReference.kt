/*
 * Wraps an InstallmentsComposeDelegate as a no-argument callback that dismisses its current error
 * state; the activity passes it to the Compose content as the error-dismiss handler.
 */
package com.mercadopago.mpos.fcu.features.installments.restyle

import com.mercadopago.mpos.fcu.features.installments.compose.delegate.InstallmentsComposeDelegate
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DismissErrorReference(receiver: Any) :
    FunctionReferenceImpl(0, receiver, InstallmentsComposeDelegate::class.java, "dismissError", "dismissError()V", 0),
    Function0<Unit> {
    override fun invoke() {
        val delegate = receiver as InstallmentsComposeDelegate
        delegate.errorState.dismiss()
    }
}
