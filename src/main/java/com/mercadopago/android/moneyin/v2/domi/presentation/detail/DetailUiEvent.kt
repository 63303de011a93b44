/*
 * Lists the inputs the detail screen reports as PresentationEvent values. Some are bare objects,
 * and others carry the modal, deeplink, button type or visibility flag needed to handle them.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.detail

import com.mercadopago.android.moneyin.v2.commons.data.model.api.ComplexButtonType
import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ModalAttrs

internal sealed class DetailUiEvent : PresentationEvent {

    /**
     * DetailFragmentAction emits this object from every branch other than 0.
     */
    object RetryPressUiEvent : DetailUiEvent()

    object ConfirmPressUiEvent : DetailUiEvent()

    /**
     * Only type is always present; path is nullable and may be absent.
     */
    data class PressModalButtonUIEvent(val type: ComplexButtonType, val path: String?) : DetailUiEvent()

    data class CancelSchedulePaymentUiEvent(val modal: ModalAttrs) : DetailUiEvent()

    object ClosePressUiEvent : DetailUiEvent()

    data class VisibilityChangedUiEvent(val isHidden: Boolean) : DetailUiEvent()

    data class DownloadPdfUiEvent(val deeplink: DeeplinkAttrs) : DetailUiEvent()

    object BackPressUiEvent : DetailUiEvent()
}
