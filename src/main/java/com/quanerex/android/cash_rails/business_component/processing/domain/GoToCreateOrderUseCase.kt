/*
 * Starts or resumes an order flow by refreshing the order once a QR payload and an amount are
 * saved, and sorts the result into an idle, pending or congrats state. It reads the payload
 * directly from the calculator's SharedPreferences under a fixed key rather than through a getter.
 * A finished order deletes the observed fee values, clears both preference stores and then builds
 * congrats data. A pending order deletes only the fee values and saves the withdrawal id and retry
 * value into processing preferences.
 */
package com.quanerex.android.cash_rails.business_component.processing.domain

import com.quanerex.android.cash_rails.business_component.calculator.data.preference.CalculatorPreferences
import com.quanerex.android.cash_rails.business_component.consistencyvalidator.domain.ConsistencyValidatorRepositoryHolder
import com.quanerex.android.cash_rails.business_component.processing.data.model.WithdrawAuthorizationApiModel
import com.quanerex.android.cash_rails.business_component.processing.data.preference.ProcessingPreferences
import com.quanerex.android.cash_rails.business_component.processing.domain.mapper.ActionDomainMapper
import com.quanerex.android.cash_rails.business_component.processing.domain.mapper.CongratsDataMapper
import com.quanerex.android.cash_rails.business_component.processing.domain.mapper.CongratsDomainMapper
import com.quanerex.android.cash_rails.business_component.processing.domain.mapper.IconDomainMapper
import com.quanerex.android.cash_rails.business_component.processing.domain.mapper.TextsMapper
import com.quanerex.android.cash_rails.business_component.processing.domain.model.ActionsTypeDomain
import com.quanerex.android.cash_rails.business_component.processing.domain.model.DeeplinksDomain
import com.quanerex.android.cash_rails.business_component.processing.domain.model.ProcessingState
import com.quanerex.android.cash_rails.business_component.processing.domain.model.StatusProcessingDomain
import com.quanerex.android.cash_rails.business_component.processing.domain.repository.ProcessingRepository
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper

import java.util.Locale

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class GoToCreateOrderUseCase(
    private val defaultCoroutineDispatcher: CoroutineDispatcher,
    private val processingPreference: ProcessingPreferences,
    private val calculatorPreference: CalculatorPreferences,
    private val qrProcessingRepository: ProcessingRepository,
    private val textsMapper: TextsMapper,
    private val deeplinksMapper: ActionDomainMapper,
    private val actionsTypeMapper: CongratsDomainMapper,
    private val iconMapper: IconDomainMapper,
    private val congratsOperationDetailMapper: CongratsDataMapper,
    private val deleteObservedFeeUseCase: ConsistencyValidatorRepositoryHolder,
    private val trackMapper: TrackMapper
) {
    /**
     * Unlike the status check, a missing payload or amount here yields IdleState rather than an
     * error state.
     */
    suspend operator fun invoke() = withContext(defaultCoroutineDispatcher) {

        val hash = calculatorPreference.preferences.getString("calculator_qr_data", "")
        val amount = calculatorPreference.getAmount()

        // isNullOrEmpty covers both a null from getString and the empty default.
        if (hash.isNullOrEmpty() || amount == 0f) {
            return@withContext ProcessingState.IdleState
        } else {

            val response = qrProcessingRepository.refresh()
            val order = response.order

            // Any status other than pending finishes the operation and leads to the congrats screen.
            if (order.status != "PENDING".lowercase(Locale.ROOT)) {

                // Fee values are deleted first, and then both stores are cleared with apply(),
                // which commits in memory at once and writes to disk asynchronously.
                deleteObservedFeeUseCase.repository.deleteValues()
                processingPreference.preferences.edit().clear().apply()
                calculatorPreference.preferences.edit().clear().apply()

                // The parsing matches the status check: the uppercased status must name a
                // StatusProcessingDomain constant, or valueOf throws. A null status reaches this
                // branch because null differs from "pending".
                val status =
                    StatusProcessingDomain.valueOf((order.status ?: "").uppercase(Locale.ROOT))
                val texts = textsMapper.createTexts(order.texts, status)
                // Deeplinks and action types are read from their maps with the same two
                // button-label keys, giving null for each missing key or missing map.
                val deeplinks = DeeplinksDomain(
                    order.deeplinks?.get("congrat_primary_button_label"),
                    order.deeplinks?.get("congrat_secondary_button_label")
                )
                val actionsType = ActionsTypeDomain(
                    order.actionsType?.get("congrat_primary_button_label"),
                    order.actionsType?.get("congrat_secondary_button_label")
                )
                // The icon map goes to the mapper as it is, null included.
                val iconDomain = iconMapper.toIconDomain(order.icons)
                val congrats =
                    congratsOperationDetailMapper.createCongratsData(order.texts, texts, deeplinks, actionsType, iconDomain)

                return@withContext ProcessingState.CongratsState(
                    status = status, congratsDataDomain = congrats,
                    track = response.tracks?.let { track ->
                        trackMapper.mapTrack(track)
                    }
                )
            }

            // On the pending path the fee values are also deleted, but the preference stores are
            // kept, so the saved QR payload and amount remain.
            deleteObservedFeeUseCase.repository.deleteValues()

            val withdrawAuthorizationApiModel: WithdrawAuthorizationApiModel? = order.model
            // Defaults apply when the model or its fields are missing: a null model stores id 0
            // and retry 1000.
            val orderProcessingId = withdrawAuthorizationApiModel?.withdrawalId ?: 0L
            val retry = withdrawAuthorizationApiModel?.retry ?: 1000L
            // Each value is written in its own edit with apply(), and the key names are used
            // exactly as spelled here.
            processingPreference.preferences.edit().putLong("processing_witdraw_id", orderProcessingId).apply()
            processingPreference.preferences.edit().putLong("processing_retry_time", retry).apply()
            // Texts are built for PENDING directly, without parsing the raw status.
            val texts = textsMapper.createTexts(order.texts, StatusProcessingDomain.PENDING)

            return@withContext ProcessingState.PendingState(texts,
                track = response.tracks?.let { track ->
                    trackMapper.mapTrack(track)
                }
            )
        }
    }

    companion object
}
