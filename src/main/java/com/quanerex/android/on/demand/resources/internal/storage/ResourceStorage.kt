package com.quanerex.android.on.demand.resources.internal.storage

import android.content.Context
import android.content.SharedPreferences

/**
 * Key-value storage of the pipeline: sync timestamps and cache expiry, kept as decimal strings.
 * Its keys are "<[NAME]>#<key>".
 */
class ResourceStorage(context: Context) {

    @JvmField
    val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    companion object {
        const val NAME = "com.quanerex.android.on.demand.resources.kvs.storage"
    }
}
