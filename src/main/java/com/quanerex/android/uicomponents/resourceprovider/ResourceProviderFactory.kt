package com.quanerex.android.uicomponents.resourceprovider

import android.content.Context
import com.quanerex.android.uicomponents.resourceprovider.builder.ResourceProviderBuilder

/** Makes resource providers; the same as [ResourceProvider.create], under the names callers use. */
object ResourceProviderFactory {
    @JvmStatic
    fun create(context: Context): ResourceProvider = ResourceProvider.create(context)

    @JvmStatic
    fun from(context: Context): ResourceProvider = create(context)

    /** A provider's builder, ready for its provider types and load. */
    @JvmStatic
    fun newBuilder(context: Context): ResourceProviderBuilder = create(context).build()
}
