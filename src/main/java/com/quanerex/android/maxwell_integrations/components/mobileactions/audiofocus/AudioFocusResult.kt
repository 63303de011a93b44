package com.quanerex.android.maxwell_integrations.components.mobileactions.audiofocus

/**
 * Outcome of an audio focus request or release made through [AudioFocusFacade].
 */
sealed class AudioFocusResult {

    /** The system gave this app the audio focus; other media pauses. */
    data object Granted : AudioFocusResult()

    /** The system refused the request. */
    data object Denied : AudioFocusResult()

    /** The focus this app held was given up; other media can resume. */
    data object Abandoned : AudioFocusResult()

    /** The request or release could not be made; [message] says why. */
    data class Error(val message: String) : AudioFocusResult()
}
