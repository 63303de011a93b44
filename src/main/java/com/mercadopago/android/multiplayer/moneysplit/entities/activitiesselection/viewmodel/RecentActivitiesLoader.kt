/*
 * Fetches one page of recent activities for the selection view model, emitting a loading event,
 * then either the loaded data or an error.
 */
package com.mercadopago.android.multiplayer.moneysplit.entities.activitiesselection.viewmodel

import com.mercadopago.android.multiplayer.commons.utils.ConsumableEvent
import com.mercadopago.android.multiplayer.commons.utils.ErrorResult
import com.mercadopago.android.multiplayer.commons.utils.SuccessResult
import com.mercadopago.android.multiplayer.moneysplit.repositories.MoneySplitRepositoryImp

internal suspend fun ActivitiesSelectionViewModel.loadRecentActivities(offset: Int, limit: Int) {
    // Posted before the suspending fetch, so observers see loading while it runs.
    events.value = ConsumableEvent(LoadingEvent)
    val activities = (getRecentActivitiesUseCase.repository as MoneySplitRepositoryImp)
        .getRecentActivities(offset = offset, limit = limit)
    when (activities) {
        is SuccessResult -> {
            isLoaded = true
            events.value = ConsumableEvent(ActivitiesLoadedEvent(activities.data))
        }
        is ErrorResult -> {
            // isLoaded is set on both branches, so it marks a finished request, not a successful
            // one.
            isLoaded = true
            showError("42", activities.message, exception = activities.exception)
        }
    }
}
