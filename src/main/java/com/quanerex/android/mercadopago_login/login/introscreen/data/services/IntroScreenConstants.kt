/*
 * Holds the intro screen's shared constants: timeouts in two different units, first-action names
 * and source labels. @Keep stops code shrinking from removing or renaming the object.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.data.services

import androidx.annotation.Keep

/**
 * Contains constants for the intro screen.
 */
@Keep
object IntroScreenConstants {
    // Timeout value in milliseconds
    const val DEFAULT_TIMEOUT_3MILIS = 3000L

    const val FIRST_REGISTER = "register"
    const val FIRST_LOGIN = "login"
    const val FIRST_REGISTRATION = "registration"

    /**
     * This value is in seconds, unlike the millisecond DEFAULT_TIMEOUT_3MILIS above, so a caller
     * must pair it with a seconds unit.
     */
    const val DEFAULT_TIMEOUT_2SECONDS = 2L

    const val SOURCE_NONE = "none"
    const val SOURCE_CACHE = "cache"
    const val SOURCE_DOWNLOAD = "download"
    const val SOURCE_LOCAL = "local"
}
