package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

import com.google.android.gms.internal.mlkit_vision_common.O3
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.GenericErrorResult

/**
 * Reports [GenericErrorResult] for this view model.
 * */
internal fun CardReaderViewModel.reportGenericErrorResult() {
    // 6 leaves the last two parameters at their defaults
    O3.d(this, GenericErrorResult, null, null, 6)
}
