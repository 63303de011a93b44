package com.calsara.libc2d

import android.util.Log

/**
 * Los mensajes no se emiten; cada llamada solo consulta el nivel configurado.
 */
object AppLogger {

    /**
     * Obtiene el nivel de log actual desde las preferencias.
     * Por defecto es WARN.
     */
    @JvmStatic
    fun getLogLevel(): Int {
        // Falls back to Log.WARN both when no SharedPreferences is set and when the logLevel key
        // is absent.
        return PreferenceStore.instanceHolder.value.preferences?.getInt("logLevel", Log.WARN) ?: Log.WARN
    }

    @JvmStatic
    fun verbose(tag: String, message: String) {
        // Android priorities rise with severity (VERBOSE 2 to ERROR 6). With the default WARN (5),
        // verbose, debug and info fail this test.
        if (getLogLevel() <= Log.VERBOSE) {
        }
    }

    @JvmStatic
    fun debug(tag: String, message: String) {
        if (getLogLevel() <= Log.DEBUG) {
        }
    }

    @JvmStatic
    fun info(tag: String, message: String) {
        if (getLogLevel() <= Log.INFO) {
        }
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        if (getLogLevel() <= Log.WARN) {
        }
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        if (getLogLevel() <= Log.ERROR) {
        }
    }

    @JvmStatic
    fun logThrowable(tag: String, message: String, throwable: Throwable) {
        getLogLevel()
    }
}
