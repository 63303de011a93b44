/*
 * Gives the detail screen's three display states: loading, a loaded DetailAttrs, or an error with
 * its Throwable and code. All are Parcelable through @Parcelize, so they can be stored in a
 * Bundle.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.detail

import android.os.Parcelable
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.model.DetailAttrs
import kotlinx.parcelize.Parcelize

internal sealed class DomiDetailUiState : Parcelable {

    @Parcelize
    object ShowLoadingUiState : DomiDetailUiState()

    @Parcelize
    data class ShowDetailUiState(val detail: DetailAttrs) : DomiDetailUiState()

    @Parcelize
    data class ShowErrorUiState(val error: Throwable, val code: Int) : DomiDetailUiState()
}
