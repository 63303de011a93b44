/*
 * Image holder whose apps field defaults to a NativeImageDTO with empty x2.
 */
package com.quanerex.android.cpg.model.dto.carousel

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ImageDTO(
    val apps: NativeImageDTO? = NativeImageDTO()
) : Serializable
