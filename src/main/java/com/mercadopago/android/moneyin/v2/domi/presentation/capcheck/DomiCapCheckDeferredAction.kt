package com.mercadopago.android.moneyin.v2.domi.presentation.capcheck

import com.mercadopago.android.moneyin.v2.domi.presentation.capcheck.factory.DomiCapCheckViewModelFactory

// Action 0 builds the view model factory; the others send a UI event through the fragment.
internal class DomiCapCheckDeferredAction(
    private val fragment: DomiCapCheckFragment,
    private val actionId: Int
) : () -> Any {

    override fun invoke(): Any = when (actionId) {
        // The factory cannot be built without the fragment's DI component and its presentation, so
        // this throws instead.
        0 -> fragment.diComponent?.presentation
            ?.let { DomiCapCheckViewModelFactory(fragment, it.repository, it.capCheckMapper) }
            ?: throw ClassNotFoundException()

        // Action 1 sends close, and any other non-zero id sends retry.
        1 -> fragment.emitUiEvent(DomiCapCheckUiEvent.CloseUiEvent)
        else -> fragment.emitUiEvent(DomiCapCheckUiEvent.RetryUiEvent)
    }
}
