/*
 * Models the account scanner snackbar as a closed set of parcelable states, each forwarding its
 * own label and icon to the shared base properties so that callers can read them without checking
 * the variant.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.snackbar

import android.os.Parcelable
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.Icon
import kotlinx.parcelize.Parcelize

sealed class ScannerSnackBarState(val label: String? = null, val icon: Icon? = null) : Parcelable {

    /**
     * Passes no arguments, so both its label and its icon stay null.
     */
    @Parcelize
    object HideState : ScannerSnackBarState()

    @Parcelize
    data class ScanningState(
        val scanningLabel: String? = null,
        val scanningIcon: Icon?
    ) : ScannerSnackBarState(scanningLabel, scanningIcon)

    @Parcelize
    data class ReadingState(
        val readingLabel: String? = null,
        val readingIcon: Icon?
    ) : ScannerSnackBarState(readingLabel, readingIcon)

    @Parcelize
    data class RecommendationState(
        val recommendationLabel: String? = null,
        val recommendationIcon: Icon?
    ) : ScannerSnackBarState(recommendationLabel, recommendationIcon)

    /**
     * Has no label parameter, so the base label is always null here, as it is in ErrorState.
     */
    @Parcelize
    data class SuccessState(
        val successIcon: Icon?
    ) : ScannerSnackBarState(null, successIcon)

    @Parcelize
    data class ErrorState(
        val errorIcon: Icon?
    ) : ScannerSnackBarState(null, errorIcon)
}
