/*
 * Reads a Serializable from a Bundle as T, with the typed lookup on Android 13 and later and a
 * cast below.
 */
package com.quanerex.android.authentication.dispatcher

import android.os.Build
import android.os.Bundle
import java.io.Serializable

inline fun <reified T : Serializable> Bundle.getClass(key: String): T? {
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.getSerializable(key, T::class.java)
        } else {
            @Suppress("DEPRECATION")
            this.getSerializable(key) as? T
        }
    } catch (e: Exception) {
        @Suppress("DEPRECATION")
        this.getSerializable(key) as? T
    }
}
