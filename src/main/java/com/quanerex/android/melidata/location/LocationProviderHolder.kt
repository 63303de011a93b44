/*
 * Holds a location provider, which by default reads the saved geolocation storage.
 */
package com.quanerex.android.melidata.location

import android.content.Context

class LocationProviderHolder(
    mContext: Context,
    @JvmField
    val provider: LocationProvider = DefaultLocationProvider(mContext)
) {
    constructor(applicationContext: Context) : this(applicationContext, DefaultLocationProvider(applicationContext))
}
