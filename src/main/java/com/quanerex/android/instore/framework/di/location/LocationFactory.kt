/*
 * Builds an ISLocationProviderImpl for the given Android context, pairing each new provider with
 * its own new LocationCallbackListener, so no listener is shared between calls.
 */
package com.quanerex.android.instore.framework.di.location

import android.content.Context
import com.quanerex.android.instore.core.location.ISLocationProviderImpl
import com.quanerex.android.instore.core.location.LocationCallbackListener

object LocationFactory {

    fun createLocationProvider(context: Context): ISLocationProviderImpl = ISLocationProviderImpl(
        context,
        LocationCallbackListener(),
    )

}
