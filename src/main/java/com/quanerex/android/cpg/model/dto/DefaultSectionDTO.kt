/*
 * Serializable default section with an optional name, color and icon, where the icon defaults to
 * null.
 */
package com.quanerex.android.cpg.model.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class DefaultSectionDTO(val name: String?, val color: String?, val icon: IconDTO? = null) : Serializable
