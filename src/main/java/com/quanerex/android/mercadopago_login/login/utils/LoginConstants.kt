package com.quanerex.android.mercadopago_login.login.utils

import android.util.Log

/**
 * Constants of the login screens. The screens read [LOG_LEVEL] where their debug logging stood
 * (the release build drops the log calls themselves).
 */
object LoginConstants {
    /** The lowest priority the login screens log at. */
    const val LOG_LEVEL: Int = Log.INFO
}
