/*
 * One modal content entry with an optional title, body, image and image description, each
 * defaulting to null.
 */
package com.quanerex.android.flox.andes_components.andes_modal

import java.io.Serializable

data class Content(
    val title: String? = null,
    val body: String? = null,
    val image: String? = null,
    val imageDescription: String? = null
) : Serializable
