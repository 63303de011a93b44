/*
 * Calls the shortcut endpoint and turns its body into the domain Shortcut, rejecting a body that
 * has nothing to act on. The request carries the operation, brand and store id as given. The
 * reply's model becomes the action, and its components become the track to send, mapped by the
 * shared TrackMapper.
 */
package com.quanerex.android.cash_rails.business_component.shortcutmodal.data.remote

import com.quanerex.android.cash_rails.business_component.shortcutmodal.data.remote.api.ShortcutApi
import com.quanerex.android.cash_rails.business_component.shortcutmodal.data.remote.model.ShortcutsApiModel
import com.quanerex.android.cash_rails.business_component.shortcutmodal.data.remote.model.ShortcutsRequestApiModel
import com.quanerex.android.cash_rails.business_component.shortcutmodal.domain.model.Shortcut
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper
import com.quanerex.android.cash_rails.core.exception.ApiErrorException

internal class ShortcutRemoteDataSource(
    private val api: ShortcutApi,
    private val trackMapper: TrackMapper,
) {

    /**
     * Fetches the shortcut of one store and brand. A response with neither a redirect nor
     * components has nothing to show and throws ApiErrorException; network errors reach the caller.
     */
    suspend fun getShortcut(operation: String, brand: String, storeId: String): Shortcut {
        val response = api.fetchShortcut(
            ShortcutsRequestApiModel(operation = operation, brand = brand, storeId = storeId)
        )
        // A model with an empty redirect still passes when components exist. For example, redirect
        // "" plus components gives an action whose deeplink is the empty string.
        if (response.model?.redirect.isNullOrEmpty() && response.components == null) {
            throw ApiErrorException("SHORTCUT - Error to get data from shortcut endpoint")
        }
        return response.toShortcut()
    }

    private fun ShortcutsApiModel.toShortcut(): Shortcut = Shortcut(
        action = model?.let {
            // A hasPolling of null or false both give isPolling false.
            Shortcut.ShortcutAction(
                deeplink = it.redirect,
                isPolling = it.hasPolling == true,
            )
        },
        components = components?.let {
            // A missing track stays null here, and ShortcutComponents.track() supplies the
            // fallback view track later.
            Shortcut.ShortcutComponents(
                viewTrack = it.track?.let(trackMapper::mapTrack),
            )
        },
    )
}
