package com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.model.file_preview

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * How a file is previewed as an image: how it is scaled ("fit", "crop", ...) and aligned in its
 * cell, which action its button offers ("dismiss" or "options"), whether it is still loading, and
 * whether it is read-only (no action button).
 */
@Model
data class PreviewImageConfig(
    val contentScale: String? = null,
    val alignment: String? = null,
    val actionType: String? = null,
    val loading: Boolean? = null,
    val readOnly: Boolean? = null,
) : Serializable
