/*
 * Requests a location via the callback, skipping it when null.
 */
package com.quanerex.android.cashout.presentation.hubitemdetail

suspend fun CashoutHubDetailViewModel.fetchUserLocation() {
    locationCallback?.requestLocation()
}
