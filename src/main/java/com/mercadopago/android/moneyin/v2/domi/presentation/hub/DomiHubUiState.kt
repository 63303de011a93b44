/*
 * States the hub screen can render: loading, an error with its throwable and code, the hub
 * content, or an empty state. Each is annotated @Parcelize so the current state can be written to
 * a Parcel.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.hub

import android.os.Parcelable
import com.mercadopago.android.moneyin.v2.domi.presentation.hub.model.EmptyStateAttrs
import com.mercadopago.android.moneyin.v2.domi.presentation.hub.model.HubAttrs
import kotlinx.parcelize.Parcelize

sealed class DomiHubUiState : Parcelable {

    @Parcelize
    object ShowLoadingUiState : DomiHubUiState()

    @Parcelize
    data class ShowErrorUiState(
        val error: Throwable,
        val code: Int
    ) : DomiHubUiState()

    @Parcelize
    data class ShowHubUiState(
        val hubAttrs: HubAttrs
    ) : DomiHubUiState()

    @Parcelize
    data class ShowEmptyStateUiState(
        val emptyStateAttrs: EmptyStateAttrs
    ) : DomiHubUiState()
}
