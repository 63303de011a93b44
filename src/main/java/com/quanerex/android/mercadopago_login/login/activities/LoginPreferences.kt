/*
 * Wraps a SharedPreferences file private to this app, opened once per instance when it is
 * constructed.
 */
package com.quanerex.android.mercadopago_login.login.activities

import android.content.Context
import android.content.SharedPreferences

internal class LoginPreferences(context: Context) {

    val preferences: SharedPreferences =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    companion object {

        // Every instance uses this name, so all of them read and write the same stored values.
        private const val FILE_NAME = "login_preferences"
    }
}
