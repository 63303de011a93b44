/*
 * Models the limits dashboard as one of four parcelable states: loading, an error with a throwable
 * and an integer code, a transfer-limit card, or an empty state. The two content states share the
 * track, title and help-action fields and differ only in their card or empty-state payload.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.dashboard

import android.os.Parcelable

import com.quanerex.android.da_ops_management.core.common.data.remote.model.ActionApiModel
import com.quanerex.android.da_ops_management.core.common.data.remote.model.TextApiModel
import com.quanerex.android.da_ops_management.core.common.data.remote.model.TrackApiModel
import com.quanerex.android.da_ops_management.core.features.limits.data.remote.model.EmptyStateApiModel
import com.quanerex.android.da_ops_management.core.features.limits.data.remote.model.TransferLimitCardApiModel

import kotlinx.parcelize.Parcelize

@Parcelize
internal sealed class LimitsDashboardUiState : Parcelable {
    /**
     * This is an object, so every loading state is the same single instance.
     */
    object ShowLoadingUiState : LimitsDashboardUiState()

    data class ShowErrorUiState(
        val error: Throwable,
        val code: Int
    ) : LimitsDashboardUiState()

    data class ShowCardLimitUiState(
        val track: TrackApiModel?,
        val title: TextApiModel?,
        val transferLimitCard: TransferLimitCardApiModel?,
        val helpAction: ActionApiModel?
    ) : LimitsDashboardUiState()

    /**
     * Every field is nullable, so this state can still be built when the response has no
     * empty-state payload.
     */
    data class ShowEmptyLimitUiState(
        val track: TrackApiModel?,
        val title: TextApiModel?,
        val emptyState: EmptyStateApiModel?,
        val helpAction: ActionApiModel?
    ) : LimitsDashboardUiState()
}
