/*
 * Fetches a JSON resource by name through RemoteResources and reads it fully as UTF-8, returning
 * null when the call yields nothing.
 */
package com.quanerex.android.uicomponents.resourceprovider.provider.remote

import com.quanerex.android.on.demand.resources.core.RemoteResources
import com.quanerex.android.on.demand.resources.core.builder.RemoteJsonBuilder
import okio.buffer

internal class RemoteJsonProvider(
    private val resourceName: String
) : () -> String? {

    override fun invoke(): String? {
        val remoteJson = (RemoteResources.json().setResource(resourceName) as RemoteJsonBuilder).call()
        val asString = remoteJson?.run {
            buffer().readUtf8()
        }
        // Closes the fetched source after its text has been read.
        remoteJson?.close()
        return asString
    }
}
