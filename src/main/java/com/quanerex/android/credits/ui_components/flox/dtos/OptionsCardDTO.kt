/*
 * Serializable data for an options card: an optional title, an array of OptionDTO entries, a text
 * link, a padding flag and a background color.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class OptionsCardDTO(
    val title: TextDTO?,
    val options: Array<OptionDTO>?,
    val textLink: TextLinkDTO? = null,
    val withPadding: Boolean? = null,
    val backgroundColor: String? = null
) : Serializable
