/*
 * Adds one picked document to the uploader view. addFile reads the name, MIME type and size of a
 * content Uri, stops when the view is full or the size exceeds the model's limit, and passes a
 * PickedFile to executeUpload. executeUpload wraps a storage upload event in an "execute_events"
 * event, runs it through Flox and then calls onFileProcessed. Exceptions in either step show a
 * generic error snackbar.
 */
package com.quanerex.android.users_documents_uploader_and.documentsuploader.components.pickers

import android.net.Uri
import com.quanerex.android.mobile_permissions.permissions.extensions.registerPermissionManager
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.request.ExecuteEventsData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.models.PickedFile
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.storage.StorageEventBuilder
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.ui.UploaderSnackbars
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.utils.UriUtils
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.views.DocumentUploaderView

/**
 * Helper class to pick a single document.
 */
class DocumentPicker(
    val flox: Flox,
    val view: DocumentUploaderView,
    val snackbarManager: UploaderSnackbars,
    val onFileProcessed: () -> Unit,
) {

    /**
     * Registers the permission request.
     */
    val permissionManager: PermissionManager = registerPermissionManager(
        flox.activity,
        PickerCallback(this, 0),
    )

    /**
     * Add a document to the Storage.
     */
    fun addFile(uri: Uri): Unit = with(flox) {
        val context = currentContext
        // Returns silently, with no snackbar, once the view already holds maxFiles or more files
        // (for example 3 of 3).
        if (view.fileCount >= view.maxFiles) return

        try {
            // If currentContext is null, context!! throws, and the catch below turns that into the
            // generic error snackbar.
            val fileName = UriUtils.getFileName(context!!, uri)
            val mimeType = UriUtils.getMimeType(context, uri)
            val fileSize = UriUtils.getFileSize(context, uri)

            // With no model, the size limit is not checked.
            view.model?.let { model ->
                // Validate file weight limit
                if (fileSize > model.requirements.maxFileSize) {
                    snackbarManager.showFileExceededWeight(view, this)
                    // Because with and let are inline, this return leaves addFile itself, so no
                    // upload happens.
                    return
                }
            }

            // Any type other than PDF, including a null MIME type or text/plain, is sent as
            // "image".
            val fileType = when {
                mimeType?.startsWith("image/") == true -> "image"
                mimeType == "application/pdf" -> "pdf"
                else -> "image"
            }

            executeUpload(PickedFile(fileName, fileType, uri))
        } catch (e: Exception) {
            snackbarManager.showGenericError(view, this)
        }
    }

    /**
     * Executes the event to add a file.
     */
    fun executeUpload(file: PickedFile?) = with(flox) {
        val storage = StorageEventBuilder(this)

        fun onEffectiveResponse() = onFileProcessed()

        fun onGetContentFailure(ex: Exception) = snackbarManager.showGenericError(view, this)

        try {
            // A null file skips the event but still reports completion through onFileProcessed.
            if (file == null) {
                onEffectiveResponse()
            } else {
                val data = ExecuteEventsData()
                data.setEvents(listOf(storage.buildUploadEvent(file)))
                val builder = FloxEvent.Builder()
                builder.data = data
                val event = builder.build("execute_events")

                performEvent(event)
                // Runs only after performEvent returns; if performEvent throws, onFileProcessed is
                // skipped and the error snackbar shows instead.
                onEffectiveResponse()
            }
        } catch (e: Exception) {
            // Maneja errores
            onGetContentFailure(e)
        }
    }
}
