/*
 * Supplies a tracking configuration that is always trackable, uses deferred track mode and names
 * no tracking module. Its customizer rewrites every track builder it is given to a fixed generic
 * landing path and adds a version data entry.
 */
package com.quanerex.android.cx.support.yoshi.util

import android.content.Context
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.behaviour.MelidataBehaviour

class CustomMelidataConfiguration : MelidataBehaviour.MelidataBehaviourConfiguration {

    private val MELIDATA_VERSION_PARAM = "version"
    private val MELIDATA_VERSION_VALUE = "2"
    private val GENERIC_PATH = "/generic/landing"

    /**
     * Built once per configuration object. getTrackCustomizable returns this field, so every call
     * gets the same customizer, and each track it customizes ends up with the path and version
     * value set here.
     */
    private val track: MelidataBehaviour.OnCustomizeTrack = object : MelidataBehaviour.OnCustomizeTrack {
        override fun customizeTrackBuilder(builder: TrackBuilder) {
            builder
                .setPath(GENERIC_PATH)
                .withData(MELIDATA_VERSION_PARAM, MELIDATA_VERSION_VALUE)
        }
    }

    override fun getTrackCustomizable(): MelidataBehaviour.OnCustomizeTrack {
        return track
    }

    override fun getTrackingModule(context: Context): String? {
        return null
    }

    override fun isTrackable(): Boolean {
        return true
    }
    override fun getTrackMode(): TrackMode {
        return TrackMode.DEFERRED
    }
}
