/*
 * Copies every entry of a map into a profile item's two tracking extras, the item's own track and
 * its action's track, and returns a copy holding both.
 */
package com.mercadopago.android.moneyout.utils.track

import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem

internal fun ProfileItem.mergeExtraData(map: HashMap<String, String>): ProfileItem {
    val action = this.profileAction
    val actionExtras = action?.track?.extraData
    val trackExtras = this.track?.extraData

    // putAll writes into the maps already held by this item. Keys from map overwrite same-named
    // ones, so extras {a=1} merged with {a=2, b=3} become {a=2, b=3}. A null track skips its
    // merge.
    actionExtras?.putAll(map)
    trackExtras?.putAll(map)

    val newTrack = this.track?.copy(extraData = trackExtras)
    // A null action gives a null profileAction in the result, and an action whose track is null
    // keeps a null track.
    val actionTrack = action?.copy(track = action.track?.copy(extraData = actionExtras))

    return this.copy(profileAction = actionTrack, track = newTrack)
}
