package com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.model.file_preview

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * How a file is previewed as an image: how it is scaled ("fit", "crop", ...) and aligned in its
 * cell.
 */
@Model
data class PreviewImageConfig(
    val contentScale: String? = null,
    val alignment: String? = null,
) : Serializable
