/*
 * Holds a tips operation's outcome: a boolean result, or an analytics error.
 */
package com.mercadopago.mpos.fcu.features.tips

import com.mercadopago.mpos.fcu.features.tips.analytics.AnalyticsError

sealed class TipsResult {

    data class Success(val result: Boolean) : TipsResult()

    data class Error(val error: AnalyticsError) : TipsResult()
}
