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
        return PreferenceStoreHolder.getInstance().preferences?.getInt("logLevel", Log.WARN) ?: Log.WARN
    }

    fun verbose(tag: String, message: String) {
        // Android priorities rise with severity (VERBOSE 2 to ERROR 6). With the default WARN (5),
        // verbose, debug and info fail this test.
        if (getLogLevel() <= Log.VERBOSE) {
        }
    }

    fun debug(tag: String, message: String) {
        if (getLogLevel() <= Log.DEBUG) {
        }
    }

    fun info(tag: String, message: String) {
        if (getLogLevel() <= Log.INFO) {
        }
    }

    fun warn(tag: String, message: String) {
        if (getLogLevel() <= Log.WARN) {
        }
    }

    fun error(tag: String, message: String) {
        if (getLogLevel() <= Log.ERROR) {
        }
    }

    fun logThrowable(tag: String, message: String, throwable: Throwable) {
        getLogLevel()
    }
}
