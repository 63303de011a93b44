/*
 * Fetches the calculator response from CalculatorRepository on the injected dispatcher and maps it
 * into the Calculator domain model. Every nested component is optional, so a missing component
 * becomes null in the model instead of failing. Null entries inside lists are dropped with
 * mapNotNull. Tracking payloads, the primary button and validations are passed to the imported
 * helpers. The input calculator and the amount field share the same validation mapping.
 */
package com.quanerex.android.cashout.domain.usecases.calculator

import com.google.android.gms.internal.mlkit_vision_face.e5
import com.google.android.gms.internal.mlkit_vision_face.f5
import com.google.android.gms.internal.mlkit_vision_face.g5
import com.quanerex.android.cashout.data.repositories.calculator.CalculatorRepository
import com.quanerex.android.cashout.domain.models.BottomSheet
import com.quanerex.android.cashout.domain.models.DropdownItem
import com.quanerex.android.cashout.domain.models.calculator.AmountField
import com.quanerex.android.cashout.domain.models.calculator.Calculator
import com.quanerex.android.cashout.domain.models.calculator.InputCalculator
import com.quanerex.android.cashout.domain.models.calculator.Preset
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetCalculatorUseCase(
    private val defaultDispatcher: CoroutineDispatcher,
    private val calculatorRepository: CalculatorRepository
) {
    /**
     * Returns null when the repository returns null; otherwise it builds a Calculator even if
     * every component is absent.
     */
    suspend operator fun invoke(): Calculator? =
        withContext(defaultDispatcher) {
            // Both the fetch and the conversion run inside withContext, so all the mapping happens
            // on defaultDispatcher.
            calculatorRepository.fetchCalculation()?.let {
                // Arguments are positional, so their order must match the Calculator constructor.
                // The amount default goes through a string template, so a null defaultValue
                // becomes the text "null". A preset with no title gets an empty string, and one
                // with no value gets 0.
                Calculator(
                    it.status,
                    it.model?.deeplink,
                    it.components?.title,
                    it.components?.bottomSheet?.let { dto ->
                        BottomSheet(
                            dto.description,
                            dto.list?.mapNotNull { items ->
                                items?.let { item ->
                                    DropdownItem(
                                        item.description,
                                        item.icon,
                                        item.id,
                                        item.selected,
                                        item.title,
                                        item.displayTitle,
                                        f5.b(item.track)
                                    )
                                }
                            },
                            dto.title,
                            f5.b(dto.track)
                        )
                    },
                    it.components?.buttons?.primary?.let { primary ->
                        e5.c(primary)
                    },
                    it.components
                        ?.inputCalculator
                        ?.let { inputCalculatorDto ->
                            InputCalculator(
                                inputCalculatorDto.defaultMessage,
                                inputCalculatorDto.balance,
                                inputCalculatorDto.currencySymbol,
                                inputCalculatorDto.validations?.mapNotNull { validation -> g5.c(validation) }
                            )
                        },
                    it.components?.amountField?.let { amountFieldDto ->
                        AmountField(
                            amountFieldDto.helpText,
                            "${amountFieldDto.defaultValue}",
                            amountFieldDto.currencySymbol,
                            amountFieldDto.validations?.mapNotNull { validation -> g5.c(validation) }
                        )
                    },
                    it.components?.track?.let { track -> f5.b(track) },
                    it.components?.presets?.mapNotNull { presetDto ->
                        presetDto?.let { dto ->
                            Preset(
                                dto.title.orEmpty(),
                                dto.value ?: 0,
                                f5.b(dto.track)
                            )
                        }
                    }
                )
            }
        }
}
