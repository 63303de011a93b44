/*
 * Loads the calculator screen for a flow from the remote API and saves the flow's place id,
 * product, flow id and request token in calculator preferences. It then maps the response into a
 * CalculatorDomain. sendAmount saves the chosen amount and adds it to the tracking data. Its next
 * step uses the go-to-action target written during getCalculator, so getCalculator has to run
 * first. If it has not, the target falls back to an empty string.
 */
package com.quanerex.android.cash_rails.cashout.redbanc.data

import com.bbpos.bbdevice.Y2
import com.google.firebase.perf.config.u
import com.quanerex.android.cash_rails.business_component.calculator.data.preference.CalculatorPreferences
import com.quanerex.android.cash_rails.business_component.calculator.data.preference.SharedPreferencesHolder
import com.quanerex.android.cash_rails.business_component.calculator.domain.CalculatorRepository
import com.quanerex.android.cash_rails.business_component.calculator.domain.model.ButtonDomain
import com.quanerex.android.cash_rails.business_component.calculator.domain.model.CalculatorDomain
import com.quanerex.android.cash_rails.business_component.calculator.domain.model.NextStepWhenSendAmount
import com.quanerex.android.cash_rails.cashout.redbanc.data.mapper.RedbancMappers
import com.quanerex.android.cash_rails.cashout.redbanc.data.remote.api.RedbancApi
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain
import com.quanerex.android.cash_rails.commons.presentation.track.utils.MapMerger
import com.quanerex.android.security.security_preferences.TransactionInformation

/**
 * placeId, productCash and flowId are fixed for the instance, so every getCalculator call stores
 * the same values.
 */
class CalculatorRedbancRepositoryImpl(
    private val redbancApi: RedbancApi,
    private val calculatorPreference: CalculatorPreferences,
    private val goToActionPreference: SharedPreferencesHolder,
    private val calculatorMapper: RedbancMappers,
    private val mergeLocalTrack: MapMerger,
    private val placeId: String?,
    private val productCash: String?,
    private val flowId: String?
) : CalculatorRepository {

    override suspend fun getCalculator(): CalculatorDomain {
        // flowId is passed through even when it is null.
        val calculatorModel = redbancApi.fetchCalculator(flowId)

        // sendAmount reads the key calculator_go_to_action from these same preferences to build
        // its next step.
        u.q(
            goToActionPreference.preferences,
            "calculator_go_to_action",
            calculatorModel.components?.buttons?.primary?.target
        )

        // Values from a previous calculator are cleared before the new ones are stored
        val preferences = calculatorPreference.sharedPreferences
        Y2.u(preferences, "calculator_place_id")
        // When placeId is null, no new value is written under this key.
        placeId?.let { preferences.edit().putString("calculator_place_id", it).apply() }

        Y2.u(preferences, "calculator_product_cash")
        // The product code is stored uppercased, so "cash" is saved as "CASH".
        productCash?.let { u.q(preferences, "calculator_product_cash", it.uppercase()) }

        Y2.u(preferences, "calculator_flow_id")
        flowId?.let { preferences.edit().putString("calculator_flow_id", it).apply() }

        val requestToken = calculatorModel.model?.requestToken
        Y2.u(preferences, "calculator_request_token")
        // QrProcessingRepositoryImpl.refresh reads this token back from the same key when it
        // rebuilds order data.
        requestToken?.let { preferences.edit().putString("calculator_request_token", it).apply() }

        val status = calculatorModel.status
        val deeplink = calculatorModel.model?.deeplink
        val token = calculatorModel.model?.token
        val title = calculatorModel.components?.title
        val reauthOperationId = calculatorModel.model?.reauthOperationId
        // The info mapper is always given null, so this value never depends on the response.
        val calculatorInfo = calculatorMapper.calculatorInfoMapper.map(null)
        // A button is built only when the response has a primary button. Its track uses the button
        // mapper's own track mapper.
        val button = calculatorModel.components?.buttons?.primary?.let { primary ->
            ButtonDomain(
                primary.action,
                primary.target,
                primary.type,
                primary.durationProgress,
                primary.track?.let { calculatorMapper.buttonMapper.trackMapper.map(it) }
            )
        }
        val track = calculatorModel.components?.track?.let { calculatorMapper.trackMapper.map(it) }
        val amountField = calculatorMapper.amountFieldMapper.map(calculatorModel.components?.amountField)
        // Presets that map to null are dropped, and a missing presets list stays null.
        val presets = calculatorModel.components?.presets?.mapNotNull { calculatorMapper.presetMapper.map(it) }

        // The first, eighth and ninth fields are always null for this flow.
        return CalculatorDomain(
            null,
            status,
            deeplink,
            token,
            reauthOperationId,
            title,
            calculatorInfo,
            null,
            null,
            button,
            amountField,
            track,
            presets
        )
    }

    override suspend fun sendAmount(
        amount: Float,
        amountType: String,
        track: TrackDomain?
    ): NextStepWhenSendAmount {
        // The amount is written before the tracking data is built.
        calculatorPreference.sharedPreferences.edit().putFloat("calculator_amount", amount).apply()

        // The amount is added to the event data as text, so 1500.0f becomes "1500.0". If the merge
        // result or melidata is null, the result here is null.
        val amountTrack = track?.let {
            val eventData = mergeLocalTrack.mergeMaps(
                it.melidata?.eventData,
                mapOf("amount" to amount.toString())
            )
            val melidata = it.melidata
            if (eventData != null && melidata != null) melidata.withEventData(eventData) else null
        }

        val trackDomain = track?.withMelidata(amountTrack)

        // If the key is missing, the action is an empty string.
        return NextStepWhenSendAmount(
            goToActionPreference.preferences.getString("calculator_go_to_action", "").orEmpty(),
            null,
            trackDomain,
            TransactionInformation.Builder("cashout").information
        )
    }
}
