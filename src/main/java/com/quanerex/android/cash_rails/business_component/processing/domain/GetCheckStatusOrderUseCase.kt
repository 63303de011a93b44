/*
 * Polls the current order once and turns the answer into a screen state: an unset saved QR hash,
 * processing id or amount gives an error, a "pending" order keeps the pending screen, and any
 * other status ends the flow. Inputs come from two preference stores, and the network call goes
 * through the repository's refresh. The terminal branch wipes both stores before mapping texts,
 * deeplinks, action types and icons into congrats data.
 */
package com.quanerex.android.cash_rails.business_component.processing.domain

import com.quanerex.android.cash_rails.business_component.calculator.data.preference.CalculatorPreferences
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

internal class GetCheckStatusOrderUseCase(
    private val defaultCoroutineDispatcher: CoroutineDispatcher,
    private val processingPreference: ProcessingPreferences,
    private val calculatorPreference: CalculatorPreferences,
    private val qrProcessingRepository: ProcessingRepository,
    private val textsMapper: TextsMapper,
    private val deeplinksMapper: ActionDomainMapper,
    private val actionsTypeMapper: CongratsDomainMapper,
    private val iconMapper: IconDomainMapper,
    private val congratsOperationDetailMapper: CongratsDataMapper,
    private val trackMapper: TrackMapper
) {
    private var attempts: Int = 0
    /**
     * Runs entirely on the injected dispatcher, and each branch returns through the withContext
     * label, so the block's value is always one ProcessingState.
     */
    suspend operator fun invoke() = withContext(defaultCoroutineDispatcher) {

        val hash = calculatorPreference.getQrHash()
        val orderProcessingId = processingPreference.getOrderProcessingId()
        val amount = calculatorPreference.getAmount()

        // Any one unset value is enough to skip the network call; for example, a saved amount of
        // 0f with a valid hash and id still yields ErrorState.
        if (hash == "" || orderProcessingId == 0L || amount == 0f) {
            return@withContext ProcessingState.ErrorState
        } else {

            val response = qrProcessingRepository.refresh()
            val order = response.order
            // A null status fails the pending match below and falls into the terminal branch.
            val orderStatus = response.order.status

            when (orderStatus) {

                // The match is case-sensitive against the lowercased enum name, so only the exact
                // string "pending" takes this branch.
                StatusProcessingDomain.PENDING.name.lowercase() -> {

                    // Pending leaves both preference stores intact, so the next call can poll the
                    // same order again; the track is null when the response has none.
                    return@withContext ProcessingState.PendingState(
                        texts = textsMapper.createTexts(order.texts, StatusProcessingDomain.PENDING),

                        track = response.tracks?.let { track ->
                            trackMapper.mapTrack(track)
                        }
                    )
                }

                else -> {

                    // Clearing happens before the status is parsed, so the stored order data is
                    // gone even if the mapping below throws.
                    processingPreference.clearPreferences()
                    calculatorPreference.clearPreferences()

                    // valueOf needs the uppercased text to equal a StatusProcessingDomain constant
                    // name exactly and throws IllegalArgumentException otherwise, which includes a
                    // null status turned into an empty string.
                    val status =
                        StatusProcessingDomain.valueOf((order.status ?: "").uppercase(Locale.ROOT))

                    val texts = textsMapper.createTexts(order.texts, status)
                    // Absent deeplinks or action types fall back to default-constructed domain
                    // objects, while a missing icon set stays null and is passed on as null.
                    val deeplinks = order.deeplinks?.let { deeplinksMapper.toDomain(it) } ?: DeeplinksDomain()
                    val actionsType = order.actionsType?.let { actionsTypeMapper.toDomain(it) } ?: ActionsTypeDomain()
                    val iconDomain = order.icons?.let {
                        iconMapper.toIconDomain(it)
                    }
                    // The congrats data receives both the raw order texts and the texts already
                    // mapped for this status.
                    val congrats =
                        congratsOperationDetailMapper.createCongratsData(order.texts, texts, deeplinks, actionsType, iconDomain)


                    return@withContext ProcessingState.CongratsState(
                        status = status, congratsDataDomain = congrats,
                        track = response.tracks?.let { track ->
                            trackMapper.mapTrack(track)
                        }
                    )
                }
            }
        }
    }
}
