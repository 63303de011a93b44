/*
 * Plays a payment success or error sound on the I/O dispatcher after a fixed wait, through one
 * shared MediaPlayer reference. Each play takes the mutex, releases the previous player, waits,
 * then creates and starts a new one. Completion, playback errors and thrown exceptions all end in
 * stopAudio, which releases the player and clears the field.
 */
package com.mercadopago.selling.utils.audio

import android.content.Context
import android.media.MediaPlayer
import com.quanerex.android.commons.logging.Log
import com.mercadopago.selling.utils.SellingResourceIds
import com.mercadopago.selling.utils.coroutine.DispatcherProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class PaymentSoundManager(
    private val context: Context,
    private val dispatchersProvider: DispatcherProvider
) {

    private var mediaPlayer: MediaPlayer? = null

    /**
     * Held only until start returns, so a later play stops a sound that is still audible.
     */
    private val mutex = Mutex()

    suspend fun playPaymentErrorSound() {
        val soundId = SellingResourceIds.isp_sf_utils_payment_error
        playAudio(soundId, ERROR_SOUND_DELAY_MILLIS)
    }

    suspend fun playPaymentSuccessSound() {
        val soundId = SellingResourceIds.isp_sf_utils_payment_success
        playAudio(soundId, SUCCESS_SOUND_DELAY_MILLIS)
    }

    private suspend fun playAudio(resourceId: Int, delayMillis: Long) {
        withContext(dispatchersProvider.ioDispatcher) {
            try {
                mutex.withLock {
                    // Release any sound still playing before waiting and starting the new one
                    stopAudio()
                    // The wait runs inside the lock, so an error play (300 ms) queued behind a
                    // success play (800 ms) starts only after the success sound has begun.
                    delay(delayMillis)
                    mediaPlayer = MediaPlayer.create(context, resourceId).apply {
                        setOnCompletionListener { stopAudio() }
                        setOnErrorListener { _, _, _ ->
                            stopAudio()
                            // Returning true marks the error as handled, so the completion
                            // listener does not fire as well.
                            true
                        }
                        start()
                    }
                }
            } catch (e: Exception) {
                Log.debug(TAG)
                stopAudio()
            }
        }
    }

    /**
     * Does not take the mutex; the finally block clears the field even when stop or release
     * throws.
     */
    fun stopAudio() {
        try {
            mediaPlayer?.apply {
                if (isPlaying) {
                    stop()
                }
                release()
            }
        } catch (e: Exception) {
            Log.debug(TAG)
        } finally {
            mediaPlayer = null
        }
    }

    companion object {
        private const val TAG = "PaymentSoundManager"
        private const val ERROR_SOUND_DELAY_MILLIS = 300L
        private const val SUCCESS_SOUND_DELAY_MILLIS = 800L
    }
}
