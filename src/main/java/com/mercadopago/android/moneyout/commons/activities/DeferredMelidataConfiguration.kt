package com.mercadopago.android.moneyout.commons.activities

import android.content.Context
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.behaviour.MelidataBehaviour

/**
 * Melidata configuration class for deferred tracks.
 * 
 * This class implements both MelidataBehaviourConfiguration and OnCustomizeTrack
 * and clears the path of every track it customizes.
 * 
 * Implementation details:
 * - Track mode: DEFERRED
 * - Trackable: enabled for all tracks
 * - Module: null
 * - Path configuration: path set to null
 */
class DeferredMelidataConfiguration : MelidataBehaviour.MelidataBehaviourConfiguration,
    MelidataBehaviour.OnCustomizeTrack {

    /**
     * Gets the tracking module identifier.
     * 
     * @param context The application context
     * @return null indicating no specific module is configured
     */
    override fun getTrackingModule(context: Context): String? = null

    /**
     * Gets the tracking mode for this configuration.
     * 
     * @return TrackMode.DEFERRED
     */
    override fun getTrackMode(): TrackMode? = TrackMode.DEFERRED
    
    /**
     * Indicates whether tracks can be sent to the server.
     * 
     * @return true to indicate tracks are trackable
     */
    override fun isTrackable(): Boolean = true

    /**
     * Gets the track customization interface.
     * Returns this instance to provide custom track building behavior.
     * 
     * @return This configuration instance for track customization
     */
    override fun getTrackCustomizable(): MelidataBehaviour.OnCustomizeTrack? = this

    /**
     * Customizes the track builder before the event is sent.
     * Removes the path from the track builder.
     * 
     * @param builder The track builder to customize
     */
    override fun customizeTrackBuilder(builder: TrackBuilder) {
        // This runs on every track this configuration customizes. Any path set earlier on the
        // builder is discarded, and nothing here sets one back.
        builder.setPath(null)
    }
}
