/*
 * Configures Melidata tracking to be always trackable, in normal mode, with no tracking module,
 * and stamps each track with the path and parameters given at construction.
 */
package com.quanerex.android.accountrelationships.commons.tracking

import android.content.Context
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.behaviour.MelidataBehaviour

class AccountRelationshipsMelidataConfiguration(
    private val melidataPath: String,
    private val params: Map<String, String>
) : MelidataBehaviour.MelidataBehaviourConfiguration {

    override fun getTrackMode() = TrackMode.NORMAL

    override fun isTrackable() = true

    /**
     * Returning null leaves the tracking module unset for every context.
     */
    override fun getTrackingModule(context: Context): String? = null

    /**
     * Each instance tracks one fixed path and data map.
     */
    override fun getTrackCustomizable() = object : MelidataBehaviour.OnCustomizeTrack {
        override fun configureTrack(builder: TrackBuilder) {
            builder.run {
                setPath(melidataPath)
                withData(params)
            }
        }
    }
}
