/*
 * Wraps the url that the drawer's profile and search actions use.
 */
package com.quanerex.android.mp3.drawer.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ActionDM(
    val url: String
)
