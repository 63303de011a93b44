package com.quanerex.android.mp.network.environment

import android.content.Context

/**
 * Abre las SharedPreferences de entorno del Home.
 */
public class HomeEnvironmentPreferences(context: Context) {
    /**
     * Opened with MODE_PRIVATE, so only this app can access the file.
     */
    init {
        context.getSharedPreferences("home_env_prefs", Context.MODE_PRIVATE)
    }
}
