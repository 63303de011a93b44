/*
 * Builds update_storage events that write or clear the file_data entry in flox storage, always in
 * merge mode. buildUploadEvent reads the whole file through the content resolver, Base64-encodes
 * it and stores it with its name and extension. buildResetEvent sets file_data to null.
 */
package com.quanerex.android.users_documents_uploader_and.documentsuploader.components.storage

import android.util.Base64
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.UpdateStorageEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.models.PickedFile
import java.io.IOException
import java.util.Locale

/**
 * Helper class to build storage events related to file management.
 */
class StorageEventBuilder(val flox: Flox) {

    /**
     * Builds a flox event for uploading a file to the Storage.
     */
    @Throws(IOException::class)
    fun buildUploadEvent(file: PickedFile): FloxEvent {
        // The file is read fully into memory, and an IOException is thrown when the resolver
        // returns no stream. NO_WRAP gives one unbroken Base64 line about four thirds the size, so
        // 3 bytes become 4 characters. The type entry comes from the file name, not PickedFile's
        // fileType: Scan.PDF gives pdf, and a name with no dot gives an empty string.
        val uri = file.uri

        // 1) Leer bytes
        val data = flox.currentContext
            .contentResolver
            .openInputStream(uri)
            ?.use { it.readBytes() }
            ?: throw IOException("Could not open the file")

        // 2) Extensión sin dot
        val fileObj = mapOf(
            "filename" to file.fileName,
            "content" to Base64.encodeToString(data, Base64.NO_WRAP),
            "type" to file.fileName.substringAfterLast('.', "").lowercase(Locale.ROOT),
        )

        val builder = UpdateStorageEventData.Builder()
        builder.storage = mapOf("file_data" to fileObj)
        builder.mode = "merge"
        val eventBuilder = FloxEvent.Builder()
        eventBuilder.data = UpdateStorageEventData(builder)
        return eventBuilder.build("update_storage")
    }

    companion object {

        /**
         * Builds a reset event to clear file data from storage.
         */
        @JvmStatic
        fun buildResetEvent(): FloxEvent {
            val builder = UpdateStorageEventData.Builder()
            // Merging null under file_data clears the entry that buildUploadEvent writes.
            builder.storage = mapOf("file_data" to null)
            builder.mode = "merge"
            val eventBuilder = FloxEvent.Builder()
            eventBuilder.data = UpdateStorageEventData(builder)
            return eventBuilder.build("update_storage")
        }
    }
}
