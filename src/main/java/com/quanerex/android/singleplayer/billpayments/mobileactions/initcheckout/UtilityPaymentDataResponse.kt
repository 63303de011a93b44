/*
 * Represents a utility payment data result as either a utility to pay or a deep link to redirect
 * to.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.initcheckout

import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility

/**
 * Sealed, so a when over it can cover both cases without an else branch.
 */
sealed class UtilityPaymentDataResponse {
    data class UtilityResponse(val utility: Utility) : UtilityPaymentDataResponse()
    data class RedirectResponse(val deepLink: DeepLink) : UtilityPaymentDataResponse()
}
