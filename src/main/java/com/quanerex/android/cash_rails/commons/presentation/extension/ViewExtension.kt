package com.quanerex.android.cash_rails.commons.presentation.extension

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads a drawable from ODR based on the provided asset name.
 * Any failure while loading or delivering the drawable is ignored.
 *
 * @param context The context to use for loading the resource.
 * @param asset The name of the ODR asset to load.
 * @param block A function block that receives the loaded Drawable on the main thread.
 */
internal fun CoroutineScope.getDrawableFromOdr(context: Context, asset: String, block: (Drawable) -> Unit) {
    launch {
        runCatching {
            // Loading runs on the scope's dispatcher; only the block is switched to Main.
            val drawable = (
                ResourceProvider.create(context)
                    .apply { resourceName = asset }
                    .build()
                    .apply { setProviderTypes(ProviderType.REMOTE) }
            ).execute()
            withContext(Dispatchers.Main) {
                drawable?.let(block)
            }
        }.onFailure {
            // runCatching also catches CancellationException and failures thrown by the block, so
            // all of them end silently here.
            return@launch
        }
    }
}
