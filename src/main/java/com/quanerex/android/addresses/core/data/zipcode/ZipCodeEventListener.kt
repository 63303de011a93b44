/*
 * Receives dispatcher events on the caller's thread and passes the callback a Location built from
 * the bundle's zip code. It reads "zip_code" first and "zipcode" as fallback, and keeps only the
 * digits.
 */
package com.quanerex.android.addresses.core.data.zipcode

import android.os.Bundle
import com.quanerex.android.addresses.core.commons.Location
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import java.io.IOException

internal class ZipCodeEventListener(
    val callback: (Location) -> Unit
) : Subscriber {
    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    override fun engineClass(): Class<*> = SubscriberDispatcher::class.java

    @Throws(IOException::class)
    override fun onEvent(bundle: Bundle) {
        // For example "12345-678" becomes "12345678"; when neither key is present, the Location
        // gets null.
        val zipCode = (bundle.getString("zip_code") ?: bundle.getString("zipcode"))?.filter { it.isDigit() }

        callback(Location(zipCode))
    }
}
