package com.quanerex.android.local.storage.factory

import android.content.Context
import java.io.File

/**
 * Gives the folders where file properties are kept, under the app's files folder.
 */
open class FileStorageFactory(context: Context) {
    val context: Context = context.applicationContext ?: context

    /** The folder of [teamId]'s files, created if missing. */
    open fun folder(teamId: com.quanerex.android.local.storage.catalog.TeamId): File =
        File(context.filesDir, "local_storage/${teamId.id}").apply { mkdirs() }
}
