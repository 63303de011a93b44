/*
 * Loads a drawable for the location permission modal from a resource provider that is built for
 * this context and keyed by a fixed provider key.
 */
package com.quanerex.android.discovery.activities.permissionmodal

import android.content.Context
import android.graphics.drawable.Drawable
import com.google.android.gms.internal.mlkit_vision_common.m8
import com.quanerex.android.uicomponents.resourceprovider.ResourceProviderFactory
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

internal class PermissionsModalContent(private val context: Context) {

    suspend fun load(): Drawable {
        val builder = ResourceProviderFactory.newBuilder(context)
        builder.providerKey = GPS_PERMISSION_PROVIDER_KEY
        val resourceProvider = builder.build()
        // The provider is switched to REMOTE after it is built and before it is handed to the call
        // below.
        resourceProvider.setProviderType(ProviderType.REMOTE)
        return m8.k(resourceProvider)
    }

    companion object {
        private const val GPS_PERMISSION_PROVIDER_KEY = "discovery_location_permission_mp"
    }
}
