/*
 * Supplies the tracking configuration for contacts screens: the path and parameter map given to
 * the constructor are written onto each TrackBuilder through a customization callback. Tracking is
 * always enabled in normal mode, and no tracking module is returned.
 */
package com.quanerex.android.accountrelationships.contacts.tracking

import android.content.Context
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.behaviour.MelidataBehaviour

/**
 * Melidata configuration for contacts tracking
 *
 * @param melidataPath path to track
 * @param params params to track
 */
class ARContactsMelidataConfiguration(
    private val melidataPath: String,
    private val params: Map<String, Any?> = emptyMap(),
) : MelidataBehaviour.MelidataBehaviourConfiguration {

    override fun getTrackMode(): TrackMode = TrackMode.NORMAL

    override fun getTrackingModule(context: Context): String? = null

    override fun isTrackable(): Boolean = true

    /**
     * A new callback is built on each call. It passes this instance so the builder gets this
     * configuration's path and params.
     */
    override fun getTrackCustomizable(): MelidataBehaviour.OnCustomizeTrack =
        MelidataBehaviour.OnCustomizeTrack { builder -> configureBuilder(this, builder) }

    private fun configureBuilder(configuration: ARContactsMelidataConfiguration, builder: TrackBuilder) {
        builder.setPath(configuration.melidataPath)
        // The params may hold null values, such as validation_id when the deep link lacks it.
        builder.withData(configuration.params)
    }
}
