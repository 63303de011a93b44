/*
 * Holds the check-status screen's state as one of three parcelable cases: loading, an animation
 * built from its attributes, or an error with its throwable and code.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.checkstatus

import android.os.Parcelable
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.checkstatus.model.SweepingAccountsCheckStatusAttrs
import kotlinx.parcelize.Parcelize

sealed class SweepingAccountsCheckStatusUiState : Parcelable {

    @Parcelize
    object ShowLoadingUiState : SweepingAccountsCheckStatusUiState()

    @Parcelize
    data class ShowAnimationUiState(
        val checkStatusAttrs: SweepingAccountsCheckStatusAttrs
    ) : SweepingAccountsCheckStatusUiState()

    /**
     * The throwable can be parcelled because Throwable is Serializable.
     */
    @Parcelize
    data class ShowErrorUiState(
        val error: Throwable,
        val code: Int
    ) : SweepingAccountsCheckStatusUiState()
}
