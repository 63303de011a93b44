/*
 * Renders a Flox brick as an Andes amount field in Compose. Content reads the current brick data
 * from its State and builds four things from it: a change handler, the label, suffix and helper
 * slot composables, and a focus action. It passes all of them to the private
 * AndesAmountFieldComponent. That component keeps its own text state, seeded from and resynced to
 * data.value. It maps the country, currency, format and entry-mode strings to Andes types before
 * drawing the field. Null or unknown strings fall back to AR separators, ARS currency,
 * CurrencyType.currency and EntryMode.FROM_DECIMALS.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_amount_field.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.quanerex.android.andes.components.amountfield.AndesAmountField
import com.quanerex.android.andes.components.amountfield.CurrencyType
import com.quanerex.android.andes.components.commons.country.CountrySeparators
import com.quanerex.android.andes.components.commons.country.EntryMode
import com.quanerex.android.andes.components.commons.currency.CurrencyInfo
import com.quanerex.android.flox.andes_components_declarative.andes_amount_field.model.AndesAmountFieldBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_amount_field.utils.AndesAmountFieldDataKeys
import com.quanerex.android.flox.andes_components_declarative.andes_amount_field.utils.FieldHelperContent
import com.quanerex.android.flox.andes_components_declarative.andes_amount_field.utils.FieldTextContent
import com.quanerex.android.flox.andes_components_declarative.andes_amount_field.utils.toAndesAmountFieldSize
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

import java.util.Locale

/**
 * Builder para el componente Flox AndesAmountField.
 */
class AndesAmountFieldBrickBuilder : BrickContent<AndesAmountFieldBrickData> {

    /**
     * A getter, so the strategy is evaluated on each read; it always yields
     * ViewCompositionStrategy.Default.
     */
    override val compositionStrategy: ViewCompositionStrategy get() {
        return ViewCompositionStrategy.Default
    }

