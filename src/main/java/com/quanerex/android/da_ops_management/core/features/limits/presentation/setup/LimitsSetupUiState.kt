/*
 * Describes the four states of the limits setup screen: loading, an editable limit form with its
 * buttons and optional error message, an empty state with its own content, and an error carrying a
 * Throwable and an integer code. Each state is Parcelable through Parcelize, so it can be put into
 * a Bundle or other parcel.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.setup

import android.os.Parcelable
import com.quanerex.android.da_ops_management.core.common.data.remote.model.ActionApiModel
import com.quanerex.android.da_ops_management.core.common.data.remote.model.ButtonApiModel
import com.quanerex.android.da_ops_management.core.common.data.remote.model.TextApiModel
import com.quanerex.android.da_ops_management.core.common.data.remote.model.TrackApiModel
import com.quanerex.android.da_ops_management.core.features.limits.data.remote.model.EmptyStateApiModel
import com.quanerex.android.da_ops_management.core.features.limits.data.remote.model.ErrorMessageApiModel
import com.quanerex.android.da_ops_management.core.features.limits.data.remote.model.InputLimitApiModel
import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed, a when over these states can cover every case without an else
 * branch.
 */
sealed class LimitsSetupUiState : Parcelable {
    @Parcelize
    object ShowLoadingUiState : LimitsSetupUiState()

    /**
     * Every field is nullable, so rendering code must handle any part of the form being absent.
     */
    @Parcelize
    data class ShowEditLimitUiState(
        val track: TrackApiModel?,
        val title: TextApiModel?,
        val subtitle: TextApiModel?,
        val inputLimit: InputLimitApiModel?,
        val reauthOperationId: String?,
        val buttons: List<ButtonApiModel>?,
        val helpAction: ActionApiModel?,
        val errorMessage: ErrorMessageApiModel?
    ) : LimitsSetupUiState()

    @Parcelize
    data class ShowEmptyLimitUiState(
        val track: TrackApiModel?,
        val title: TextApiModel?,
        val emptyState: EmptyStateApiModel?,
        val helpAction: ActionApiModel?
    ) : LimitsSetupUiState()

    @Parcelize
    data class ShowErrorUiState(
        val error: Throwable,
        val code: Int
    ) : LimitsSetupUiState()
}
