/*
 * Models the three states the fortnightly screen can show: loading, an error with its numeric
 * code, or the loaded attributes.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly

import android.annotation.SuppressLint
import android.os.Parcelable
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.model.FortnightlyAttrs
import kotlinx.parcelize.Parcelize

/**
 * Every state is Parcelable, so whichever one is current can be written to saved state and
 * restored.
 */
sealed class DomiFortnightlyUiState : Parcelable {

    @SuppressLint("ParcelCreator")
    @Parcelize
    object ShowLoadingUiState : DomiFortnightlyUiState()

    @SuppressLint("ParcelCreator")
    @Parcelize
    data class ShowErrorUiState(val error: Throwable, val code: Int) : DomiFortnightlyUiState()

    @SuppressLint("ParcelCreator")
    @Parcelize
    data class ShowFortnightlyUiState(val fortnightly: FortnightlyAttrs) : DomiFortnightlyUiState()
}
