/*
 * Closed set of outcomes for the limits detail screen: loaded data, loading, a caught exception,
 * nothing to show, a deeplink to follow, or a bare integer code.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.detail.viewmodel

import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model.LimitsDetailDto

sealed class LimitsDetailResult {
    data class ViewData(val limitsDetailDto: LimitsDetailDto) : LimitsDetailResult()
    object Loading : LimitsDetailResult()
    data class Error(val exception: Exception) : LimitsDetailResult()
    object Empty : LimitsDetailResult()
    data class Redirect(val deeplink: String) : LimitsDetailResult()
    data class ResultCode(val code: Int) : LimitsDetailResult()
}
