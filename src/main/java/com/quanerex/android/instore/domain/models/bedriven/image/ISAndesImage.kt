/*
 * Describes an image by its icon, icon base URL, icon type and content description, all as
 * optional strings.
 */
package com.quanerex.android.instore.domain.models.bedriven.image

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Every property defaults to null, so this model can be built with no arguments.
 */
@Model
data class ISAndesImage(
    val icon: String? = null,
    val iconBaseUrl: String? = null,
    val iconType: String? = null,
    val contentDescription: String? = null
) : Serializable