    @Composable
    private fun AndesAmountFieldComponent(
        data: AndesAmountFieldBrickData,
        onValueChange: (String) -> Unit,
        suffixContent: @Composable () -> Unit,
        labelContent: @Composable () -> Unit,
        helperContent: @Composable () -> Unit,
        modifier: Modifier,
        onAction: () -> Unit
    ) {
        // remember has no key, so this state is created once per composition instance and later
        // data changes reach it only through the LaunchedEffect below; a null value starts the
        // field as "".
        var localValue by remember { mutableStateOf(data.value ?: "") }

        val incomingValue = data.value
        // Keeps the local value in sync when the brick data brings a new value
        LaunchedEffect(incomingValue) {
            val newValue = data.value ?: ""
            // The check skips the write when the incoming value already equals the text on screen.
            // For example, the user types "12" and the brick data comes back with "12": nothing is
            // reassigned.
            if (localValue != newValue) {
                localValue = newValue
            }
        }
        // Kotlin's uppercase() is locale-invariant, so "br" becomes "BR" and selects
        // CountrySeparators.BR, while null or an unlisted code such as "US" gets AR separators.
        val countrySeparators = when (data.country?.uppercase()) {
            AndesAmountFieldDataKeys.Country.AR.toString() -> CountrySeparators.AR
            AndesAmountFieldDataKeys.Country.BR.toString() -> CountrySeparators.BR
            AndesAmountFieldDataKeys.Country.MX.toString() -> CountrySeparators.MX
            AndesAmountFieldDataKeys.Country.CO.toString() -> CountrySeparators.CO
            AndesAmountFieldDataKeys.Country.CL.toString() -> CountrySeparators.CL
            AndesAmountFieldDataKeys.Country.UY.toString() -> CountrySeparators.UY
            AndesAmountFieldDataKeys.Country.PE.toString() -> CountrySeparators.PE
            AndesAmountFieldDataKeys.Country.VE.toString() -> CountrySeparators.VE
            AndesAmountFieldDataKeys.Country.EC.toString() -> CountrySeparators.EC
            AndesAmountFieldDataKeys.Country.BO.toString() -> CountrySeparators.BO
            AndesAmountFieldDataKeys.Country.PY.toString() -> CountrySeparators.PY
            AndesAmountFieldDataKeys.Country.GT.toString() -> CountrySeparators.GT
            AndesAmountFieldDataKeys.Country.NI.toString() -> CountrySeparators.NI
            AndesAmountFieldDataKeys.Country.CR.toString() -> CountrySeparators.CR
            AndesAmountFieldDataKeys.Country.PA.toString() -> CountrySeparators.PA
            AndesAmountFieldDataKeys.Country.DO.toString() -> CountrySeparators.DO
            AndesAmountFieldDataKeys.Country.HN.toString() -> CountrySeparators.HN
            AndesAmountFieldDataKeys.Country.SV.toString() -> CountrySeparators.SV
            else -> CountrySeparators.AR
        }
        // Currency is resolved independently of country, so a country of BR with a currency of ARS
        // is passed through as that pair; null or an unlisted code such as "GBP" falls back to
        // ARS.
        val currency = when (data.currency?.uppercase()) {
            AndesAmountFieldDataKeys.Currency.ARS.toString() -> CurrencyInfo.ARS
            AndesAmountFieldDataKeys.Currency.BRL.toString() -> CurrencyInfo.BRL
            AndesAmountFieldDataKeys.Currency.MXN.toString() -> CurrencyInfo.MXN
            AndesAmountFieldDataKeys.Currency.COP.toString() -> CurrencyInfo.COP
            AndesAmountFieldDataKeys.Currency.CLP.toString() -> CurrencyInfo.CLP
            AndesAmountFieldDataKeys.Currency.UYU.toString() -> CurrencyInfo.UYU
            AndesAmountFieldDataKeys.Currency.PEN.toString() -> CurrencyInfo.PEN
            AndesAmountFieldDataKeys.Currency.VES.toString() -> CurrencyInfo.VES
            AndesAmountFieldDataKeys.Currency.USD.toString() -> CurrencyInfo.USD
            AndesAmountFieldDataKeys.Currency.EUR.toString() -> CurrencyInfo.EUR
            AndesAmountFieldDataKeys.Currency.BOB.toString() -> CurrencyInfo.BOB
            AndesAmountFieldDataKeys.Currency.PYG.toString() -> CurrencyInfo.PYG
            AndesAmountFieldDataKeys.Currency.GTQ.toString() -> CurrencyInfo.GTQ
            AndesAmountFieldDataKeys.Currency.NIO.toString() -> CurrencyInfo.NIO
            AndesAmountFieldDataKeys.Currency.CRC.toString() -> CurrencyInfo.CRC
            AndesAmountFieldDataKeys.Currency.PAB.toString() -> CurrencyInfo.PAB
            AndesAmountFieldDataKeys.Currency.DOP.toString() -> CurrencyInfo.DOP
            AndesAmountFieldDataKeys.Currency.HNL.toString() -> CurrencyInfo.HNL
            AndesAmountFieldDataKeys.Currency.BTC.toString() -> CurrencyInfo.BTC
            else -> CurrencyInfo.ARS
        }
        // Both the input and each enum's toString are lowercased with Locale.ROOT, so matching
        // ignores case; null or an unmatched format yields CurrencyType.currency.
        val currencyType = when (data.format?.lowercase(Locale.ROOT)) {
            AndesAmountFieldDataKeys.Format.CURRENCY.toString().lowercase(Locale.ROOT) ->
                CurrencyType.currency
            AndesAmountFieldDataKeys.Format.ISO_CURRENCY.toString().lowercase(Locale.ROOT) ->
                CurrencyType.isoCurrency
            AndesAmountFieldDataKeys.Format.ISO.toString().lowercase(Locale.ROOT) ->
                CurrencyType.iso
            AndesAmountFieldDataKeys.Format.CRYPTO.toString().lowercase(Locale.ROOT) ->
                CurrencyType.crypto
            else -> CurrencyType.currency
        }
        // Size mapping, including any null handling, is left to the toAndesAmountFieldSize
        // extension.
        val size = data.size.toAndesAmountFieldSize()
        // Matching ignores case in the same way as format; the fallback equals the explicit
        // FROM_DECIMALS branch, so only a FROM_FRACTION match changes the mode.
        val entryMode = when (data.entryMode?.lowercase(Locale.ROOT)) {
            AndesAmountFieldDataKeys.EntryMode.FROM_DECIMALS.toString().lowercase(Locale.ROOT) ->
                EntryMode.FROM_DECIMALS
            AndesAmountFieldDataKeys.EntryMode.FROM_FRACTION.toString().lowercase(Locale.ROOT) ->
                EntryMode.FROM_FRACTION
            else -> EntryMode.FROM_DECIMALS
        }
        // The field shows localValue, not data.value. The edit lambda writes local state first so
        // typed text appears at once, then forwards it to the brick handler. Nullable flags
        // default to false, and focusing the field runs onAction.
        AndesAmountField(
            value = localValue,
            onValueChange = { newValue ->
                localValue = newValue
                onValueChange(newValue)
            },
            modifier = modifier.fillMaxWidth(),
            currency = currency,
            separators = countrySeparators,
            type = currencyType,
            size = size,
            entryMode = entryMode,
            suffixContent = suffixContent,
            helperContent = helperContent,
            labelContent = labelContent,
            caution = data.caution ?: false,
            error = data.error ?: false,
            accessibilitySuffixLabel = data.accessibilitySuffixLabel,
            readOnly = data.readOnly ?: false,
            onFocus = { onAction() }
        )
    }

