/*
 * Gives feedback for an outcome by playing a success or failure sound and vibrating, adjusted to
 * the device ringer mode. The audio manager and vibrator are resolved once at construction, and
 * playSound reads the current ringer mode on every call to choose what to do.
 */
package com.mercadopago.android.digital_accounts_components.commons

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import com.quanerex.android.mp_gadgets.widgets.assistant.core.pinning.PinningHelper
import com.mercadopago.android.px.RawRes

internal class CongratsExtraBehavior(private val context: Context) {
    private val audioManager: AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * On API 31 and later the default vibrator comes from VibratorManager, falling back to the
     * Vibrator service; the final cast throws if neither is available.
     */
    private val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val vibratorManager = context.getSystemService(VibratorManager::class.java)
        vibratorManager?.defaultVibrator ?: context.getSystemService(Vibrator::class.java)
    } else {
        @Suppress("DEPRECATION")
        context.getSystemService(Vibrator::class.java)
    } as Vibrator

    fun playFailure() {
        playSound(Sound.FAILURE)
    }

    fun playSuccess() {
        playSound(Sound.SUCCESS)
    }

    fun playSound(sound: Sound) {
        // Normal mode plays the sound and vibrates, vibrate mode only vibrates, and any other
        // mode, such as silent, does nothing.
        when (audioManager.ringerMode) {
            AudioManager.RINGER_MODE_NORMAL -> {
                try {
                    val afd = context.resources.openRawResourceFd(sound.id)
                    MediaPlayer().apply {
                        setAudioAttributes(
                            AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .build()
                        )
                        setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                        prepare()
                        start()
                    }
                } catch (_: Exception) {}
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(PinningHelper.shortVibration())
                } else {
                    // Before API 26 the legacy call takes a duration in milliseconds.
                    vibrator.vibrate(200)
                }
            }

            AudioManager.RINGER_MODE_VIBRATE -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(PinningHelper.shortVibration())
                } else {
                    vibrator.vibrate(200)
                }
            }
        }
    }

    enum class Sound(val id: Int) {
        SUCCESS(RawRes.congrats_success),
        FAILURE(RawRes.congrats_failure),
    }
}
