package com.quanerex.android.uicomponents.resourceprovider.builder

import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.quanerex.android.uicomponents.resourceprovider.provider.ResourceLoader

class ResourceProviderBuilder(private val resourceProvider: ResourceProvider) {

    /**
     * Replaces any earlier list. The argument order sets the lookup priority.
     */
    fun setProviderTypes(vararg providerType: ProviderType) {
        resourceProvider.providerTypes = providerType.toList()
    }

    /**
     * Provider types must be set first. success only ever receives a non-null resource.
     */
    fun load(
        success: (Any?) -> Unit,
        fallback: (Throwable) -> Unit
    ) {
        ResourceLoader.load(
            resourceProvider.context,
            resourceProvider.resourceName,
            resourceProvider.type,
            resourceProvider.providerTypes,
            { resource -> success(resource) },
            fallback
        )
    }
}
