package com.quanerex.android.mp3.components.bottomsheet

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.button.FujiButtonProperties

/**
 * Closed set of sheet styles, so a when over it needs no else branch. Modal carries close and
 * handler chrome; NoModal carries up to two optional action buttons.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
sealed class FujiBottomSheetType {

    /**
     * Modal type
     *
     * It contains a close button and/or a handler depending on the parameters
     *
     * @property close Boolean - if true shows close button, otherwise doesn't
     * @property handler Boolean - if true show handler, otherwise doesn't
     * @property onCloseClick (() -> Unit)? - if it's a custom click close button
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    data class Modal(
        val close: Boolean = true,
        val handler: Boolean = false,
        val onCloseClick: (() -> Unit)? = null
    ) : FujiBottomSheetType()

    /**
     * NoModal type
     *
     * It contains nullable primary and secondary actions
     *
     * @property primaryButton [FujiButtonProperties.Action]? - if null doesn't shows primary button
     * @property secondaryButton [FujiButtonProperties.Action]? - if null doesn't shows secondary button
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    data class NoModal(
        val primaryButton: FujiButtonProperties.Action? = null,
        val secondaryButton: FujiButtonProperties.Action? = null
    ) : FujiBottomSheetType()
}
