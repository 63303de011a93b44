/*
 * Defines the closed set of events that the FTU observer handles. Objects carry no data, and the
 * data classes carry a deeplink (optional for both retrieved events) or modal content.
 */
package com.quanerex.android.discounts.payers.addresses.ftu.view

import com.quanerex.android.discounts.payers.addresses.ftu.domain.FtuModal

sealed class FtuViewEvent {
    object BackPressed : FtuViewEvent()

    data class LocationRetrieved(val deeplink: String? = null) : FtuViewEvent()

    data class AddressRetrieved(val deeplink: String? = null) : FtuViewEvent()

    data class OpenDeeplink(val deeplink: String) : FtuViewEvent()

    data class LoadModalContent(val content: FtuModal) : FtuViewEvent()

    object ShowPermissions : FtuViewEvent()

    object Retry : FtuViewEvent()

    object Dismiss2 : FtuViewEvent()
}
