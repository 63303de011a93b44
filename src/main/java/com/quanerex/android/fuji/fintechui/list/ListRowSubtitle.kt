/*
 * Describes the subtitle under a list row, which is either a helper or a list of extra rows. The
 * companion's @Composable factories wrap single lines into one-element Rows, so label("Paid")
 * becomes Rows holding one row with null thumbnails and label "Paid".
 */
package com.quanerex.android.fuji.fintechui.list

import androidx.compose.runtime.Composable

sealed class ListRowSubtitle {
    data class Helper(val helper: ListRowHelper) : ListRowSubtitle()
    data class Rows(val rows: List<ListRowExtraRow>) : ListRowSubtitle()

    companion object {
        @Composable
        fun label(text: String): ListRowSubtitle =
            Rows(listOf(ListRowExtraRow.Implementation(thumbnails = null, label = text)))

        @Composable
        fun thumbnailLabel(thumbnails: List<FintechListRowThumbnail>, label: String): ListRowSubtitle = Rows(
            listOf(
                ListRowExtraRow.Implementation(
                    thumbnails = thumbnails,
                    label = label,
                ),
            ),
        )

        @Composable
        fun thumbnails(thumbnails: List<FintechListRowThumbnail>): ListRowSubtitle =
            Rows(listOf(ListRowExtraRow.Implementation(thumbnails = thumbnails, label = null)))

        /**
         * Returns a single row rather than a subtitle, and several rows can be combined with
         * rows().
         */
        @Composable
        fun row(thumbnail: FintechListRowThumbnail, label: String): ListRowExtraRow = ListRowExtraRow.Implementation(
            listOf(thumbnail),
            label,
        )

        /**
         * Wraps the list as given, so an empty list gives Rows with no lines.
         */
        @Composable
        fun rows(rows: List<ListRowExtraRow>): ListRowSubtitle = Rows(rows)
    }
}
