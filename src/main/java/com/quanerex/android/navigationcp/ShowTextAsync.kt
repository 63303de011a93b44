package com.quanerex.android.navigationcp

import android.view.View
import com.quanerex.android.shippingaddress.ShippingAddressStore

/**
 * Resolves the location text and writes it into [container],
 * suspending until [setLocationDescription] completes.
 *
 * @param fixedText explicit text that takes precedence over any stored address
 * @param defaultText fallback string used when neither [fixedText] nor the
 *   address store returns a value
 * @param shippingAddressHelper optional store for the persisted delivery address
 * @param container the root view of the navigation component
 */
internal suspend fun showTextAsync(
    fixedText: String?,
    defaultText: String?,
    shippingAddressHelper: ShippingAddressStore?,
    container: View
) {
    // The lookup switches to IO itself, so this may be called from any dispatcher.
    val locationDescription = getLocationDescriptionAsync(fixedText, shippingAddressHelper, defaultText)
    // A null description is still written, which leaves the destination view with empty text.
    setLocationDescription(container, locationDescription)
}
