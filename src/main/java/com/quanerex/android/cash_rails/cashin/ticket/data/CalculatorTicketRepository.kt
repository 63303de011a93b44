/*
 * Fetches the cash-in calculator screen for one payment method and maps the response into a
 * CalculatorDomain. It also turns an entered amount into a ticket request plus the deep link to
 * open next. getCalculator stores the ticket version from the response in the local data source,
 * and getToNextStepWhenSendAmount later reads it to choose between the V3 and V2 ticket endpoints.
 * The calculator must therefore be loaded before an amount is sent, or the V3 path cannot be
 * taken. The primary button target is also passed, with the shared preferences, to u.q under the
 * "calculator_go_to_action" key.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data

import com.google.firebase.perf.config.u
import com.quanerex.android.cash_rails.business_component.calculator.data.preference.SharedPreferencesHolder
import com.quanerex.android.cash_rails.business_component.calculator.domain.CalculatorRepository
import com.quanerex.android.cash_rails.business_component.calculator.domain.model.ButtonDomain
import com.quanerex.android.cash_rails.business_component.calculator.domain.model.CalculatorDomain
import com.quanerex.android.cash_rails.business_component.calculator.domain.model.NextStepWhenSendAmount
import com.quanerex.android.cash_rails.business_component.feedback.data.model.RequestCreateTicketApiModel
import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.TicketMapperBundle
import com.quanerex.android.cash_rails.cashin.ticket.data.remote.api.TicketRemoteApi
import com.quanerex.android.cash_rails.cashin.ticket.data.remote.model.TicketV3ApiModel
import com.quanerex.android.cash_rails.cashin.ticket.data.source.TicketLocalDataSource
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain
import com.quanerex.android.cash_rails.commons.presentation.track.utils.MapMerger

/**
 * paymentMethod is the only argument of the calculator request made in getCalculator.
 */
internal class CalculatorTicketRepository(
    private val ticketApi: TicketRemoteApi,
    private val calculatorTicketMapper: TicketMapperBundle,
    private val goToActionPreference: SharedPreferencesHolder,
    private val paymentMethod: String,
    private val mergeLocalTrack: MapMerger,
    private val versionToCreateTicketDataSource: TicketLocalDataSource
) : CalculatorRepository {

    override suspend fun getCalculator(): CalculatorDomain {
        val calculatorAPIRequest = ticketApi.getCalculator(paymentMethod)
        // The save happens only when the response carries a version, so a response without one
        // triggers no write here.
        calculatorAPIRequest.model?.versionToCreateTicket?.let {
            versionToCreateTicketDataSource.saveVersionToCreateTicket(it)
        }
        u.q(goToActionPreference.sharedPreferences, "calculator_go_to_action", calculatorAPIRequest.components?.buttons?.primary?.target)
        val calculatorRequest = calculatorAPIRequest.components
        return CalculatorDomain(
            calculatorRequest?.modal,
            calculatorAPIRequest.status,
            calculatorAPIRequest.model?.redirect,
            calculatorAPIRequest.model?.token,
            calculatorAPIRequest.model?.reauthOperationId,
            calculatorRequest?.title,
            calculatorTicketMapper.headerMapper.map(calculatorRequest?.header),
            versionToCreate = calculatorAPIRequest.model?.versionToCreateTicket,
            button = calculatorRequest?.buttons?.primary?.let {
                // Hierarchy is upper-cased, and durationProgress is converted to Long and then
                // multiplied by 1000, so 3 becomes 3000. Any fraction is dropped before
                // multiplying.
                ButtonDomain(
                    title = it.title,
                    target = it.target,
                    hierarchy = it.hierarchy?.uppercase(),
                    durationProgress = it.durationProgress?.toLong()?.times(1000),
                    tracks = it.tracks?.let { tracks -> calculatorTicketMapper.buttonMapper.trackMapper.map(tracks) }
                )
            },
            tracks = calculatorRequest?.tracks?.let { calculatorTicketMapper.trackMapper.map(it) },
            amountField = calculatorTicketMapper.amountFieldMapper.map(calculatorRequest?.amountField),
            presets = calculatorRequest?.presets?.mapNotNull { calculatorTicketMapper.presetMapper.map(it) }
        )
    }

    override suspend fun getToNextStepWhenSendAmount(
        amount: Float,
        currencyId: String,
        track: TrackDomain?
    ): NextStepWhenSendAmount {
        // This stays null except on the V3 branch, in which case nextStep falls back to the
        // feedback link.
        var value: String? = null
        // Tickets created with version V3 lead to the generated-ticket screen, the rest to feedback
        val ticketComponent = if (
            versionToCreateTicketDataSource.getVersionToCreateTicket()?.uppercase().equals("V3")
        ) {
            value = "mercadopago://cash-rails/ticket/generated"
            getTicketComponentV3(amount = amount, currencyId = currencyId)
        } else {
            getTicketComponentV2(amount = amount, currencyId = currencyId)
        }
        // The amount is added to the melidata event data as a string, so 12.5f becomes "12.5".
        // With no track the result has none, and if the merge returns null the copied track
        // carries a null melidata.
        return NextStepWhenSendAmount(
            nextStep = value ?: "mercadopago://cash_rails/feedback",
            ticketComponent = ticketComponent,
            trackDomain = track?.copy(
                melidata = mergeLocalTrack.mergeMaps(
                    track.melidata?.eventData,
                    mapOf(
                        "amount" to "$amount"
                    )
                )?.let { track.melidata?.copy(eventData = it) }
            )
        )
    }

    /**
     * Returns the whole V3 response model as the ticket component.
     */
    private suspend fun getTicketComponentV3(amount: Float, currencyId: String): TicketV3ApiModel {
        return ticketApi.createTicketV3(RequestCreateTicketApiModel(amount = amount, currencyId = currencyId))
    }

    /**
     * Returns only the components of the V2 response, or null when the call yields null.
     */
    private suspend fun getTicketComponentV2(amount: Float, currencyId: String) =
        ticketApi.createTicket(RequestCreateTicketApiModel(amount = amount, currencyId = currencyId))?.components

    companion object {
        const val INITIAL_STATE = 0
    }
}
