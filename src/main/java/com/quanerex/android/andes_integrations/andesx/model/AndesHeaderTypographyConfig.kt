/*
 * Wraps the "heading" object so heading size and weight are read from typography.heading in the
 * JSON.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class AndesHeaderTypographyConfig(
        @SerializedName("heading")
        val heading: AndesHeaderTypographyHeadingConfig? = null
)
