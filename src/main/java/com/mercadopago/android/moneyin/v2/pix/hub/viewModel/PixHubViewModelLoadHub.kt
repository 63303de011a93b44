/*
 * Loads the Pix hub through the repository and publishes Loading, then one outcome: Redirect,
 * Content, AddKey or Error. On success it also stores the help deeplink and texts for later use.
 */
package com.mercadopago.android.moneyin.v2.pix.hub.viewModel

import com.mercadopago.android.moneyin.v2.pix.hub.model.PixHubResponse

internal suspend fun PixHubViewModel.loadHub() {
    liveData.setValue(HubState.Loading)
    val result = runCatching<Unit> {
        response = repository.fetch()
    }
    if (result.isSuccess) {
        // A redirect wins: it is published and the function returns before the help deeplink,
        // texts or model are stored.
        response?.redirect?.let {
            liveData.setValue(HubState.Redirect(it))
            return
        }

        response?.actions?.forEach {
            // If several actions share this id, the last one's deeplink is kept.
            if (it.id == "help") {
                helpDeeplink = it.deeplink
            }
        }

        texts = response?.texts

        // A null model gives Content(null), since its add-key deeplink is null too.
        val model = response?.model as PixHubResponse?
        // Without any key, the user is sent to add one when a deeplink for it is given
        if (!model?.keys.isNullOrEmpty() || model?.addKeyDeeplink == null) {
            liveData.setValue(HubState.Content(model))
        } else {
            liveData.setValue(HubState.AddKey(model.addKeyDeeplink))
        }
    }

    if (result.isFailure) {
        liveData.setValue(HubState.Error)
    }
}
