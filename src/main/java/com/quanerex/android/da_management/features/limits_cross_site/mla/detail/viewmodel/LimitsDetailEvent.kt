/*
 * Closed set of one-off events for the limits detail screen; both modal events carry a list of
 * LimitStatusDto.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.detail.viewmodel

import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model.LimitStatusDto

sealed class LimitsDetailEvent {
    object CloseScreen : LimitsDetailEvent()
    object DismissModal : LimitsDetailEvent()
    data class ShowConfirmModal(val limitStatus: List<LimitStatusDto>) : LimitsDetailEvent()
    data class ShowRestoreLimitsModal(val limitStatus: List<LimitStatusDto>) : LimitsDetailEvent()
}
