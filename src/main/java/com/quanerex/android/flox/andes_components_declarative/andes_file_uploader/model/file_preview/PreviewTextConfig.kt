package com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.model.file_preview

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * How a file is previewed as text: the text shown in place of the file name, if any, and how
 * many lines it may take.
 */
@Model
data class PreviewTextConfig(
    val text: String? = null,
    val maxLines: Int? = null,
) : Serializable
