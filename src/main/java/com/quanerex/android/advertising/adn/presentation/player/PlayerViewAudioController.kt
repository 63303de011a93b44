/*
 * Requests and releases transient audio focus for a player view. It uses AudioFocusRequest on
 * Android O and later, and the deprecated stream-based calls on older versions. Both paths use the
 * same focusChangeListener, which is created with this controller, so abandonFocus releases with
 * the same listener that requestFocus registered.
 */
package com.quanerex.android.advertising.adn.presentation.player

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import androidx.core.content.ContextCompat

class PlayerViewAudioController(context: Context) {

    var focusEnabled: Boolean = true
    /**
     * ContextCompat returns null when the service is unavailable, and each safe call below then
     * does nothing.
     */
    private val audioManager = ContextCompat.getSystemService(context, AudioManager::class.java)
    private var focusChangeListener = PlayerAudioFocusListener(this)
    var audioFocusLossListener: () -> Unit = {}

    fun requestFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val focusRequest =
                AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).setOnAudioFocusChangeListener(focusChangeListener)
                    .build()
            // The result of the request is not checked, so playback code cannot tell from this
            // method whether focus was granted.
            audioManager?.requestAudioFocus(focusRequest)
        } else {
            @Suppress("deprecation")
            audioManager?.requestAudioFocus(
                focusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            )
        }
    }

    fun abandonFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A fresh request built with the same focus type and listener that requestFocus uses.
            val focusRequest =
                AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).setOnAudioFocusChangeListener(focusChangeListener)
                    .build()
            audioManager?.abandonAudioFocusRequest(focusRequest)
        } else {
            @Suppress("deprecation")
            audioManager?.abandonAudioFocus(focusChangeListener)
        }
    }
}
