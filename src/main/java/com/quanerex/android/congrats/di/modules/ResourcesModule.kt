/*
 * Lazily creates one StringLookupProvider from the context and a lazily created ResourceFactory;
 * getResourceProvider forces both on its first call.
 */
package com.quanerex.android.congrats.di.modules

import android.content.Context
import com.quanerex.android.congrats.integration.utils.resource.StringLookupProvider

internal class ResourcesModule(context: Context) {

    /**
     * The factory property is declared below, but this lambda only reads it when first run, after
     * construction has initialized it.
     */
    val lazyResourceProvider: Lazy<StringLookupProvider> = lazy {
        StringLookupProvider(context, lazyResourceFactory.value)
    }

    fun getResourceProvider(): StringLookupProvider = lazyResourceProvider.value

    val lazyResourceFactory: Lazy<ResourceFactory> = lazy {
        ResourceFactory()
    }
}
