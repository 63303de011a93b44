package com.quanerex.android.maxwell_integrations.components.mobileactions.audiofocus

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import com.quanerex.android.mobile_actions.core.base.ActionClient

/**
 * Requests and gives up the audio focus for the app. The focus last requested is kept, so that
 * [abandonAudioFocus] releases that same request.
 */
object AudioFocusFacade {

    private val focusListener = AudioManager.OnAudioFocusChangeListener { }

    private var currentRequest: AudioFocusRequest? = null

    /**
     * Asks for the audio focus of [focusType] (one of the AudioManager AUDIOFOCUS_GAIN values).
     */
    @Synchronized
    fun requestAudioFocus(client: ActionClient, focusType: Int): AudioFocusResult {
        val audioManager = audioManager(client) ?: return AudioFocusResult.Error("Audio service is not available")
        val status = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val request = AudioFocusRequest.Builder(focusType)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build()
                )
                .setOnAudioFocusChangeListener(focusListener)
                .build()
            audioManager.requestAudioFocus(request).also {
                if (it == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) currentRequest = request
            }
        } else {
            @Suppress("DEPRECATION")
            audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, focusType)
        }
        return when (status) {
            AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> AudioFocusResult.Granted
            AudioManager.AUDIOFOCUS_REQUEST_FAILED -> AudioFocusResult.Denied
            else -> AudioFocusResult.Error("Audio focus request returned $status")
        }
    }

    /**
     * Gives up the audio focus this app holds.
     */
    @Synchronized
    fun abandonAudioFocus(client: ActionClient): AudioFocusResult {
        val audioManager = audioManager(client) ?: return AudioFocusResult.Error("Audio service is not available")
        val status = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val request = currentRequest ?: return AudioFocusResult.Abandoned
            audioManager.abandonAudioFocusRequest(request).also {
                if (it == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) currentRequest = null
            }
        } else {
            @Suppress("DEPRECATION")
            audioManager.abandonAudioFocus(focusListener)
        }
        return if (status == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            AudioFocusResult.Abandoned
        } else {
            AudioFocusResult.Error("Audio focus release returned $status")
        }
    }

    private fun audioManager(client: ActionClient): AudioManager? =
        client.context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
}