    /**
     * Componente principal para el AndesAmountField en Flox.
     */
    @Composable
    override fun Content(
        data: State<AndesAmountFieldBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesAmountFieldBrickData>,
        modifier: Modifier
    ) {
        // Remembered without keys so every slot composable shares one provider instance across
        // recompositions.
        val brickProvider = remember { BrickDeclarativeProvider() }
        // Reading State.value here subscribes Content, so any new brick data recomposes it and
        // flows to every lambda built below.
        val currentData = data.value

        // Rebuilt whenever flox, brick or the data object changes, so the handler always holds the
        // latest data; the instance is passed where a (String) -> Unit is expected.
        val onValueChange = remember(flox, brick, currentData) {
            AndesAmountFieldChangeHandler(flox, brick, currentData)
        }

        // The slot lambdas are not remembered and are recreated on each composition, each
        // capturing the current data; FieldTextContent receives both the brick id and the plain
        // text.
        val suffixContent: @Composable () -> Unit = {
            FieldTextContent(
                content = currentData.suffixBrickId,
                text = currentData.suffixText,
                flox = flox,
                brickDeclarativeProvider = brickProvider
            )
        }

        val labelContent: @Composable () -> Unit = {
            FieldTextContent(
                content = currentData.labelBrickId,
                text = currentData.label,
                flox = flox,
                brickDeclarativeProvider = brickProvider
            )
        }

        // Uses the same null-to-false defaults for error and caution as the field, so the helper
        // and field get matching flags; unlike the other slots it also receives Content's
        // modifier.
        val helperContent: @Composable () -> Unit = {
            FieldHelperContent(
                content = currentData.helperBrickId,
                text = currentData.helperText,
                negative = currentData.error ?: false,
                caution = currentData.caution ?: false,
                flox = flox,
                brickDeclarativeProvider = brickProvider,
                modifier = modifier
            )
        }

        // Keyed on data and flox so the lambda always fires the current onTextLayout event; when
        // that event is null, invoking it does nothing. It is what the field calls on focus.
        val onAction = remember(currentData, flox) {
            val performOnTextLayout: () -> Unit = {
                currentData.onTextLayout?.let { flox.performEvent(it) }
            }
            performOnTextLayout
        }

        // Hands the per-composition data and the prepared callbacks to the private component,
        // which owns text state and enum mapping.
        AndesAmountFieldComponent(
            data = currentData,
            onValueChange = onValueChange,
            suffixContent = suffixContent,
            labelContent = labelContent,
            helperContent = helperContent,
            modifier = modifier,
            onAction = onAction,
        )
    }
}
