/*
 * Serializable icon record with nullable text, color and id, and no logic.
 */
package com.quanerex.android.cpg.model.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class IconDTO(val text: String?, val color: String?, val id: String?) : Serializable
