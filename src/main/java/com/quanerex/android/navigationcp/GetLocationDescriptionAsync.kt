package com.quanerex.android.navigationcp

import com.quanerex.android.shippingaddress.ShippingAddressStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Retrieves shipping address on an IO thread.
 * The fixed text wins over the stored address description, which wins over the default text.
 */
internal suspend fun getLocationDescriptionAsync(
    fixedText: String?,
    shippingAddressHelper: ShippingAddressStore?,
    defaultText: String?
): String? = withContext(Dispatchers.IO) {
    // Only null falls through, so an empty fixedText or stored description still wins over the
    // later sources.
    fixedText
        ?: shippingAddressHelper?.retrieveShippingAddressDescription()
        ?: defaultText
}
