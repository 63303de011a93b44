package com.quanerex.android.flox.utils

import android.content.Context
import com.quanerex.android.uicomponents.resourceprovider.builder.ResourceProviderBuilder

/** Resource lookups for icons of andes components built by flox bricks. */
object ResourceProviderUtils {

    /** The same lookup as [IconResourceUtils.buildIconResource]. */
    fun createResourceProvider(context: Context, iconName: String?): ResourceProviderBuilder =
        IconResourceUtils.buildIconResource(context, iconName)
}
