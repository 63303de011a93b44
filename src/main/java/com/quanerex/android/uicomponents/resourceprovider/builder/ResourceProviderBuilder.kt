/*
 * Starts ResourceLoader loads from the state of one ResourceProvider, read at call time, either
 * with callbacks or as a suspending call.
 */
package com.quanerex.android.uicomponents.resourceprovider.builder

import android.graphics.drawable.Drawable
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.quanerex.android.uicomponents.resourceprovider.provider.ResourceLoader
import kotlin.coroutines.suspendCoroutine

class ResourceProviderBuilder(private val resourceProvider: ResourceProvider) {

    /**
     * List order is the order the providers are tried in; calling again replaces the earlier list
     * rather than adding to it.
     */
    fun setProviderTypes(vararg providerType: ProviderType) {
        resourceProvider.providerTypes = providerType.toList()
    }

    fun load(
        success: (Drawable) -> Unit,
        fallback: (Throwable) -> Unit
    ) {
        // Success is wrapped in ImageSuccessCallback while fallback goes through unchanged, so it
        // gets a NotFoundException when the name is null or empty or when no provider returns a
        // value.
        ResourceLoader.load(
            resourceProvider.context,
            resourceProvider.resourceName,
            resourceProvider.type,
            resourceProvider.providerTypes,
            ImageSuccessCallback(success),
            fallback
        )
    }

    /**
     * Suspending form of [load]: resumes with the drawable, or throws what the fallback receives
     * (an ExecuteBuilderException when there is none). Provider types must be set first.
     */
    suspend fun execute(): Drawable? = suspendCoroutine<Any?> { continuation ->
        ResourceLoader.load(
            resourceProvider.context,
            resourceProvider.resourceName,
            resourceProvider.type,
            resourceProvider.providerTypes,
            ExecuteBuilderSuccessCallback(continuation),
            ExecuteBuilderErrorCallback(continuation)
        )
    } as Drawable?
}
