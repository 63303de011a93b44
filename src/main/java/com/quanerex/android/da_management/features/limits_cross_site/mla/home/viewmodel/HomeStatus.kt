/*
 * The states the limits home view model publishes, from loading through fetched data, redirect,
 * error or empty, to the end of a request.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.home.viewmodel

import com.quanerex.android.da_management.features.limits_cross_site.mla.home.model.LimitsHomeDto

sealed class HomeStatus {
    object Loading : HomeStatus()
    object Done : HomeStatus()
    data class ViewData(val limitsHomeDto: LimitsHomeDto) : HomeStatus()
    data class Redirect(val deeplink: String) : HomeStatus()
    data class Error(val exception: Exception) : HomeStatus()
    object Empty : HomeStatus()
}
