/*
 * Makes the same request as loadModalDrawable, but the image name is passed in directly; a null
 * result from execute throws through !!.
 */
package com.quanerex.android.instore.framework.ui.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.uicomponents.resourceprovider.a
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

// Loads the named image through the remote resource provider
internal suspend fun Context.loadOdrDrawable(odrImageName: String): Drawable {

    return (
        a
            .a(this)
            .apply {
                d = odrImageName
            }
            .a().apply {
                // Only the remote provider type is requested here.
                a(ProviderType.REMOTE)
            }).execute()!!
}
