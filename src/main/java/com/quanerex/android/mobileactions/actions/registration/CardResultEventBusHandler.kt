package com.quanerex.android.mobileactions.actions.registration

import com.quanerex.android.cardform.data.model.response.CardResultDto
import com.quanerex.android.ccapcommons.communication.CommunicationEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

/**
 * Bridges card registration results between non-suspend code and coroutines
 * through the [CommunicationEventBus].
 *
 * - [publishResult] and [publishError] wrap the outcome in a [Result] and emit it
 *   to the event bus from a background scope.
 * - [subscribeEvent] suspends until the first [Result] event reaches the bus and returns it.
 */
internal object CardResultEventBusHandler {

    /**
     * Object-wide scope on the IO dispatcher. No code in this object cancels it, so launched emits
     * outlive whoever called publish.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Publishes a successful card result.
     *
     * The result is wrapped in a [Result] and emitted to [CommunicationEventBus].
     *
     * @param cardResultDto The [CardResultDto] from a successful registration
     */
    fun publishResult(cardResultDto: CardResultDto) {
        val wrappedResult = Result.success(cardResultDto)
        // Each publish launches its own coroutine, so this returns before the event is emitted,
        // and two quick publishes may reach the bus in either order.
        scope.launch {
            CommunicationEventBus.events.emit(wrappedResult)
        }
    }

    /**
     * Publishes an error result.
     *
     * An [Exception] with the given message is wrapped in a failed [Result]
     * and emitted to [CommunicationEventBus].
     *
     * @param errorMessage The error message describing what went wrong
     */
    fun publishError(errorMessage: String) {
        // The explicit type argument gives failures the same static type that subscribeEvent
        // returns.
        val wrappedResult = Result.failure<CardResultDto>(Exception(errorMessage))
        scope.launch {
            CommunicationEventBus.events.emit(wrappedResult)
        }
    }

    /**
     * Suspends until a [Result] event is emitted to [CommunicationEventBus] and returns it.
     *
     * @return [Result]<[CardResultDto]> - Success with card data or failure with exception
     */
    suspend fun subscribeEvent(): Result<CardResultDto> {
        // Only Result events pass through; the first one is returned
        val resultEvent = ResultOnlyFlow(CommunicationEventBus.events).first()
        // Unchecked: a Result carrying another payload type also gets through the filter and fails
        // only where its value is used.
        @Suppress("UNCHECKED_CAST")
        return resultEvent as Result<CardResultDto>
    }
}
