package com.quanerex.android.local.storage.kvs.defaults

import com.quanerex.android.local.storage.error.LocalStorageError
import com.quanerex.android.local.storage.result.StorageResult
import java.io.File

/**
 * The folder that holds the files of one folder property.
 */
class DefaultFolderStore(val folder: File) {

    /** The files stored. */
    fun list(): List<File> = folder.listFiles()?.toList().orEmpty()

    /** Deletes the file [fileName], or every file when it is null. */
    fun clear(fileName: String?): StorageResult<Unit> {
        val deleted = if (fileName == null) {
            list().all { it.deleteRecursively() }
        } else {
            File(folder, fileName).let { !it.exists() || it.delete() }
        }
        return if (deleted) {
            StorageResult.StorageSuccess(Unit)
        } else {
            StorageResult.StorageFailure(LocalStorageError.UnableToDeleteFile("Unable to delete files in ${folder.name}"))
        }
    }
}
