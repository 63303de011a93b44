/*
 * Base class that opens one private SharedPreferences file by a fixed name, for subclasses to read
 * and write through the protected preferences field.
 */
package com.quanerex.android.nfcpushprovisioning.core.base.storage

import android.content.Context
import android.content.SharedPreferences

open class PreferencesStorage(context: Context) {

    protected val preferences: SharedPreferences =
        context.getSharedPreferences(
            "NfcPushProvisioning_SharedPreferences",
            Context.MODE_PRIVATE
        )


    companion object {


    }
}
