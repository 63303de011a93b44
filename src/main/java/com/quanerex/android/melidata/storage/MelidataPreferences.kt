/*
 * Exposes the app-private SharedPreferences file named "melidataLib", opened in MODE_PRIVATE.
 */
package com.quanerex.android.melidata.storage

import android.content.Context
import android.content.SharedPreferences

class MelidataPreferences(applicationContext: Context) {

    val preferences: SharedPreferences =
        applicationContext.getSharedPreferences("melidataLib", Context.MODE_PRIVATE)
}
