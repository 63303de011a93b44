package com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.provider

import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.model.FileItem

/**
 * An action that handles the dismissal of a file item.
 *
 * @param provider The FloxAndesFileUploaderContentProvider instance that provides the necessary context.
 * @param item The FileItem instance representing the file item to be dismissed.
 */
internal class FileDismissAction(private val provider: FloxAndesFileUploaderContentProvider, private val item: FileItem): () -> Unit {
    override fun invoke() {
        // Remove the file using the data class method
        provider.data.removeFile(item)
        // The mutated data is pushed back to the brick before onDismiss is performed, so the
        // removal is applied first.
        provider.brick.updateData(provider.data)

        // Call onDismiss event if available
        provider.data.onDismiss?.let {
            provider.flox.performEvent(it)
        }
    }
}
