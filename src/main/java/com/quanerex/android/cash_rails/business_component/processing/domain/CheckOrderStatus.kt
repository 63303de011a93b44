/*
 * Polls an order until its status is no longer pending, then builds the result screen state. The
 * loop runs in a child coroutine launched from the receiver scope, and the function suspends on
 * join until that coroutine ends. Inside the loop, the retry delay and the withdraw id come from
 * stored preferences. The use case's retryCount is shared across polls and grows by one on each
 * pending answer. A final status clears both preference stores and maps the response's texts,
 * deeplinks, action types, icons and tracks into a CongratsState.
 */
package com.quanerex.android.cash_rails.business_component.processing.domain

import com.google.android.gms.internal.mlkit_vision_face.N4
import com.quanerex.android.cash_rails.business_component.processing.data.model.OrderDataApiModel
import com.quanerex.android.cash_rails.business_component.processing.domain.mapper.CongratsDataMapper
import com.quanerex.android.cash_rails.business_component.processing.domain.mapper.IconDomainMapper
import com.quanerex.android.cash_rails.business_component.processing.domain.mapper.TextsMapper
import com.quanerex.android.cash_rails.business_component.processing.domain.model.ActionsTypeDomain
import com.quanerex.android.cash_rails.business_component.processing.domain.model.DeeplinksDomain
import com.quanerex.android.cash_rails.business_component.processing.domain.model.ProcessingState
import com.quanerex.android.cash_rails.business_component.processing.domain.model.StatusProcessingDomain
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Suppress("LongMethod")
internal suspend fun CoroutineScope.checkOrderStatus(useCase: GetCheckStatusOrderUseCase): ProcessingState {
    // Both values are read once before polling starts, and 0L is the fallback when a key has never
    // been stored.
    val retryTime =
        useCase.processingPreferences.preferences.getLong("processing_retry_time", 0L)
    val withdrawIdDefault =
        useCase.processingPreferences.preferences.getLong("processing_witdraw_id", 0L)
    // FinishedState is returned unchanged if the loop ends without reaching a non-pending status.
    var processingState: ProcessingState = ProcessingState.FinishedState
    val response = launch {
        // Polls the order status until it leaves the pending state
        while (isActive) {
            val response: OrderDataApiModel = useCase.repository.poll(
                withdrawAuthorizationId = withdrawIdDefault,
                retryCount = useCase.retryCount
            )
            // The status is uppercased, so "pending" and "Pending" also count as still pending.
            val handledStatus = response.order.status?.uppercase()?.let { status ->
                if (status != "PENDING") {
                    // cancel only marks the job cancelled, so the rest of this branch still runs
                    // and the while check then ends the loop.
                    cancel()
                    // Clearing both stores drops the stored retry time and withdraw id, so the
                    // next call reads the 0L defaults.
                    useCase.processingPreferences.preferences.edit().clear().apply()
                    useCase.secondaryPreferences.preferences.edit().clear().apply()
                    // valueOf throws IllegalArgumentException if the uppercased status matches no
                    // StatusProcessingDomain constant.
                    processingState = ProcessingState.CongratsState(
                        StatusProcessingDomain.valueOf(status),
                        CongratsDataMapper.createCongratsData(
                            texts = response.order.texts,
                            textsDomain = TextsMapper.createTexts(
                                response.order.texts,
                                StatusProcessingDomain.valueOf(status)
                            ),
                            deeplinks = DeeplinksDomain(
                                primaryDeeplink = response.order.deeplinks?.get("congrat_primary_button_label"),
                                secondaryDeeplink = response.order.deeplinks?.get(
                                    "congrat_secondary_button_label"
                                )
                            ),
                            actionsType = ActionsTypeDomain(
                                primaryActionType = response.order.actionsType?.get(
                                    "congrat_primary_button_label"
                                ),
                                secondaryActionType = response.order.actionsType?.get(
                                    "congrat_secondary_button_label"
                                )
                            ),
                            icons = IconDomainMapper.toIconDomain(response.order.icons)
                        ),
                        response.tracks?.let { TrackMapper.mapTrack(it) }
                    )
                } else {
                    // The incremented count is sent with the next poll. For example, a server
                    // retry of null with a stored retry time of 0 gives delay(0), which re-polls
                    // right away.
                    useCase.retryCount++
                    delay(response.order.model?.retry ?: retryTime)
                }
            }
            N4.b(handledStatus) { cancel() }
        }
    }

    // Waiting here means processingState has its final value before it is returned.
    response.join()

    return processingState
}
