/*
 * Models extra info for a contact row as several thumbnails, or as one thumbnail paired with text.
 */
package com.quanerex.android.mp3.sdui.components.listrow.contact

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.components.thumbnail.ThumbnailContent

sealed interface ListRowContactExtraInfo {

    /**
     * No size limit is set here, so the list may be empty.
     */
    @Model
    data class Thumbnails(
        val thumbnails: List<ThumbnailContent>
    ) : ListRowContactExtraInfo

    @Model
    data class ThumbnailText(
        val thumbnail: ThumbnailContent,
        val text: String
    ) : ListRowContactExtraInfo
}
