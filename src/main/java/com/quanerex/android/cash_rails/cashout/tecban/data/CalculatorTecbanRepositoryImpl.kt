/*
 * Loads the cash-out calculator screen from the remote API, saves parts of the response and the
 * constructor values into two shared-preference stores, and maps the response into a
 * CalculatorDomain. sendAmount relies on that saved state: it reads back the go-to action that
 * getCalculator stored, so getCalculator has to run first. sendAmount also saves the entered
 * amount and picks the next step. QrProcessingTecbanRepositoryImpl reads keys written here, such
 * as the place id and the request token.
 */
package com.quanerex.android.cash_rails.cashout.tecban.data

import com.bbpos.bbdevice.Y2
import com.google.firebase.perf.config.u
import com.quanerex.android.cash_rails.business_component.calculator.data.preference.CalculatorPreferences
import com.quanerex.android.cash_rails.business_component.calculator.data.preference.SharedPreferencesHolder
import com.quanerex.android.cash_rails.business_component.calculator.domain.CalculatorRepository
import com.quanerex.android.cash_rails.business_component.calculator.domain.model.ButtonDomain
import com.quanerex.android.cash_rails.business_component.calculator.domain.model.CalculatorDomain
import com.quanerex.android.cash_rails.business_component.calculator.domain.model.NextStepWhenSendAmount
import com.quanerex.android.cash_rails.cashout.tecban.data.mapper.TecbanMapperBundle
import com.quanerex.android.cash_rails.cashout.tecban.data.remote.api.TecbanRemoteApi
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain
import com.quanerex.android.cash_rails.commons.presentation.track.utils.MapMerger
import java.util.Locale

/**
 * placeId, productCash and flowId stay fixed for each instance; they are both sent to the API and
 * written to preferences.
 */
class CalculatorTecbanRepositoryImpl(
    private val tecbanApi: TecbanRemoteApi,
    private val calculatorPreference: CalculatorPreferences,
    private val goToActionPreference: SharedPreferencesHolder,
    private val calculatorMapper: TecbanMapperBundle,
    private val mergeLocalTrack: MapMerger,
    private val placeId: String?,
    private val productCash: String?,
    private val flowId: String?
) : CalculatorRepository {

    override suspend fun getCalculator(): CalculatorDomain {
        val calculator = tecbanApi.getCalculator(flowId, placeId)
        val target =
            calculator.components?.buttons?.primary?.target
        // The primary button target goes into the separate goToActionPreference store, and
        // sendAmount reads it back from that same store, so the key and the store must stay in
        // step.
        u.q(goToActionPreference.sharedPreferences, "calculator_go_to_action", target)
        with(calculatorPreference.sharedPreferences) {
            // Every key in this block gets a Y2.u call first. The write that follows runs only for
            // a non-null value, so a null input leaves just the Y2.u call for that key.
            Y2.u(this, "calculator_place_id")
            placeId?.also { edit().putString("calculator_place_id", it).apply() }
            Y2.u(this, "calculator_product_cash")
            // Locale.ROOT keeps the upper-casing the same on every device locale; for example,
            // "cash" is stored as "CASH".
            productCash?.also { u.q(this, "calculator_product_cash", it.uppercase(Locale.ROOT)) }
            Y2.u(this, "calculator_flow_id")
            flowId?.also { edit().putString("calculator_flow_id", it).apply() }
            val requestToken = calculator.model?.requestToken
            Y2.u(this, "calculator_request_token")
            // QrProcessingTecbanRepositoryImpl.goToCreateOrder reads this request token when it
            // builds the order.
            requestToken?.also { edit().putString("calculator_request_token", it).apply() }
        }
        return CalculatorDomain(
            modal = calculator.components?.modal,
            status = calculator.status,
            deeplink = calculator.model?.deeplink,
            token = calculator.model?.token,
            reauthOperationId = calculator.model?.reauthOperationId,
            title = calculator.components?.title,
            header = calculatorMapper.headerMapper.mapToDomain(null),
            validationCostRegex = calculator.model?.validationCostRegex,
            buyerData = null,
            primary = calculator.components?.buttons?.primary?.let { primary ->
                ButtonDomain(
                    primary.action,
                    primary.target,
                    primary.type,
                    primary.durationProgress,
                    primary.track?.let { TrackMapper.mapTrack(it) }
                )
            },
            track = calculator.components?.track?.let { TrackMapper.mapTrack(it) },
            amountField = calculatorMapper.amountFieldMapper.mapToDomain(calculator.components?.amountField),
            presets = calculator.components?.presets?.mapNotNull {
                calculatorMapper.presetMapper.mapToDomain(it)
            }
        )
    }

    override suspend fun sendAmount(
        amount: Float,
        source: String,
        track: TrackDomain?
    ): NextStepWhenSendAmount {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        calculatorPreference.sharedPreferences.edit().putFloat("calculator_amount", amount).apply()
        // Float.toString gives "12.5" for 12.5f, but it switches to exponent form from ten million
        // upward; for example, 1.0E7f becomes "1.0E7".
        val amountMap = mapOf("amount" to amount.toString())
        // The melidata is kept only when the merged event data is present
        val trackDomain = track?.copy(
            melidata = mergeLocalTrack.merge(track.melidata?.eventData, amountMap)?.let { eventData ->
                track.melidata?.copy(eventData = eventData)
            }
        )

        val qrData = calculatorPreference.sharedPreferences.getString("calculator_qr_data", "")
        return NextStepWhenSendAmount(
            when {
                // Non-empty QR data sends the user to the fixed processing deeplink, which
                // overrides the stored action. Null and "" both fall through to the stored target,
                // which is "" if getCalculator never stored one.
                !qrData.isNullOrEmpty() -> "mercadopago://cash-rails/processing"
                else -> goToActionPreference.sharedPreferences.getString("calculator_go_to_action", "") ?: ""
            },
            null,
            trackDomain,
            null
        )
    }
}
