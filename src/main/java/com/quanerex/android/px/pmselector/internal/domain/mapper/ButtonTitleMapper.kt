/*
 * Converts the service-layer ButtonDM and TitleDM models into the Compose UI Button and Title
 * models. Each enum constant maps by name to its UI counterpart, and text, target and padding are
 * copied through unchanged. Both functions are stateless and independent.
 */
package com.quanerex.android.px.pmselector.internal.domain.mapper

import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Button
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Title
import com.quanerex.android.px.pmselector.internal.services.model.v2.ButtonDM
import com.quanerex.android.px.pmselector.internal.services.model.v2.TitleDM

// Missing or unknown values fall back to LOUD / LARGE / FULL.
fun mapButton(dm: ButtonDM) =
    Button(
        text = dm.text,
        hierarchy = when (dm.hierarchy) {
            ButtonDM.Hierarchy.LOUD -> Button.Hierarchy.LOUD
            ButtonDM.Hierarchy.QUIET -> Button.Hierarchy.QUIET
            ButtonDM.Hierarchy.MUTE -> Button.Hierarchy.MUTE
            else -> Button.Hierarchy.LOUD
        },
        size = when (dm.size) {
            ButtonDM.Size.SMALL -> Button.Size.SMALL
            ButtonDM.Size.MEDIUM -> Button.Size.MEDIUM
            ButtonDM.Size.LARGE -> Button.Size.LARGE
            else -> Button.Size.LARGE
        },
        width = when (dm.width) {
            // WRAP is the only width carried over. Below, a null disabled flag counts as enabled,
            // because only an explicit true disables the button.
            ButtonDM.Width.WRAP -> Button.Width.WRAP
            else -> Button.Width.FULL
        },
        disabled = dm.disabled == true,
        target = dm.target
    )

fun mapTitle(dm: TitleDM) =
    Title(
        text = dm.text,
        hierarchy = when (dm.hierarchy) {
            // This when has no else branch, so it must cover every TitleDM.Hierarchy constant to
            // compile. A new constant therefore needs its own branch here, unlike the button
            // fallbacks above.
            TitleDM.Hierarchy.PAGE_TITLE -> Title.Hierarchy.PAGE_TITLE
            TitleDM.Hierarchy.SUBTITLE -> Title.Hierarchy.SUBTITLE
            TitleDM.Hierarchy.SECONDARY_TITLE -> Title.Hierarchy.SECONDARY_TITLE
            TitleDM.Hierarchy.SECTION_TITLE -> Title.Hierarchy.SECTION_TITLE
        },
        level = dm.secondLevel?.let {
            // This is built only when secondLevel is present; a missing secondLevel leaves level
            // null instead of a default.
            Title.SecondLevel(
                text = it.text,
                type = when (it.type) {
                    // Type and position are also mapped exhaustively, with no fallback value.
                    TitleDM.SecondLevel.Type.TEXT -> Title.SecondLevel.Type.TEXT
                    TitleDM.SecondLevel.Type.LINK -> Title.SecondLevel.Type.LINK
                },
                position = when (it.position) {
                    TitleDM.SecondLevel.Position.BELOW -> Title.SecondLevel.Position.BELOW
                    TitleDM.SecondLevel.Position.RIGHT -> Title.SecondLevel.Position.RIGHT
                }
            )
        },
        horizontalPadding = dm.horizontalPadding
    )
