package com.quanerex.android.mp3.components.listrow.contact

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent

/**
 * Optional supplemental content for a [FujiListRowContact].
 *
 * It complements the main [FujiListRowContactDescription] with thumbnails and short labels.
 *
 * Notes:
 * - [ThumbnailsText] exposes at most the first 3 thumbnails as its items.
 *
 * @see Thumbnails
 * @see ThumbnailsText
 * @see ThumbnailText
 */
@Immutable
public sealed interface FujiListRowContactExtraInfo {

    /**
     * Shows a short textual label prefixed by a single thumbnail.
     *
     * @property thumbnail Thumbnail displayed before [text].
     * @property text Label displayed next to the thumbnail.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    public data class ThumbnailText(
        val thumbnail: FujiThumbnailContent,
        val text: String,
    ) : FujiListRowContactExtraInfo

    /**
     * Shows a short textual label prefixed by a group of thumbnails.
     *
     * @property thumbnails Thumbnails displayed before [text].
     * @property text Label displayed next to the thumbnails.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    public data class ThumbnailsText(
        val thumbnails: List<FujiThumbnailContent>,
        val text: String,
    ) : FujiListRowContactExtraInfo {

        /**
         * Recomputed on every read. It keeps the first three thumbnails in order, so 5 thumbnails
         * give 3, 2 give 2, and an empty list gives an empty one. Because it is declared in the
         * body, it is left out of equals and hashCode, which still compare the full thumbnails
         * list.
         */
        internal val items: List<FujiThumbnailContent>
            get() = thumbnails.take(3)
    }

    /**
     * Displays only a group of thumbnails.
     *
     * @property thumbnails Thumbnails displayed in the extra slot.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    public data class Thumbnails(val thumbnails: List<FujiThumbnailContent>) : FujiListRowContactExtraInfo
}
