/*
 * Points to a parent node: the id is required, the step optional.
 */
package com.quanerex.android.mp.banking.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ParentNodeResponse(
    val id: String,
    val step: Int? = null
)
