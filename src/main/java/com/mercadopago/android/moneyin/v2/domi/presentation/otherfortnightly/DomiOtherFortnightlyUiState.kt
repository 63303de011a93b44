/*
 * Parcelable states for the other-fortnightly view: loaded sub-range content, an error carrying
 * its Throwable and numeric code, or loading. Being Parcelable lets the view model keep them in
 * SavedStateHandle.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.otherfortnightly

import android.os.Parcelable
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.model.SubRangeAttrs
import kotlinx.parcelize.Parcelize

sealed class DomiOtherFortnightlyUiState : Parcelable {

    @Parcelize
    data class ShowOtherFortnightlyUiState(
        val subRangeAttrs: SubRangeAttrs
    ) : DomiOtherFortnightlyUiState()

    @Parcelize
    data class ShowErrorUiState(
        val error: Throwable,
        val code: Int
    ) : DomiOtherFortnightlyUiState()

    @Parcelize
    object ShowLoadingUiState : DomiOtherFortnightlyUiState()
}
