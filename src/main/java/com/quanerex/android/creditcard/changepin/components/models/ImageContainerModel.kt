/*
 * Serializable model naming an image and whether its container should get padding; both may be
 * null.
 */
package com.quanerex.android.creditcard.changepin.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ImageContainerModel(
    val name: String? = null,
    val withPadding: Boolean? = null
) : Serializable
