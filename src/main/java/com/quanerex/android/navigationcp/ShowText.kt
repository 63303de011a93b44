/*
 * Starts location text display without suspending the caller: a new IO-dispatched coroutine
 * resolves and writes the description, doing nothing when the container is null.
 */
package com.quanerex.android.navigationcp

import android.view.View
import com.quanerex.android.shippingaddress.ShippingAddressStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun showText(
    container: View?,
    fixedText: String?,
    defaultText: String?,
    shippingAddressHelper: ShippingAddressStore?
) {
    CoroutineScope(Dispatchers.IO).launch {
        container?.let {
            showTextAsync(fixedText, defaultText, shippingAddressHelper, it)
        }
    }
}
