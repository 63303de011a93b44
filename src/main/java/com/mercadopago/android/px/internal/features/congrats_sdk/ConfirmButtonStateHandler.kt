/*
 * Reacts to confirm-button UI states for CongratsSdkActivity. Each state is sent to one place: the
 * activity's security validation, its congrats event channel, the confirm view model, or the
 * message display. The handler is a plain function object, so it can be passed anywhere a
 * (ConfirmButtonUiState) -> Unit observer is expected. Apart from the activity reference it keeps
 * no state.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk

import com.quanerex.android.congrats.presentation.ui.viewmodel.CongratsEvent
import com.mercadopago.android.px.internal.features.pay_button.ConfirmButtonUiState
import com.mercadopago.android.px.internal.features.pay_button.ConfirmButtonUiStates
import com.mercadopago.android.px.internal.features.pay_button.PayButtonUiStates
import com.mercadopago.android.px.internal.features.pay_button.PayButtonViewModel
import com.mercadopago.android.px.internal.util.MessageUtil
import com.mercadopago.android.px.tracking.internal.events.SecurityValidationFailEvent

class ConfirmButtonStateHandler(private val receiver: CongratsSdkActivity) : Function1<ConfirmButtonUiState, Unit> {
    public override fun invoke(p1: ConfirmButtonUiState): Unit {
        when (p1) {
            is ConfirmButtonUiStates.SecurityValidation -> {
                // Starts validation with no result callback, using the activity as the context and
                // the data carried by the state.
                receiver.securityResultMapperLazy.value.startValidation(receiver, (p1 as ConfirmButtonUiStates.SecurityValidation).securityValidationData)
            }
            is ConfirmButtonUiStates.SecurityValidationFallback -> {
                val validation = (p1 as ConfirmButtonUiStates.SecurityValidationFallback).securityValidationParams
                // The result-returning validation is tried first, so its outcome comes back
                // through the activity's resultLauncher. If that call throws, the failure is
                // tracked only when the view model is a PayButtonViewModel. The plain
                // startValidation path then runs with the state's securityValidationData.
                try {
                    receiver.securityResultMapperLazy.value.startValidationForResult(receiver, validation, receiver.resultLauncher)
                } catch (e: Exception) {
                    (receiver.confirmButtonViewModel as? PayButtonViewModel)?.let { it.tracker.track(SecurityValidationFailEvent(e.localizedMessage.orEmpty())) }
                    receiver.securityResultMapperLazy.value.startValidation(receiver, (p1 as ConfirmButtonUiStates.SecurityValidationFallback).securityValidationData)
                }
            }
            is ConfirmButtonUiStates.SendCongratsEvent -> {
                // The message is resolved to a String against the activity, so the activity must
                // still be usable as a context here. The code and the text are wrapped together in
                // a CongratsEvent.Message.
                receiver.sendCongratsEvent(CongratsEvent.Message((p1 as ConfirmButtonUiStates.SendCongratsEvent).code, (p1 as ConfirmButtonUiStates.SendCongratsEvent).message.get(receiver).toString()))
            }
            is ConfirmButtonUiStates.CongratsClosed -> {
                receiver.sendCongratsEvent(CongratsEvent.Closed)
            }
            is ConfirmButtonUiStates.ConfirmClicked -> {
                // confirmButtonViewModel may be null, and in that case the click does nothing.
                val callback = receiver.confirmButtonViewModel
                callback?.onConfirm()
            }
            is PayButtonUiStates.PayButtonMessage -> {
                // The message is shown with the activity as its host.
                MessageUtil.show(receiver, (p1 as PayButtonUiStates.PayButtonMessage).message)
            }
        }
    }
}
