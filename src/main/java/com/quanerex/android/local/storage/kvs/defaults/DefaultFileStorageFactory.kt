package com.quanerex.android.local.storage.kvs.defaults

import android.content.Context

/**
 * The [com.quanerex.android.local.storage.factory.FileStorageFactory] under the app's files folder.
 */
class DefaultFileStorageFactory(context: Context) :
    com.quanerex.android.local.storage.factory.FileStorageFactory(context)
