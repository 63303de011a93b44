package com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * The data of "flox:andes_x_file_uploader": the chosen files (value), how they are laid out and
 * previewed, the texts around them, the last error, the event that removing a file runs, and the
 * event that a tap on the picker runs before it opens (several files at once when
 * allowsMultipleSelection).
 */
@Model
data class AndesFileUploaderXBrickData(
    var value: MutableList<FileItem> = mutableListOf(),
    var enabled: Boolean = true,
    var readOnly: Boolean = false,
    var label: String? = null,
    var description: String? = null,
    var layoutType: String? = null,
    var previewType: String? = null,
    var contentPadding: Int = 0,
    var reverseLayout: Boolean = false,
    var userScrollEnabled: Boolean = true,
    var maxHeight: Int = DEFAULT_MAX_HEIGHT,
    var fileError: String? = null,
    var onDismiss: FloxEvent<*>? = null,
    var onClick: FloxEvent<*>? = null,
    var allowsMultipleSelection: Boolean = false,
) : Serializable, Updatable<AndesFileUploaderXBrickData>, ComposeBrickBuilder {

    /** Adds the files after those already chosen. */
    fun addFiles(files: List<FileItem>) {
        value = (value + files).toMutableList()
    }

    fun removeFile(item: FileItem) {
        value = value.filterNot { it.id == item.id }.toMutableList()
    }

    @JvmName("applyFileError")
    fun setFileError(error: String?) {
        fileError = error
    }

    override fun update(newData: AndesFileUploaderXBrickData?) {
        newData ?: return
        value = newData.value
        enabled = newData.enabled
        readOnly = newData.readOnly
        newData.label?.let { label = it }
        newData.description?.let { description = it }
        newData.layoutType?.let { layoutType = it }
        newData.previewType?.let { previewType = it }
        contentPadding = newData.contentPadding
        reverseLayout = newData.reverseLayout
        userScrollEnabled = newData.userScrollEnabled
        maxHeight = newData.maxHeight
        fileError = newData.fileError
        newData.onDismiss?.let { onDismiss = it }
        newData.onClick?.let { onClick = it }
        allowsMultipleSelection = newData.allowsMultipleSelection
    }

    companion object {
        const val DEFAULT_MAX_HEIGHT = 400
    }
}
