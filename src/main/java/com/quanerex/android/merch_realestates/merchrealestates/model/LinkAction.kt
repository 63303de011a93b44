/*
 * A single action with optional text, link and link type, without the desktop and mobile links
 * that Actions carries.
 */
package com.quanerex.android.merch_realestates.merchrealestates.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LinkAction (
    val text: String?,
    val link: String?,
    val type: LinkType?
)
