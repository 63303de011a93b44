/*
 * Wraps HomeViewModel.onLocationRetrieved as a (Geolocation) -> Unit function value, passing each
 * location straight to the view model.
 */
package com.quanerex.android.discounts.payers.home.view.ui

import com.quanerex.android.location.core.model.Geolocation

internal class OnLocationRetrievedCallback(private val receiver: HomeViewModel) : (Geolocation) -> Unit {

    @Suppress("KotlinConstantConditions")
    override fun invoke(item: Geolocation) = receiver.onLocationRetrieved(item)
}
