/*
 * Successful LocationState that carries the Geolocation returned by the provider.
 */
package com.quanerex.android.transferscheckout.checkout.location.data

import com.quanerex.android.location.api.model.Geolocation

data class AvailableLocation(val location: Geolocation) : LocationState
