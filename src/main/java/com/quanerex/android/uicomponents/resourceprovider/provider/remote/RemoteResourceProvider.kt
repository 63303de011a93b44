/*
 * Remote variant of ResourceProvider. Each loader calls an on-demand function inside a lambda run
 * through runSafely, so any thrown error gives null. The dispatcher defaults to Dispatchers.IO.
 */
package com.quanerex.android.uicomponents.resourceprovider.provider.remote

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.quanerex.android.on.demand.resources.core.model.Style
import com.quanerex.android.uicomponents.resourceprovider.provider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.utils.ResourceUtils.runSafely
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class RemoteResourceProvider(dispatcher: CoroutineDispatcher = Dispatchers.IO) :
    ResourceProvider(dispatcher) {

    override fun loadDrawable(context: Context, resourceName: String): Drawable? {
        val loadDrawable = {
            context.onDemandDrawable(resourceName)
        }

        return loadDrawable.runSafely()
    }

    /**
     * Unlike the other two loaders here, this one passes the style and the provider's dispatcher
     * on. The string loader does not use the context at all.
     */
    override fun loadTypeface(context: Context, resourceName: String, style: Style): Typeface? =
        {
            context.onDemandFont(resourceName, style, dispatcher)
        }.runSafely()

    override fun loadString(context: Context, resourceName: String): String? = {
        onDemandStringResources(resourceName)
    }.runSafely()
}
