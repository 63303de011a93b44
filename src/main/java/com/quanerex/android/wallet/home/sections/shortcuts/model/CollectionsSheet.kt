/*
 * Describes one sheet of shortcuts, with fixed favorite and header flags plus mutable edit-mode
 * and pending-change state.
 */
package com.quanerex.android.wallet.home.sections.shortcuts.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CollectionsSheet(
    val id: String?,
    val title: String?,
    var shortcuts: List<ShortcutsAction>?,
    val isFavoriteSection: Boolean,
    val isHeaderSection: Boolean,
    var isOnEditMode: Boolean,
    var haveChanges: Boolean,
    val header: SheetHeader?,
) {
    /**
     * Builds a sheet with an empty id and no header, with isOnEditMode and haveChanges both false.
     */
    constructor(
        title: String,
        shortcuts: List<ShortcutsAction>?,
        isFavoriteSection: Boolean,
        isHeaderSection: Boolean,
    ) : this(
        "",
        title,
        shortcuts,
        isFavoriteSection,
        isHeaderSection,
        false,
        false,
        null
    )
}
