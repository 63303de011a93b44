/*
 * Fetches the cashout calculator from the remote API and maps its response tree into a domain
 * Calculator. Status comes from the top level and the deeplink from the model section, while each
 * part under components is converted separately with null-safe calls. An absent section therefore
 * leaves only that field null. Null entries in the dropdown and preset lists are dropped rather
 * than kept as null items.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.domain.usecases

import com.google.android.gms.internal.mlkit_vision_face.S4
import com.google.android.gms.internal.mlkit_vision_face.W4
import com.google.android.gms.internal.mlkit_vision_face.X4
import com.quanerex.android.cash_rails.express_seller.cashout.data.CashoutRepository
import com.quanerex.android.cash_rails.express_seller.cashout.data.DefaultCashoutDataSource
import com.quanerex.android.cash_rails.express_seller.cashout.data.repository.CashoutRepositoryImpl
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.AmountField
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.BottomSheet
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.Calculator
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.DropdownItem
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.InputCalculator
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.Preset
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.Track

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class GetCalculatorUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val calculatorRepository: CashoutRepository
) {
    /**
     * Returns null only when the API returns null; otherwise it always returns a Calculator,
     * though any of its fields may be null.
     */
    suspend operator fun invoke(): Calculator? {
        // The request and all mapping run on the injected dispatcher. The repository must be a
        // CashoutRepositoryImpl backed by a DefaultCashoutDataSource, or the unchecked casts
        // throw.
        return withContext(dispatcher) {
            ((calculatorRepository as CashoutRepositoryImpl).dataSource as DefaultCashoutDataSource).api
                .getCalculator()?.let { calculatorDTO ->

                val status = calculatorDTO.status
                // The deeplink and title come from different sections, so either can be null
                // independently when its parent section is missing.
                val deeplink = calculatorDTO.model?.deeplink
                val title = calculatorDTO.components?.title

                // A null list stays null rather than becoming empty, and null items are skipped,
                // so a list of [item, null] maps to a single DropdownItem.
                val bottomSheet = calculatorDTO.components?.bottomSheet?.let {
                    BottomSheet(
                        description = it.description,
                        title = it.title,
                        list = it.list?.mapNotNull { listItem ->
                            listItem?.let { listItem2 ->
                                DropdownItem(
                                    description = listItem2.description,
                                    icon = listItem2.icon,
                                    id = listItem2.id,
                                    selected = listItem2.selected,
                                    title = listItem2.title,
                                    displayTitle = listItem2.displayTitle,
                                    track = W4.c(listItem2.track)
                                )
                            }
                        },
                        track = W4.c(it.track)
                    )
                }

                // Only the primary button is read, and a missing buttons block or primary entry
                // leaves button null.
                val button = calculatorDTO.components?.buttons?.primary?.let {
                    S4.d(it)
                }

                // Validation entries for which X4.c returns null are removed by mapNotNull.
                val inputCalculator = calculatorDTO.components?.inputCalculator?.let {
                    InputCalculator(
                        defaultMessage = it.defaultMessage,
                        balance = it.balance,
                        currencySymbol = it.currencySymbol,
                        validations = it.validations?.mapNotNull { valItem ->
                            X4.c(valItem)
                        }
                    )
                }
                val track: Track? = calculatorDTO.components?.track?.let { W4.c(it) }

                // defaultValue is converted with toString() rather than ?.toString(), so a null
                // default becomes the four-character text "null" instead of a null field.
                val amountField = calculatorDTO.components?.amountField?.let {
                    AmountField(
                        helpText = it.helpText,
                        defaultValue = it.defaultValue.toString(),
                        currencySymbol = it.currencySymbol,
                        validations = it.validations?.mapNotNull { valItem ->
                            X4.c(valItem)
                        }
                    )
                }
                // Null presets are skipped, a missing title becomes an empty string and a missing
                // value becomes 0, so a preset with neither maps to Preset("", 0, ...).
                val presets = calculatorDTO.components?.presets?.mapNotNull {
                    it?.let {
                        Preset(it.title.orEmpty(), it.value ?: 0, W4.c(it.track))
                    }
                }
                // The Calculator is built even when every section is null, so callers must handle
                // each nullable field themselves.
                Calculator(
                    status = status,
                    deeplink = deeplink,
                    title = title,
                    bottomSheet = bottomSheet,
                    button = button,
                    inputCalculator = inputCalculator,
                    amountField = amountField,
                    track = track,
                    presets = presets
                )
            }
        }
    }
}
