/*
 * Loads a drawable for a bottom sheet item: it sets the item's source on a resource provider,
 * builds it, marks the builder as remote and returns whatever F.c yields for that builder.
 */
package com.quanerex.android.cash_rails.business_component.bottom_sheet.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import com.google.android.gms.internal.mlkit_vision_common.F
import com.quanerex.android.cash_rails.business_component.bottom_sheet.model.BottomSheetItemModel
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

internal suspend fun loadAssetType(context: Context, attrs: BottomSheetItemModel): Drawable? {
    // The source is set before build() so that the builder comes from an already configured
    // provider.
    val provider = ResourceProvider.create(context).also {
        it.source = attrs.source()
    }

    val builder = provider.build()
    builder.providerType(ProviderType.REMOTE)
    // The result is returned as is, and may be null.
    return F.c(builder)
}
