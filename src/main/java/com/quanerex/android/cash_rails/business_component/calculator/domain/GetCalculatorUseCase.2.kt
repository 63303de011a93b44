/*
 * Fetches the calculator from the repository and returns it unchanged, because the also block only
 * runs a side check. When the stored flow id is "instore", the check URL-decodes the modal, parses
 * the JSON after "config=" into a ConfigModel, and passes the cost regex and the config title text
 * to the consistency validator.
 */
package com.quanerex.android.cash_rails.business_component.calculator.domain

import com.google.android.gms.internal.mlkit_vision_face.P4
import com.google.gson.JsonSyntaxException
import com.quanerex.android.cash_rails.business_component.calculator.data.preference.CalculatorPreferences
import com.quanerex.android.cash_rails.business_component.calculator.domain.model.CalculatorDomain
import com.quanerex.android.cash_rails.business_component.consistencyvalidator.domain.model.ConfigModel
import java.net.URLDecoder

/**
 * GetCalculatorUseCase.
 *
 * @property calculatorRepository Call service for calculator.
 * @property consistencyValidatorUseCase ConsistencyValidator use case.
 * @property calculatorPreference Get calculator preferences.
 */
internal class GetCalculatorUseCase(
    private val calculatorRepository: CalculatorRepository,
    private val consistencyValidatorUseCase: ConsistencyValidatorUseCase,
    private val calculatorPreference: CalculatorPreferences
) {

    /**
     * Invoke and returns a [CalculatorDomain].
     *
     * @return [CalculatorDomain].
     */
    suspend operator fun invoke(): CalculatorDomain? = calculatorRepository.getCalculator().also {
        // A null flow id becomes an empty string, so the check is skipped instead of throwing; the
        // comparison ignores case, so "InStore" matches and "online" does not.
        if (calculatorPreference.getFlowId().orEmpty().equals("instore", true)) {
            // The modal carries its configuration as JSON after "config=".
            val configModel = it?.modal?.let { modal ->
                val json = URLDecoder.decode(modal, "UTF-8").substringAfter("config=")
                try {
                    // If "config=" is absent, substringAfter returns the whole decoded modal,
                    // which is then parsed as it is.
                    P4.a().fromJson<ConfigModel>(json, ConfigModelTypeToken().type)
                } catch (e: JsonSyntaxException) {
                    // Malformed JSON gives a null config, so the validator still runs, with a null
                    // offer link.
                    null
                }
            }

            consistencyValidatorUseCase(
                costRegex = it?.validationCostRegex,
                offerLink = configModel?.title?.text
            )
        }
    }
}
