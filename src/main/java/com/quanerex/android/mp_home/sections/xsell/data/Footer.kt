/*
 * Footer model with nullable display text and a nullable deeplink, marked for the project's
 * serialization layer.
 */
package com.quanerex.android.mp_home.sections.xsell.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Footer(
    val text: String?,
    val deeplink: String?
)
