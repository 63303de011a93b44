/*
 * Reports whether audio is currently set up for a call, read from the system AudioManager.
 */
package com.quanerex.android.devices_sdk.devices.features

import android.content.Context
import android.media.AudioManager
import com.quanerex.android.devices_sdk.devices.helpers.BuildHelper

class AudioFeature(ctx: Context) {

    private val audioManager = ctx.applicationContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

    companion object {
        private val sdkVersion: Int = BuildHelper().getVersionSDK()
    }

    /**
     * Null when no AudioManager could be obtained. True for MODE_IN_CALL (telephony) or
     * MODE_IN_COMMUNICATION (VoIP-style); any other mode, such as MODE_NORMAL or MODE_RINGTONE,
     * gives false.
     */
    internal fun isInCallMode(): Boolean? = audioManager?.let { it.mode == AudioManager.MODE_IN_CALL || it.mode == AudioManager.MODE_IN_COMMUNICATION }
}
