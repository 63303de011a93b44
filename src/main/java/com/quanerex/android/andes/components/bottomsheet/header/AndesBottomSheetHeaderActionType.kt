package com.quanerex.android.andes.components.bottomsheet.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Instances come only from the companion, and size is their only state.
 */
public class AndesBottomSheetHeaderActionType internal constructor(internal val size: Dp = Dp.Unspecified) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesBottomSheetHeaderActionType) return false
        // Equality rests on size alone, so button() and iconButton() compare equal while they
        // share sizes.action.
        return size == other.size
    }

    override fun hashCode(): Int = size.hashCode()

    public companion object {
        // Holds Dp.Unspecified, not a zero Dp. It equals any instance built with the default size.
        public val Zero: AndesBottomSheetHeaderActionType =
            AndesBottomSheetHeaderActionType()

        /**
         * Use this size for a bottom sheet with a button.
         */
        @Composable
        public fun button(): AndesBottomSheetHeaderActionType =
            AndesBottomSheetHeaderActionType(
                size = AndesTheme.spacing.sizes.action,
            )

        /**
         * Use this size for a bottom sheet with a dismiss button, an X.
         */
        @Composable
        public fun dismissButton(): AndesBottomSheetHeaderActionType =
            AndesBottomSheetHeaderActionType(
                size = AndesTheme.spacing.sizes.dismissAction,
            )

        /**
         * Use this size for a bottom sheet with an icon button.
         */
        @Composable
        public fun iconButton(): AndesBottomSheetHeaderActionType =
            AndesBottomSheetHeaderActionType(
                size = AndesTheme.spacing.sizes.action,
            )
    }
}
