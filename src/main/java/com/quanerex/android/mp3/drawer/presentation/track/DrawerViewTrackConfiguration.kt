/*
 * Configures tracking for the drawer view as normal-mode and trackable with no module, and the
 * same object rewrites each track's path.
 */
package com.quanerex.android.mp3.drawer.presentation.track

import android.content.Context
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.behaviour.MelidataBehaviour

class DrawerViewTrackConfiguration : MelidataBehaviour.MelidataBehaviourConfiguration, MelidataBehaviour.OnCustomizeTrack {

    override fun getTrackingModule(context: Context): String? = null

    override fun getTrackMode() = TrackMode.NORMAL

    override fun isTrackable() = true

    /**
     * Returning this routes track customization to customizeTrackBuilder below.
     */
    override fun getTrackCustomizable(): MelidataBehaviour.OnCustomizeTrack = this

    override fun customizeTrackBuilder(builder: TrackBuilder) {
        // Fixed path, whatever the builder held before.
        builder.setPath("/drawer")
    }
}
