/*
 * Loads one named resource by asking providers in the given order and passing the first non-null
 * result to block, or a NotFoundException to fallback. The coroutine starts on the main
 * dispatcher, and each provider call runs on that provider's own dispatcher. Both callbacks
 * invoked inside the coroutine therefore run back on main.
 */
package com.quanerex.android.uicomponents.resourceprovider.provider

import android.content.Context
import android.content.res.Resources
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.quanerex.android.uicomponents.resourceprovider.model.ResourceType2
import com.quanerex.android.uicomponents.resourceprovider.provider.andes.AndesResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.provider.local.LocalResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.provider.remote.RemoteResourceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

object ResourceLoader {

    private val scope = CoroutineScope(Dispatchers.Main)

    fun load(
        context: Context,
        resourceName: String?,
        resourceType: ResourceType2.Icon2,
        strategies: List<ProviderType>,
        block: (Any) -> Unit,
        fallback: (Throwable) -> Unit
    ) {

        // A null or empty name fails at once, on the caller's thread, without launching a
        // coroutine.
        if (!resourceName.isNullOrEmpty()) {

            // A fresh provider is created for each entry, so a duplicate entry is queried twice.
            val drawableProviders = strategies.map { providerType ->
                when (providerType) {
                    ProviderType.LOCAL -> LocalResourceProvider()
                    ProviderType.ANDES -> AndesResourceProvider()
                    ProviderType.REMOTE -> RemoteResourceProvider()
                }
            }

            // Each provider is asked for the resource according to its type.
            val type: ResourceType2 = resourceType

            scope.launch {
                try {
                    // The flow is sequential and first() stops collecting at the first non-null
                    // value, so later providers are not asked. Example: with [LOCAL, REMOTE] and
                    // LOCAL returning null, block receives REMOTE's result.
                    val drawable = drawableProviders.asFlow()
                        .mapNotNull { provider ->
                            withContext(provider.dispatcher) {
                                when (type) {
                                    is ResourceType2.Icon2 -> provider.loadDrawable(context, resourceName)
                                    is ResourceType2.Font -> provider.loadTypeface(context, resourceName, type.style)
                                    is ResourceType2.Image2 -> provider.loadDrawable(context, resourceName)
                                }
                            }
                        }
                        .first()

                    block.invoke(drawable)
                } catch (exception: NoSuchElementException) {
                    // Reached when every provider returned null or the strategy list was empty.
                    fallback.invoke(Resources.NotFoundException())
                }
            }
        } else {
            fallback.invoke(Resources.NotFoundException("Resource name can't be empty or null"))
        }
    }
}
