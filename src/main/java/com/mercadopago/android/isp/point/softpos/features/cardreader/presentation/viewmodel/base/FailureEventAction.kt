/*
 * Picks which error value to hand, along with the triggering event, to O3.d. A network exception
 * yields CardReaderFailure, and every other case yields a generic CxErrorResult.
 */
package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

import com.google.android.gms.internal.mlkit_vision_common.O3
import com.google.android.gms.internal.mlkit_vision_common.S3
import com.quanerex.android.mpoc.datasource.model.CardReaderEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.MyPinPadException
import com.mercadopago.android.isp.point.softpos.commons.utils.SoftposCxErrorCode
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.CardReaderFailure
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.CxErrorResult

internal class FailureEventAction(
    private val exception: MyPinPadException?,
    private val viewModel: CardReaderViewModel,
    private val event: CardReaderEvent
) {

    suspend fun execute() {
        // A null exception skips the network check and goes straight to the generic error.
        if (exception != null) {
            if (viewModel.isNetworkError(exception)) {
                // Network errors, as judged by viewModel.isNetworkError, pass the
                // CardReaderFailure object itself rather than a coded result.
                O3.d(viewModel, CardReaderFailure, event, null, 4)
            } else {
                O3.d(viewModel, CxErrorResult(S3.b(SoftposCxErrorCode.GENERIC_ERROR)), event, null, 4)
            }
        } else {
            O3.d(viewModel, CxErrorResult(S3.b(SoftposCxErrorCode.GENERIC_ERROR)), event, null, 4)
        }
    }
}
