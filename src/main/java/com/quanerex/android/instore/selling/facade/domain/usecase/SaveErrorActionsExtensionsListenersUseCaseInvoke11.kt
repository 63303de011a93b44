/*
 * Supplier that returns the ErrorActionsExtensionsListener given at construction on every call, so
 * all consumers share that one listener.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase

import com.mercadopago.errors_public.listeners.ErrorActionsExtensionsListener

internal class SaveErrorActionsExtensionsListenersUseCaseInvoke11(val errorActionsExtensionsListener: ErrorActionsExtensionsListener) :
        Function0<ErrorActionsExtensionsListener> {
    override fun invoke(): ErrorActionsExtensionsListener = errorActionsExtensionsListener
}
