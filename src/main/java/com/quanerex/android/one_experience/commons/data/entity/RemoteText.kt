/*
 * Remote text payload: text is required, while its style may be null.
 */
package com.quanerex.android.one_experience.commons.data.entity

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RemoteText(
    val text: String,
    val textStyle: RemoteTextStyle?
)
