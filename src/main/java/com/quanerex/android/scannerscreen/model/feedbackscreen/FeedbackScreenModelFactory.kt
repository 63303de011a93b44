/*
 * Builds the scanner's FeedbackScreenModel error screens. Each of the three create…Error methods
 * picks a title and description string by ScannerMode, wraps both in LazyString, and stores the
 * caller's buttons exactly as passed. createSecondaryButton builds a FeedbackButtonModel that fits
 * the required secondaryButton parameter. The object holds no state, so its methods can be called
 * in any order.
 */
package com.quanerex.android.scannerscreen.model.feedbackscreen

import com.quanerex.android.ccapcommons.util.LazyString
import com.quanerex.android.ccapsdui.model.action.Action
import com.quanerex.android.scannerscreen.ScannerScreenStrings
import com.quanerex.android.scannerscreen.model.ScannerMode
import com.quanerex.android.scannerscreen.model.action.CloseAction

internal object FeedbackScreenModelFactory {
    /**
     * Camera error screen. primaryButton may be null, but a secondaryButton must always be
     * supplied.
     */
    fun createCameraAccessError(
        scannerMode: ScannerMode,
        primaryButton: FeedbackButtonModel?,
        secondaryButton: FeedbackButtonModel
    ): FeedbackScreenModel {
        // This when has no else branch, so a new ScannerMode subtype will not compile until it is
        // mapped here. The Pair is destructured as (title, description) in that order, so swapping
        // its elements swaps what the screen shows.
        val (sTitle, sDescription) = when (scannerMode) {
            is ScannerMode.Qr -> Pair(
                ScannerScreenStrings.scanner_screen_error_camera_title,
                ScannerScreenStrings.scanner_screen_error_camera_qr_code_description
            )
            is ScannerMode.Barcode -> Pair(
                ScannerScreenStrings.scanner_screen_error_bar_code_title,
                ScannerScreenStrings.scanner_screen_error_camera_title
            )
            is ScannerMode.Alias, is ScannerMode.QrAlias, is ScannerMode.QrBarcodeOcr -> Pair(
                ScannerScreenStrings.scanner_screen_error_alias_title,
                ScannerScreenStrings.scanner_screen_error_camera_title
            )
            is ScannerMode.Card -> Pair(
                ScannerScreenStrings.scanner_screen_error_card_title,
                ScannerScreenStrings.scanner_screen_error_camera_title
            )
        }

        return FeedbackScreenModel(
            title = LazyString(sTitle),
            description = LazyString(sDescription),
            primaryButton = primaryButton,
            secondaryButton = secondaryButton
        )
    }

    /**
     * Generic error screen. For example, Card with a null primaryButton and
     * createSecondaryButton() gives the card title, the card description, no primary button and a
     * button carrying CloseAction.
     */
    fun createGenericError(
        scannerMode: ScannerMode,
        primaryButton: FeedbackButtonModel?,
        secondaryButton: FeedbackButtonModel
    ): FeedbackScreenModel {
        // Each mode uses its own matching _title/_description strings. Alias, QrAlias and
        // QrBarcodeOcr all share the alias pair.
        val (sTitle, sDescription) = when (scannerMode) {
            is ScannerMode.Qr -> Pair(
                ScannerScreenStrings.scanner_screen_error_qr_code_title,
                ScannerScreenStrings.scanner_screen_error_qr_code_description
            )
            is ScannerMode.Barcode -> Pair(
                ScannerScreenStrings.scanner_screen_error_bar_code_title,
                ScannerScreenStrings.scanner_screen_error_bar_code_description
            )
            is ScannerMode.Alias, is ScannerMode.QrAlias, is ScannerMode.QrBarcodeOcr -> Pair(
                ScannerScreenStrings.scanner_screen_error_alias_title,
                ScannerScreenStrings.scanner_screen_error_alias_description
            )
            is ScannerMode.Card -> Pair(
                ScannerScreenStrings.scanner_screen_error_card_title,
                ScannerScreenStrings.scanner_screen_error_card_description
            )
        }

        return FeedbackScreenModel(
            title = LazyString(sTitle),
            description = LazyString(sDescription),
            primaryButton = primaryButton,
            secondaryButton = secondaryButton
        )
    }

    /**
     * Initialization error screen, built the same way. Every branch uses
     * scanner_screen_error_fallback_lite_rt_description in one of its two slots.
     */
    fun createInitializationError(
        scannerMode: ScannerMode,
        primaryButton: FeedbackButtonModel?,
        secondaryButton: FeedbackButtonModel
    ): FeedbackScreenModel {
        val (sTitle, sDescription) = when (scannerMode) {
            is ScannerMode.Qr -> Pair(
                ScannerScreenStrings.scanner_screen_error_fallback_lite_rt_description,
                ScannerScreenStrings.scanner_screen_error_camera_qr_code_description
            )
            is ScannerMode.Barcode -> Pair(
                ScannerScreenStrings.scanner_screen_error_bar_code_title,
                ScannerScreenStrings.scanner_screen_error_fallback_lite_rt_description
            )
            is ScannerMode.Alias, is ScannerMode.QrAlias, is ScannerMode.QrBarcodeOcr -> Pair(
                ScannerScreenStrings.scanner_screen_error_alias_title,
                ScannerScreenStrings.scanner_screen_error_fallback_lite_rt_description
            )
            is ScannerMode.Card -> Pair(
                ScannerScreenStrings.scanner_screen_error_card_title,
                ScannerScreenStrings.scanner_screen_error_fallback_lite_rt_description
            )
        }

        return FeedbackScreenModel(
            title = LazyString(sTitle),
            description = LazyString(sDescription),
            primaryButton = primaryButton,
            secondaryButton = secondaryButton
        )
    }

    /**
     * The action defaults to CloseAction. The label is always
     * scanner_screen_error_secondary_button, whatever action is given.
     */
    fun createSecondaryButton(
        action: Action = CloseAction
    ) = FeedbackButtonModel(
        LazyString(ScannerScreenStrings.scanner_screen_error_secondary_button),
        action
    )
}
