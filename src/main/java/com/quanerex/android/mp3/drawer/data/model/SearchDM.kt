/*
 * Search section: required image and action, plus a nullable placeholders list.
 */
package com.quanerex.android.mp3.drawer.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class SearchDM(
    val image: String,
    val action: ActionDM,
    val placeholders: List<String>?
)
