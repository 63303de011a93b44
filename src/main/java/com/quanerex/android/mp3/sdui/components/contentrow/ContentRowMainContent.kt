package com.quanerex.android.mp3.sdui.components.contentrow

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Interface that represents the main content of the content row component
 */
sealed interface ContentRowMainContent {

    /**
     * Contains a title information.
     * @property title Title information
     * @property subtitle Subtitle text information
     * @property position Alignment position for the title and subtitle
     * @property size Size of the title
     */
    @Model
    data class Title(
        val title: String,
        val subtitle: String,
        private val position: ContentRowMainContentPosition? = null,
        private val size: ContentRowTitleSize? = null
    ): ContentRowMainContent {
        /**
         * A title without a position is aligned to TOP.
         */
        fun getPosition() = position ?: ContentRowMainContentPosition.TOP

        /**
         * A title without a size is rendered LARGE.
         */
        fun getSize() = size ?: ContentRowTitleSize.LARGE
    }

    /**
     * Contains a text message information.
     * @property message Text content
     * @property lineLimit Number of lines to show, no value means no limit
     */
    @Model
    data class Message(
        val message: String,
        private val lineLimit: Int? = null
    ): ContentRowMainContent {
        /**
         * No lineLimit becomes Int.MAX_VALUE, so callers can pass it straight on as a max line
         * count with no null branch. Zero or negative values are returned unchanged.
         */
        fun getLineLimit() = lineLimit ?: Int.MAX_VALUE
    }
}
