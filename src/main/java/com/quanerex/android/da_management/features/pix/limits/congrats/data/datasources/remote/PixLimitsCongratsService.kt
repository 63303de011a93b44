/*
 * Forwards the four nullable arguments unchanged to PixLimitsCongratsApi.getCongrats, then hands
 * the response and the PIX_LIMITS_CONGRATS_SERVICE_ERROR code to Q.a and returns its result.
 */
package com.quanerex.android.da_management.features.pix.limits.congrats.data.datasources.remote

import com.google.android.gms.internal.mlkit_vision_common.Q
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import java.math.BigDecimal

internal class PixLimitsCongratsService(
    private val api: PixLimitsCongratsApi
) {

    /**
     * valueAmount becomes the amount query parameter, and the return type is whatever Q.a returns.
     */
    suspend fun getCongrats(journeyId: String?, flowId: String?, valueAmount: BigDecimal?, limitType: String?) =
        Q.a(api.getCongrats(journeyId, flowId, valueAmount, limitType), DaManagementErrorCodes.PIX_LIMITS_CONGRATS_SERVICE_ERROR)
}
