package com.quanerex.android.user_blocker.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quanerex.android.commons.core.preferences.AbstractSharedPreferences

/**
 * Maneja la lectura/escritura de preferencias del usuario que el flujo va necesitando en
 * distintos momentos.
 */
class UserBlockerPreferences private constructor(context: Context) :
    AbstractSharedPreferences(context, "user_blocker") {

    companion object {
        /**
         * Gson is created once and shared by every instance.
         */
        val gson: Gson = GsonBuilder().setDateFormat("MMM dd, yyyy HH:mm:ss").create()

        private var instance: UserBlockerPreferences? = null

        /**
         * The first context passed creates the instance, and contexts passed later are ignored.
         */
        fun getInstance(context: Context): UserBlockerPreferences =
            instance ?: UserBlockerPreferences(context).also {
                instance = it
            }
    }
}
