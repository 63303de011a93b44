package com.quanerex.android.navigationcp

import android.view.View
import com.quanerex.android.cart.manager.networking.CartServiceManager
import com.quanerex.android.shippingaddress.ShippingAddressStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Refreshes the cart, reads the zip code on the IO dispatcher and then
 * shows the location text again when a container is present.
 */
internal fun updateAddress(
    shippingAddressHelper: ShippingAddressStore,
    container: View?,
    fixedText: String?,
    defaultText: String?
) {
    CoroutineScope(Dispatchers.IO).launch {
        // Skipped when getInstance returns null, and the text refresh still runs.
        CartServiceManager.getInstance()?.fetchCart()
        withContext(Dispatchers.IO) {
            shippingAddressHelper.retrieveShippingAddressZipCode()
        }
        withContext(Dispatchers.Main) {
        }
        // The text is shown only after the cart fetch and the zip-code read have returned, since
        // the steps run in sequence.
        container?.let {
            showTextAsync(fixedText, defaultText, shippingAddressHelper, it)
        }
    }
}
