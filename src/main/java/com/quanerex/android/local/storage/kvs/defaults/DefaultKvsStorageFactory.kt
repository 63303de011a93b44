package com.quanerex.android.local.storage.kvs.defaults

import android.content.Context

/**
 * The [com.quanerex.android.local.storage.factory.KvsStorageFactory] that stores in SharedPreferences.
 */
class DefaultKvsStorageFactory(context: Context) :
    com.quanerex.android.local.storage.factory.KvsStorageFactory(context)
