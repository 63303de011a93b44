/*
 * Maps the model's title hierarchy onto FujiTitleHierarchy, constant for constant by name.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.extension

import com.quanerex.android.mp3.components.title.FujiTitleHierarchy
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Title

/**
 * The when has no else branch, so adding a Title.Hierarchy constant fails compilation until it is
 * mapped here.
 */
internal fun Title.Hierarchy.toFujiTitleHierarchy() = when (this) {
    Title.Hierarchy.PAGE_TITLE -> FujiTitleHierarchy.PAGE_TITLE
    Title.Hierarchy.SUBTITLE -> FujiTitleHierarchy.SUBTITLE
    Title.Hierarchy.SECONDARY_TITLE -> FujiTitleHierarchy.SECONDARY_TITLE
    Title.Hierarchy.SECTION_TITLE -> FujiTitleHierarchy.SECTION_TITLE
}
