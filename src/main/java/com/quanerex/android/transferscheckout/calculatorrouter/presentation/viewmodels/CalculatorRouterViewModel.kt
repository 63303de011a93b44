/*
 * Handles calculator-router work for a CalculatorRouterViewModel that is passed in, using its use
 * cases and its effect flow. A validation intent URL-decodes the transfer account, parses it, and
 * passes the result to validationData. That result may be null. An exit intent sends ExitEffect
 * through the view model's emitEffect, and emitEffect pushes it onto effectFlow. A track intent
 * forwards its path, event and data unchanged. saveGeolocation only invokes the view model's
 * geolocation use case.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.presentation.viewmodels

import com.google.android.gms.internal.mlkit_vision_common.h9
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.DataTransferAccount
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.effects.CalculatorRouterEffect
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.effects.ExitEffect
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.intents.CalculatorRouterIntent
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.intents.ExitIntent
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.intents.TrackIntent
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.intents.ValidateDataIntent
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

internal suspend fun saveGeolocation(viewModel: CalculatorRouterViewModel) {
    viewModel.saveGeolocationUseCase.invoke()
}

internal suspend fun processIntent(
    viewModel: CalculatorRouterViewModel,
    intent: CalculatorRouterIntent
) {
    when (intent) {
        is ValidateDataIntent -> {
            val useCase = viewModel.parseTransferAccountUseCase
            val encoded = intent.transferAccountData
            // The account arrives URL-encoded as JSON; any decoding or parsing failure yields null
            val account = if (encoded.isNullOrEmpty()) {
                null
            } else {
                runCatching {
                    useCase.parser.parse(
                        DataTransferAccount::class.java,
                        URLDecoder.decode(encoded, StandardCharsets.UTF_8.name())
                    )
                }.getOrNull()
            }
            // This runs for every validation intent, even when account is null, so validationData
            // sees both the raw intent and the parsed result.
            viewModel.validationData(intent, account)
        }
        is ExitIntent -> viewModel.emitEffect(ExitEffect)
        is TrackIntent -> h9.u(intent.path, intent.event, intent.data)
    }
}

internal suspend fun emitEffect(
    viewModel: CalculatorRouterViewModel,
    effect: CalculatorRouterEffect
) {
    viewModel.effectFlow.emit(effect)
}
