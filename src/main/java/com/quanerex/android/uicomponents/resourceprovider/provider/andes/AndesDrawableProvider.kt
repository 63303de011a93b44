/*
 * Supplies a Drawable on demand by building an IconProvider from the stored context and loading
 * the icon named resourceName on each call.
 */
package com.quanerex.android.uicomponents.resourceprovider.provider.andes

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.icons.IconProvider

internal class AndesDrawableProvider(
    private val context: Context,
    private val resourceName: String
) : () -> Drawable {

    override fun invoke() =
        IconProvider(context).loadIcon(resourceName)
}
