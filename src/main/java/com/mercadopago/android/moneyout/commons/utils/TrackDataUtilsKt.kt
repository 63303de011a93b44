/*
 * Attaches filter tracking flags to a profile item's tracking data. buildFilterParams builds the
 * string map, and mergeTrackData writes it into the item's own track, its options track and the
 * track of every option action, then rebuilds the item with copy.
 */
package com.mercadopago.android.moneyout.commons.utils

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

internal fun buildFilterParams(
    isFromFavorites: Boolean,
    isFromContact: Boolean,
    isFromKeyboard: Boolean,
    ) :HashMap<String, String> {
    return hashMapOf(
        "from_favorites_filter" to isFromFavorites.toString(),
        "from_search_filter" to (!isFromContact).toString(),
        "textfield_focus" to isFromKeyboard.toString(),
    )
}

internal fun ProfileItem.mergeTrackData(map: HashMap<String, String>): ProfileItem {
    val options = this.options
    val optionsTrackData: HashMap<String, String>? = this.options?.track?.extraData
    val itemTrackData: HashMap<String, String>? = this.track?.extraData
    val actions = options?.actions?.map {
        val actionsExtraData = it.track?.extraData
        // putAll writes into the extraData maps the receiver already holds, so those maps change
        // too and the given keys overwrite equal keys. A null track or null extraData stays null.
        actionsExtraData?.putAll(map)
        it.copy(track = it.track?.copy(extraData = actionsExtraData))
    }
    optionsTrackData?.putAll(map)
    itemTrackData?.putAll(map)
    val trackItem = this.track?.copy(extraData = itemTrackData)
    val trackOptions = options?.let {
        it.copy(actions = actions, track = it.track?.copy(extraData = optionsTrackData))
    }
    return this.copy(options = trackOptions, track=trackItem)
}
