/*
 * Carries an informative message's text, type string and text link, each nullable and null by
 * default.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class InformativeMessageDTO(
    val text: TextDTO? = null,
    val type: String? = null,
    val textLink: TextLinkDTO? = null
) : Serializable
