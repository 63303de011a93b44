/*
 * Loads the image for an alias dialog as a Drawable. It sets up a ResourceProvider from the
 * activity with the dialog's placeholder and forces a remote source before passing the request to
 * the loader.
 */
package com.quanerex.android.singleplayer.billpayments.pxselector

import android.graphics.drawable.Drawable
import com.google.android.gms.internal.mlkit_vision_common.e7
import com.quanerex.android.singleplayer.billpayments.alias.dto.AliasDialog
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

class SelectorDialogDrawable(
    private val activity: SelectorActivity,
    private val aliasDialog: AliasDialog
) {

    suspend fun load(): Drawable? {
        val provider = ResourceProvider.from(activity)
        // When the dialog has no image, the placeholder is set to null.
        provider.placeholder = aliasDialog.image?.placeholder
        val request = provider.build()
        request.providerType(ProviderType.REMOTE)
        // Suspends until the remote drawable is loaded
        return e7.g(request)
    }

}
