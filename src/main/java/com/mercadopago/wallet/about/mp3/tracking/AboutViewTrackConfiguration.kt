/*
 * Sets up Melidata tracking for the about screen: always trackable, in normal mode, under the
 * module name "AboutScreen". Every track is handed to an AboutViewTrackCustomizer.
 */
package com.mercadopago.wallet.about.mp3.tracking

import android.content.Context
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.behaviour.MelidataBehaviour

class AboutViewTrackConfiguration : MelidataBehaviour.MelidataBehaviourConfiguration {
    override fun getTrackingModule(context: Context) = "AboutScreen"
    override fun isTrackable() = true
    override fun getTrackMode() = TrackMode.NORMAL
    /**
     * Each call returns a new customizer instance.
     */
    override fun getTrackCustomizable(): MelidataBehaviour.OnCustomizeTrack = AboutViewTrackCustomizer()

    companion object
}
