/*
 * Supplies LocationProvider instances backed by ISLocationProviderImpl.
 */
package com.quanerex.android.instore.framework.di.location

import android.content.Context
import com.quanerex.android.instore.core.location.ISLocationProviderImpl
import com.quanerex.android.instore.core.location.LocationCallbackListener
import com.quanerex.android.instore.core.location.LocationProvider

object LocationFactory {

    /**
     * Every call builds a fresh provider with its own LocationCallbackListener, so nothing is
     * shared between callers.
     */
    fun createLocationProvider(context: Context): LocationProvider = ISLocationProviderImpl(
        context,
        LocationCallbackListener(),
    )

}
