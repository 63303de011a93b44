/*
 * Maps each ProcessFailure case to a FlowErrors code in one when expression with no else branch,
 * so every failure reaching the flow becomes a single error code; most cases map to a fixed
 * constant.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.extensions

import com.google.android.gms.internal.mlkit_vision_common.h4
import com.mercadopago.android.isp.point.mpoc.tte.model.FlowErrors
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.ProcessFailure

/**
 * CardTimeOut and TimeOutError both yield TIME_OUT, so they can't be told apart after mapping;
 * only ScreenError passes its wrapped error to h4.c for its result.
 */
public fun ProcessFailure.toFlowErrors(): FlowErrors = when (this) {
    is ProcessFailure.DynamicFeatureError -> FlowErrors.DF_INTERNAL_ERROR
    is ProcessFailure.DevModeOn -> FlowErrors.DEV_MODE_ON
    is ProcessFailure.NfcError -> FlowErrors.NFC_OFF
    is ProcessFailure.GenericDetailsError -> FlowErrors.INTERNET_ERROR
    is ProcessFailure.ScreenError -> h4.c(this.error)
    is ProcessFailure.CardTimeOut -> FlowErrors.TIME_OUT
    is ProcessFailure.TimeOutError -> FlowErrors.TIME_OUT
    is ProcessFailure.ActionError -> FlowErrors.ACTION_ERROR
}
