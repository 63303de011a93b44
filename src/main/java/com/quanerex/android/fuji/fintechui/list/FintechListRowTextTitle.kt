/*
 * Text title for a list row, with its text, a hierarchy that resolves its style, and a maximum
 * line count.
 */
package com.quanerex.android.fuji.fintechui.list

internal sealed class FintechListRowTextTitle : FintechListRowTitle() {
    internal abstract val text: String
    internal abstract val hierarchy: FintechListRowTitleHierarchy
    internal abstract val lineLimit: Int

    /**
     * As a data class, two titles are equal only when text, hierarchy and lineLimit all match.
     */
    data class Implementation(
        override val text: String,
        override val hierarchy: FintechListRowTitleHierarchy,
        override val lineLimit: Int
    ) : FintechListRowTextTitle()
}
