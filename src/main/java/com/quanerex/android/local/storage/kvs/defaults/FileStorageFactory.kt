package com.quanerex.android.local.storage.kvs.defaults

import android.content.Context

/**
 * [com.quanerex.android.local.storage.factory.FileStorageFactory] under the name some callers use.
 */
class FileStorageFactory(context: Context) :
    com.quanerex.android.local.storage.factory.FileStorageFactory(context)
