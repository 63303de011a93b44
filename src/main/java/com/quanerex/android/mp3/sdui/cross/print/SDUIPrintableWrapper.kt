/*
 * Renders SDUI content, optionally inside a FujiPrintableSubcomponents wrapper built from the
 * printable subcomponent entries in CommonParams. Each entry's subcomponent name is parsed into a
 * FujiSubcomponent by toFujiSubcomponent and paired with that entry's track, and the pairs become
 * a FujiSubcomponentsTracks map. When no entry yields a known subcomponent, the content is
 * rendered with no wrapper, so unknown names never reach the tracking layer.
 */
package com.quanerex.android.mp3.sdui.cross.print

import androidx.compose.runtime.Composable
import com.quanerex.android.mp3.components.tracking.FujiPrintableSubcomponents
import com.quanerex.android.mp3.components.tracking.FujiSubcomponentsTracks
import com.quanerex.android.mp3.components.tracking.subcomponent.FujiButtonGroupSubcomponent
import com.quanerex.android.mp3.components.tracking.subcomponent.FujiContentRowSubcomponent
import com.quanerex.android.mp3.components.tracking.subcomponent.FujiEmptyStateSubcomponent
import com.quanerex.android.mp3.components.tracking.subcomponent.FujiListRowContactSubcomponent
import com.quanerex.android.mp3.components.tracking.subcomponent.FujiListRowSimpleSubcomponent
import com.quanerex.android.mp3.components.tracking.subcomponent.FujiMainActionsSubcomponent
import com.quanerex.android.mp3.components.tracking.subcomponent.FujiMessageSubcomponent
import com.quanerex.android.mp3.components.tracking.subcomponent.FujiModalSubcomponent
import com.quanerex.android.mp3.components.tracking.subcomponent.FujiSubcomponent
import com.quanerex.android.mp3.components.tracking.subcomponent.FujiTitleSubcomponent
import com.quanerex.android.mp3.sdui.core.CommonParams

@Composable
internal fun SDUIPrintableWrapper(
    commonParams: CommonParams,
    content: @Composable () -> Unit
) {
    val printableSubcomponents = commonParams.printableSubcomponents
    // mapNotNull drops entries whose name is not recognised; toMap keeps the last track when two
    // entries parse to equal subcomponents. A null list leaves the whole chain null.
    val subcomponentsTracks = printableSubcomponents?.mapNotNull { fujiPrinter ->
        fujiPrinter.subcomponent.toFujiSubcomponent()?.to(fujiPrinter.track)
    }?.toMap()?.let { FujiSubcomponentsTracks(it) }

    // This covers both a missing list and a list in which every name was unrecognised, so an empty
    // map is never handed to the wrapper.
    if (subcomponentsTracks == null || subcomponentsTracks.tracks.isEmpty()) {
        content()
    } else {
        FujiPrintableSubcomponents(subcomponentsTracks) {
            content()
        }
    }
}

/**
 * Parses a server name of the form "Component.Part". Fixed names are tried as exact matches first,
 * and only then are the two indexed prefixes checked. Any other string returns null.
 */
private fun String.toFujiSubcomponent(): FujiSubcomponent? {
    return when (this) {
        "FujiTitle.TextLink" -> FujiTitleSubcomponent.TextLink
        "FujiMessage.TextLink" -> FujiMessageSubcomponent.TextLink
        "FujiMessage.PrimaryButton" -> FujiMessageSubcomponent.PrimaryButton
        "FujiMessage.SecondaryButton" -> FujiMessageSubcomponent.SecondaryButton
        "FujiMessage.DismissButton" -> FujiMessageSubcomponent.DismissButton
        "FujiContentRow.TextLink" -> FujiContentRowSubcomponent.TextLink
        "FujiContentRow.PrimaryButton" -> FujiContentRowSubcomponent.PrimaryButton
        "FujiContentRow.SecondaryButton" -> FujiContentRowSubcomponent.SecondaryButton
        "FujiListRowContact.OverflowMenuAction" -> FujiListRowContactSubcomponent.OverflowMenuAction
        "FujiListRowSimple.TextLink" -> FujiListRowSimpleSubcomponent.TextLink
        "FujiEmptyState.ActionButton" -> FujiEmptyStateSubcomponent.ActionButton
        "FujiEmptyState.TextLink" -> FujiEmptyStateSubcomponent.TextLink
        "FujiButtonGroup.PrimaryButton" -> FujiButtonGroupSubcomponent.PrimaryButton
        "FujiButtonGroup.SecondaryButton" -> FujiButtonGroupSubcomponent.SecondaryButton
        "FujiButtonGroup.TertiaryButton" -> FujiButtonGroupSubcomponent.TertiaryButton
        "FujiModal.PrimaryButton" -> FujiModalSubcomponent.PrimaryButton
        "FujiModal.SecondaryButton" -> FujiModalSubcomponent.SecondaryButton
        "FujiModal.DismissButton" -> FujiModalSubcomponent.DismissButton
        else -> {
            // Indexed subcomponents fall back to index 0 when the suffix is not a number
            when {
                // For example, "FujiMainActions.MainAction.2" gives MainAction(2), while
                // "FujiMainActions.MainAction.x" gives MainAction(0). A negative suffix such as
                // "-1" parses and is passed through unchanged.
                startsWith("FujiMainActions.MainAction.") ->
                    FujiMainActionsSubcomponent.MainAction(
                        this.removePrefix("FujiMainActions.MainAction.")
                            .toIntOrNull() ?: 0
                    )

                // For example, "FujiModal.PageTextLink.3" gives PageTextLink(3); this prefix
                // matches none of the exact FujiModal names above.
                startsWith("FujiModal.PageTextLink.") ->
                    FujiModalSubcomponent.PageTextLink(
                        this.removePrefix("FujiModal.PageTextLink.")
                            .toIntOrNull() ?: 0
                    )

                else -> null
            }
        }
    }
}
