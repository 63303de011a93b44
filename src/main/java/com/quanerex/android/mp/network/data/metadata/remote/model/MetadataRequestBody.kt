/*
 * Request body for the metadata call; location starts null and can only be filled in later through
 * setLocation, because the property is private.
 */
package com.quanerex.android.mp.network.data.metadata.remote.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MetadataRequestBody(
    private var location: LocationRequest? = null
) {
    fun setLocation(location: LocationRequest?) {
        this.location = location
    }
}
