/*
 * Holds one subtitle line with optional thumbnails and an optional label, both nullable. The
 * internal Implementation is built through ListRowSubtitle's factories.
 */
package com.quanerex.android.fuji.fintechui.list

sealed class ListRowExtraRow {
    abstract val thumbnails: List<FintechListRowThumbnail>?

    abstract val label: String?

    internal data class Implementation(
        override val thumbnails: List<FintechListRowThumbnail>?,
        override val label: String?,
    ) : ListRowExtraRow()
}
