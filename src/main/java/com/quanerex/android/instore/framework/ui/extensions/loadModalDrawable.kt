/*
 * Suspends until the resource provider returns a Drawable. The !! turns a null result into a
 * NullPointerException in the calling coroutine.
 */
package com.quanerex.android.instore.framework.ui.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.instore.framework.model.ftu.Modal
import com.quanerex.android.uicomponents.resourceprovider.a
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

// Loads the modal's image through the remote resource provider
internal suspend fun Context.loadModalDrawable(modal: Modal): Drawable {

    return (
        a
            .a(this)
            .apply {
                // If modalContent or its assetDrawable is null, d is set to null.
                d = modal.modalContent?.assetDrawable
            }
            .a().apply {
                a(ProviderType.REMOTE)
            }).execute()!!
}
