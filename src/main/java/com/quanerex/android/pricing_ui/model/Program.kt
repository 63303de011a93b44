/*
 * Serializable program card with an optional progress value, several formatted text parts and a
 * derived interactivity flag.
 */
package com.quanerex.android.pricing_ui.model

import com.quanerex.android.pricing_ui.model.badge.Badge
import com.quanerex.android.pricing_ui.model.thumbnail.Thumbnail
import java.io.Serializable

class Program(
    val id: String,
    val thumbnail: Thumbnail?,
    val title: String?,
    val description: Part?,
    val color: String?,
    val progress: Int?,
    val progressLabel: Part?,
    val badge: Badge?,
    val action: Action?,
    val tooltip: Tooltip?,
    val footer: Part?

) : Serializable {
    /**
     * Recomputed on each read without a backing field; it is true if either action or tooltip is
     * non-null.
     */
    val isInteractive: Boolean
        get() = action != null || tooltip != null
}
