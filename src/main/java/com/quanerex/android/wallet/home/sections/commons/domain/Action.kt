/*
 * Plain holder for an action; every field is a nullable string with no default.
 */
package com.quanerex.android.wallet.home.sections.commons.domain

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Action(
    val mode: String?,
    val url: String?,
    val text: String?,
    val style: String?,
    val duration: String?
)
