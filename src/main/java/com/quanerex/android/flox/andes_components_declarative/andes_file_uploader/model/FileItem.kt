package com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.model

import android.net.Uri
import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.model.file_preview.PreviewImageConfig
import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.model.file_preview.PreviewTextConfig
import java.io.Serializable
import java.util.UUID

/**
 * Any field type added here must also be Serializable, or serializing a non-null value throws
 * NotSerializableException.
 */
data class FileItem(
    val id: String = UUID.randomUUID().toString(),
    val name: String,
    val extension: String = "",
    val size: Double,
    val uriString: String,
    val mimeType: String? = null,
    val loading: Boolean = false,
    val contentDescription: String? = null,
    val previewTextConfig: PreviewTextConfig? = null,
    val previewImageConfig: PreviewImageConfig? = null
) : Serializable {
    /**
     * Parsed on every access from uriString, since android.net.Uri is not Serializable.
     */
    val uri: Uri
        get() = Uri.parse(uriString)

    /**
     * The last error met loading this file's image preview, or null once it loaded. Kept out of
     * the constructor, so it takes no part in equality.
     */
    var errorMessage: String? = null

    companion object {
        // Fixed so stored instances still deserialize after compatible field changes.
        private const val serialVersionUID = 1L
    }
}
