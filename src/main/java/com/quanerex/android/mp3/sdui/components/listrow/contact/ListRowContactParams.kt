/*
 * Carries the serializable inputs of a contact list row; only name and thumbnail are required, so
 * decoded input may omit any other field and get its default.
 */
package com.quanerex.android.mp3.sdui.components.listrow.contact

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.components.thumbnail.ThumbnailContent
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class ListRowContactParams(
    val name: String,
    val thumbnail: ThumbnailContent,
    val color: ListRowContactColor = ListRowContactColor.NEUTRAL,
    val horizontalPadding: Boolean = true,
    val description: ListRowContactDescription? = null,
    val badge: ListRowContactBadge? = null,
    val onTap: FujiSDUIActionModel? = null,
    val disabled: Boolean = false,
    val extraInfo: ContactThumbnail? = null,
    val rightColumn: ListRowContactRightColumn? = null,
    val isFavorite: Boolean = false
)
