/*
 * Adapts a SignatureView so that rendering and loading calls update an observable SignatureState
 * for a Compose screen instead of drawing on screen themselves. Every SignatureView member not
 * overridden here goes straight to the wrapped activity view. renderState turns either kind of UI
 * model into a country, a currency and amount texts. setLoading toggles the loading and lock flags
 * and counts attempts. setLoading changes nothing until renderState has produced a
 * ReadySignatureState, so rendering has to come first.
 */
package com.mercadopago.mpos.fcu.features.signature.compose.delegate

import com.quanerex.android.andes.components.commons.country.Country
import com.quanerex.android.andes.components.commons.currency.Currency
import com.mercadopago.mpos.fcu.features.installments.compose.DefaultSignEndCallback
import com.mercadopago.mpos.fcu.features.signature.state.SignatureState
import com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.presenters.SignatureUiModel
import com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.views.SignatureView
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class MposSignatureComposeDelegate(
    private val activityView: SignatureView,
    private val onSignEndFallback: () -> Unit = DefaultSignEndCallback(8)
) : SignatureView by activityView {

    /**
     * Starts as Initial and only renderState replaces it with a ReadySignatureState; observers
     * read it through the read-only state below.
     */
    private val stateFlow = MutableStateFlow<SignatureState>(SignatureState.Initial)
    val state: StateFlow<SignatureState> = stateFlow.asStateFlow()

    override fun renderState(signatureUiModel: SignatureUiModel) {
        val renderModel = when (signatureUiModel) {
            is SignatureUiModel.InstallmentsUiModel -> {
                // Site codes are matched case-sensitively, so any unknown code, including a
                // lowercase one, gets the DEFAULT country and currency pair.
                val (country, currency) = when (signatureUiModel.countryCode) {
                    "MLB" -> Country.BRAZIL to Currency.BRL
                    "MPE" -> Country.PERU to Currency.PEN
                    "MCO" -> Country.COLOMBIA to Currency.COP
                    "MLC" -> Country.CHILE to Currency.CLP
                    "MLU" -> Country.URUGUAY to Currency.UYU
                    "MLM" -> Country.MEXICO to Currency.MXN
                    "MLA" -> Country.ARGENTINA to Currency.ARS
                    else -> Country.DEFAULT to Currency.DEFAULT
                }
                SignatureRenderModel(
                    amountText = signatureUiModel.totalAmount.toPlainString(),
                    currency = currency,
                    country = country,
                    installments = if (signatureUiModel.installmentCount > 1) signatureUiModel.installmentCount else null,
                    installmentAmount = if (signatureUiModel.installmentCount > 1) {
                        // Dividing to two decimals with HALF_UP, a total of 100.00 over 3
                        // installments gives 33.33. A count of 1 or less, zero included, never
                        // reaches this division and leaves both installment fields null.
                        signatureUiModel.totalAmount.divide(
                            BigDecimal(signatureUiModel.installmentCount),
                            2,
                            RoundingMode.HALF_UP
                        ).toPlainString()
                    } else null
                )
            }
            is SignatureUiModel.AmountUiModel -> {
                // Uppercasing with Locale.ROOT lets "brl" match, and the device locale cannot
                // alter the letters being compared.
                val (country, currency) = when (signatureUiModel.currencyCode.uppercase(Locale.ROOT)) {
                    "BRL" -> Country.BRAZIL to Currency.BRL
                    "PEN" -> Country.PERU to Currency.PEN
                    "COP" -> Country.COLOMBIA to Currency.COP
                    "CLP" -> Country.CHILE to Currency.CLP
                    "UYU" -> Country.URUGUAY to Currency.UYU
                    "MXN" -> Country.MEXICO to Currency.MXN
                    "ARS" -> Country.ARGENTINA to Currency.ARS
                    else -> Country.DEFAULT to Currency.DEFAULT
                }
                // For a plain amount the displayed amount comes from amount, while
                // installmentAmount carries the text of totalAmount.
                SignatureRenderModel(
                    amountText = signatureUiModel.amount.toPlainString(),
                    currency = currency,
                    country = country,
                    installments = null,
                    installmentAmount = signatureUiModel.totalAmount.toPlainString()
                )
            }
        }
        // If a ready state already exists, only the display fields are replaced, so its loading,
        // lock and attempt values survive a re-render. Otherwise a new ready state is built and
        // its remaining fields take the constructor's defaults.
        stateFlow.update {
            if (it is SignatureState.ReadySignatureState) {
                it.copy(
                    amountText = renderModel.amountText,
                    currency = renderModel.currency,
                    country = renderModel.country,
                    installments = renderModel.installments,
                    installmentAmount = renderModel.installmentAmount
                )
            } else {
                SignatureState.ReadySignatureState(
                    amountText = renderModel.amountText,
                    currency = renderModel.currency,
                    country = renderModel.country,
                    installments = renderModel.installments,
                    installmentAmount = renderModel.installmentAmount
                )
            }
        }
    }

    /**
     * For example, with attempts at 0, setLoading(true) and then setLoading(false) leaves attempts
     * at 1. A second setLoading(false) keeps it at 1 because isLoading is already false.
     */
    override fun setLoading(loading: Boolean) {
        stateFlow.update {
            if (it is SignatureState.ReadySignatureState) {
                if (loading) {
                    it.copy(isLoading = true, isLocked = true)
                } else if (it.isLoading) {
                    // A load that has just finished counts as one more attempt
                    it.copy(
                        isLoading = false,
                        attempts = it.attempts + 1,
                        isLocked = false
                    )
                } else {
                    it.copy(isLoading = false, isLocked = false)
                }
            } else it
        }
    }

    /**
     * Passes straight to the activity view, the same target the class delegation would use.
     */
    override fun finishView() {
        activityView.finishView()
    }
}
