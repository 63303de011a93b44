/*
 * Turns each content entry of the configuration into an Andes modal page with its title, body and
 * a suspending image loader; ModalConfigurator.buildModal hands the resulting list to the modal
 * builder.
 */
package com.quanerex.android.accountrelationships.commons.webview.actions.showmodal.configurator

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.accountrelationships.commons.webview.actions.showmodal.model.ARWVModalConfiguration
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

internal class ARWVModalContentConfigurator(val configuration: ARWVModalConfiguration) {

    /**
     * There is one page per entry, in list order, and an empty contents list yields no pages. The
     * image lambda only captures the entry's URL and the context, so mapping does not fetch
     * anything.
     */
    fun getModalContents(context: Context): List<AndesModalContent> =
        configuration.contents.map {
            AndesModalContent(
                it.title,
                it.body,
                suspendedDrawable = { getRemoteImage(it.image, context) }
            )
        }

    // Loads the content image from a remote source
    private suspend fun getRemoteImage(url: String?, context: Context): Drawable? {
        // A null URL is passed on as is, and whatever the remote request returns, possibly null,
        // becomes the page image.
        val resourceProvider = ResourceProvider.with(context)
        resourceProvider.url = url
        val requestBuilder = resourceProvider.builder()
        requestBuilder.providerType(ProviderType.REMOTE)
        return requestBuilder.execute()
    }
}
