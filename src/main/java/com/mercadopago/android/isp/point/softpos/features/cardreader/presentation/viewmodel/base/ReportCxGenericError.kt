package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

import com.google.android.gms.internal.mlkit_vision_common.O3
import com.google.android.gms.internal.mlkit_vision_common.S3
import com.mercadopago.android.isp.point.softpos.commons.utils.SoftposCxErrorCode
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.CxErrorResult

/**
 * Reports encapsulated [SoftposCxErrorCode.GENERIC_ERROR] for this view model.
 * */
internal fun CardReaderViewModel.reportCxGenericError() {
    // 6 leaves the last two parameters at their defaults
    O3.d(
        this,
        CxErrorResult(
            S3.b(
                SoftposCxErrorCode.GENERIC_ERROR
            )
        ),
        null,
        null,
        6
    )
}
