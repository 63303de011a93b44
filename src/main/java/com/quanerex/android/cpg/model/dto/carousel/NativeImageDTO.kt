/*
 * Holds a single nullable string x2, empty by default, used by ImageDTO.apps.
 */
package com.quanerex.android.cpg.model.dto.carousel

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class NativeImageDTO(
    val x2: String? = ""
) : Serializable
