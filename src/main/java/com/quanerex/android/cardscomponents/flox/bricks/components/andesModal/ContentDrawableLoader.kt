/*
 * Loads the image for one content page by handing its asset reference to a resource provider,
 * preferring the remote source.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.andesModal

import android.graphics.drawable.Drawable
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

internal suspend fun loadContentDrawable(
    activity: AppCompatActivity,
    modal: AndesContentModel
): Drawable? {
    val provider = ResourceProvider.create(activity)
    provider.resource = modal.asset
    val request = provider.build()
    request.withPreferredProvider(ProviderType.REMOTE)
    // Suspends until the request completes; the result may be null, which callers must handle.
    return request.execute()
}
