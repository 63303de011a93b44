/*
 * Serializable data for one gamification item: required id and type, with optional style, texts,
 * thumbnail and action.
 */
package com.quanerex.android.pricing_ui.model

import com.quanerex.android.pricing_ui.model.thumbnail.Thumbnail
import java.io.Serializable

class Gamification(
    val id: String,
    val type: String,
    val style: String?,
    val title: String?,
    val description: String?,
    val thumbnail: Thumbnail?,
    val action: Action?,
):Serializable
