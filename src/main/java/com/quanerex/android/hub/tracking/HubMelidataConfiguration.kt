/*
 * Supplies a Melidata behaviour configuration that sets the given path and data map on each
 * customized track, always in normal track mode, always trackable, and with no tracking module.
 */
package com.quanerex.android.hub.tracking

import android.content.Context
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.behaviour.MelidataBehaviour

internal class HubMelidataConfiguration(
    private val melidataPath: String,
    private val params: Map<String, Any?>
) : MelidataBehaviour.MelidataBehaviourConfiguration {

    override fun getTrackingModule(context: Context): String? = null

    override fun getTrackCustomizable() = MelidataBehaviour.OnCustomizeTrack {
        it.setPath(melidataPath)
        it.withData(params)
    }

    override fun getTrackMode() = TrackMode.NORMAL

    override fun isTrackable() = true
}
