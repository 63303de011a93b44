package com.quanerex.android.mp3.components.bottomsheet

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.title.FujiTitleSecondLevel

/**
 * Second level title of a bottom sheet.
 *
 * @param text The title text.
 * @param type how the title is displayed.
 * @param onClick action invoked when the title is clicked.
 */
@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library."
)
@Immutable
public data class FujiBottomSheetTitleSecondLevel(
    val text: String,
    val type: Type,
    val onClick: (() -> Unit)?
) {
    /**
     * Describes how the title should be displayed.
     */
    @Deprecated(
        message = "This is deprecated. Please migrate to AndesX Design System or FintechX library."
    )
    /**
     * Each constant needs a counterpart in FujiTitleSecondLevel.Type so toFujiTitleSecondLevel can
     * map it.
     */
    public enum class Type {
        /** The title is displayed as plain text. */
        TEXT,

        /** The title is displayed as a link. */
        LINK
    }

    internal fun toFujiTitleSecondLevel(): FujiTitleSecondLevel {
        // The when has no else branch, so adding a Type constant fails to compile until it is
        // mapped here.
        val type = when (type) {
            Type.TEXT -> FujiTitleSecondLevel.Type.TEXT
            Type.LINK -> FujiTitleSecondLevel.Type.LINK
        }
        // Bottom sheet second level titles always use BELOW; a null onClick is passed through
        // unchanged.
        return FujiTitleSecondLevel(
            text = text,
            type = type,
            position = FujiTitleSecondLevel.Position.BELOW,
            onClick = onClick
        )
    }
}
