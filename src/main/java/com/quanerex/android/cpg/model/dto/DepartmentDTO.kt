/*
 * Serializable department record whose five fields are all nullable strings, kept exactly as they
 * are given.
 */
package com.quanerex.android.cpg.model.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class DepartmentDTO(
    val id: String?,
    val name: String?,
    val color: String?,
    val deeplink: String?,
    val mainImage: String?
) : Serializable
