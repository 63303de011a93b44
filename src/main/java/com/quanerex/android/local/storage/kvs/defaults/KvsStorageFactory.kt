package com.quanerex.android.local.storage.kvs.defaults

import android.content.Context

/**
 * [com.quanerex.android.local.storage.factory.KvsStorageFactory] under the name some callers use.
 */
class KvsStorageFactory(context: Context) :
    com.quanerex.android.local.storage.factory.KvsStorageFactory(context)
