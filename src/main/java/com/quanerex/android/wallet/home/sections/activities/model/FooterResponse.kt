/*
 * Footer content: a title, its accessibility text and a link string.
 */
package com.quanerex.android.wallet.home.sections.activities.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FooterResponse(
    val title: String?,
    val accessibilityText: String?,
    val link: String?
)
