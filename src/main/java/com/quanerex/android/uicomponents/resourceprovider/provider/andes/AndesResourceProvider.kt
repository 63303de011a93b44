/*
 * Implements ResourceProvider by passing each name to a Context extension inside a lambda, then
 * running that lambda through runSafely. A thrown error therefore yields null instead of
 * propagating to the caller.
 */
package com.quanerex.android.uicomponents.resourceprovider.provider.andes

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.quanerex.android.on.demand.resources.core.model.Style
import com.quanerex.android.uicomponents.resourceprovider.provider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.utils.ResourceUtils.runSafely
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class AndesResourceProvider(dispatcher: CoroutineDispatcher = Dispatchers.Default) :
    ResourceProvider(dispatcher) {

    override fun loadDrawable(context: Context, resourceName: String): Drawable? {
        // Wrapping the lookup in a lambda delays it until runSafely can catch what it throws.
        // Missing-resource errors return null without a crash report.
        val loadDrawable = {
            context.getDrawable(resourceName)
        }

        return loadDrawable.runSafely()
    }

    override fun loadTypeface(context: Context, resourceName: String, style: Style): Typeface? =
        {
            context.getFont(resourceName)
        }.runSafely()

    override fun loadString(context: Context, resourceName: String): String? = {
        context.getStringResources(resourceName)
    }.runSafely()

}
