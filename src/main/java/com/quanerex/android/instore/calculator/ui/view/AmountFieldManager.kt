/*
 * Binds an amount input field to a selling site and its spending limits, then checks each amount
 * the user types against them. The constructor sets the field's country, currency and decimals
 * from the site, adds a default MIN and MAX validation when the caller gave none, caps the field
 * at the lowest numeric MAX, applies the entry mode and attaches the change listener. The caller's
 * validations list is changed in place, both by the init additions and by sorting during
 * validation. onAmountChanged runs only the MAX validations: their result sets the field's helper
 * text and state, while the callback's validity flag depends only on the amount being numeric and
 * positive.
 */
package com.quanerex.android.instore.calculator.ui.view

import android.content.res.Resources
import com.google.android.gms.internal.mlkit_vision_common.p4
import com.google.android.gms.internal.mlkit_vision_common.x4
import com.quanerex.android.andesui.amountfield.AndesAmountFieldSimple
import com.quanerex.android.andesui.amountfield.entrymode.AndesAmountFieldEntryMode
import com.quanerex.android.andesui.amountfield.state.AndesAmountFieldState
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.instore.R
import com.quanerex.android.instore.amountselection.models.ISAmountCurrency
import com.quanerex.android.instore.amountselection.ui.manual.widget.CurrencyRegistry
import com.quanerex.android.instore.amountselection.ui.manual.widget.SiteRegistry
import com.quanerex.android.instore.calculator.models.Engine
import com.quanerex.android.instore.calculator.models.EngineData
import com.quanerex.android.instore.calculator.models.Validation
import com.quanerex.android.instore.calculator.models.ValidationType
import com.quanerex.android.instore.calculator.models.ValidationType.MAX
import com.quanerex.android.instore.calculator.models.ValidationType.MIN
import com.quanerex.android.instore.core.utils.isNumeric
import java.math.BigDecimal

/**
 * The validations list is owned jointly with the caller, because init appends to it.
 */
internal class AmountFieldManager(
    val defaultSiteId: String,
    val amountField: AndesAmountFieldSimple?,
    val validations: MutableList<Validation>,
    val onAmountFieldValidChange: AmountCallback,
    val entryMode: String?,
    val currency: ISAmountCurrency?
) {
    /**
     * Function references bound to this instance, keyed by type, so validateAll can dispatch on
     * each engine type.
     */
    val validators = mapOf(MIN to ::validateMin, MAX to ::validateMax)

    init {
        // Uses the currency's site if present, else defaultSiteId; if no registry site has that
        // id, the field's country, currency and decimals keep their current values.
        val selectedSiteId = currency?.site ?: defaultSiteId
        SiteRegistry.sites.find { site -> site.id == selectedSiteId }?.let { selectedSite ->
            val selectedSiteCurrency = selectedSite.currency
            amountField?.country = AndesCountry.Companion.a(selectedSite.countryCode)
            amountField?.currency = AndesMoneyAmountCurrency.Companion.a(selectedSiteCurrency.id)
            amountField?.numberOfDecimals = selectedSiteCurrency.decimalPlaces

            // Overwritten only when the currency gives a non-null flag.
            currency?.showCurrencyAsIsoValue?.let { amountField?.showCurrencyAsIsoValue = it }
        }

        // put default limits if new ones were not specified
        if (findValidation(MIN) == null) {
            val resources = amountField?.resources
            val siteId = currency?.site ?: defaultSiteId
            // Null for a site missing from minAmounts, which yields a validation whose value is
            // null and which validateMin treats as passing.
            val minValue = minAmounts[siteId]
            // Only "MLA" gets a message with the formatted limit, for example "15" formatted in
            // that site's currency; other sites get a generic message.
            val errorMessage = when (siteId) {
                "MLA" ->
                    resources?.getString(
                        R.string.instore_open_amount_min_amount_with_value,
                        minValue
                            ?.takeIf { it.isNumeric() }
                            ?.let {
                                // The !! throws if the registry has no currency for the site.
                                val currency = CurrencyRegistry.forSiteId(siteId)
                                x4.c(currency!!, BigDecimal(it))
                            }
                    )
                else -> resources?.getString(R.string.instore_open_amount_extra_cash_min_amount)
            }
            // Appended to the caller's list, so the caller sees the default too.
            validations.add(
                Validation(
                    engine = Engine(type = "MIN", data = EngineData(minValue)),
                    errorMessage = errorMessage
                )
            )
        }

        if (findValidation(MAX) == null) {
            val siteId = currency?.site ?: defaultSiteId
            validations.add(createMaxValidation(amountField?.resources, siteId = siteId))
        }

        // find the lowest max value
        validations
            .filter { it.engine?.type?.parseValidationType() == MAX && it.engine?.data?.value.isNumeric() }
            .minByOrNull { it.engine!!.data!!.value!!.toDouble() }
            ?.let {
                // With MAX values "1000" and "999999.99", the values are compared as doubles and
                // "1000" becomes the field's maximum; non-numeric values are filtered out first.
                it.engine?.data?.value?.let { max ->
                    amountField?.setMaxValue(max)
                }
            }

        // Set only after the validation list is complete.
        amountField?.onTextChangedListener = AmountManagerListener(
            amountFieldManager = this,
        )

        // Upper-casing lets "decimal" match the "DECIMAL" key; an unknown mode leaves the field's
        // entry mode as it is.
        entryMode?.uppercase()?.let { strEntryMode ->
            entryModes[strEntryMode]?.let { amountField?.entryMode = it }
        }
    }

    /**
     * Only the first validation of the given type counts, and type names match regardless of case.
     */
    private fun findValidation(type: ValidationType): Validation? = validations.firstOrNull {
        it.engine?.type?.parseValidationType() == type
    }

    /**
     * Sorts the given list in place before checking. A validation whose type does not parse, or
     * has no validator, counts as passing, and an empty list returns true.
     */
    private fun validateAll(amount: BigDecimal, validations: MutableList<Validation>): Boolean {
        if (validations.size > 1) {
            validations.sortWith(ValidationValueComparator())
        }

        return validations.all { f ->
            f.engine?.type?.parseValidationType()?.let { k ->
                this.validators[k]?.invoke(amount, f) ?: true
            } ?: true
        }
    }

    /**
     * Returns false and marks the field only when the limit is numeric and p4.e holds; helper text
     * and state are written only if they differ.
     */
    private fun validateMin(amount: BigDecimal, validation: Validation): Boolean =
        validation.engine?.data?.value?.takeIf { it.isNumeric() }?.takeIf {
            p4.e(amount, BigDecimal(it))
        }?.let {
            if (amountField?.helperText != validation.errorMessage) {
                amountField?.helperText = validation.errorMessage
            }

            if (amountField?.state != AndesAmountFieldState.b) {
                amountField?.state = AndesAmountFieldState.b
            }

            false
        } ?: true

    /**
     * Like validateMin, but on failure it writes exceededHelperText and leaves the state
     * unchanged.
     */
    private fun validateMax(amount: BigDecimal, validation: Validation): Boolean =
        validation.engine?.data?.value?.takeIf { it.isNumeric() }?.takeIf {
            p4.d(amount, BigDecimal(it))
        }?.let {
            if (amountField?.exceededHelperText != validation.errorMessage) {
                amountField?.exceededHelperText = validation.errorMessage
            }

            false
        } ?: true

    /**
     * "abc" gives (0, false), "0" gives (0, false), and "250" gives (250, true) whether or not the
     * MAX checks pass.
     */
    fun onAmountChanged(strAmount: String?) {
        if (!strAmount.isNumeric()) {
            onAmountFieldValidChange.onAmountChanged(BigDecimal.ZERO, false)
            return
        }

        val amount = BigDecimal(strAmount)

        if (amount <= BigDecimal.ZERO) {
            onAmountFieldValidChange.onAmountChanged(amount, false)
            return
        }

        // toMutableList builds a new list, so the sort in validateAll does not reorder the shared
        // validations.
        val maxValidations = validations
            .filter { it.engine?.type?.parseValidationType() == MAX }
            .toMutableList()

        // On failure, validateMax has already set exceededHelperText, so only success clears the
        // helper text here.
        if (validateAll(amount, maxValidations)) {
            amountField?.helperText = null
            amountField?.state = AndesAmountFieldState.c
        }

        onAmountFieldValidChange.onAmountChanged(amount, true)
    }

    companion object {
        /**
         * List of minimum amount per site.
         */
        val minAmounts: Map<String, String> = mapOf(
            "MLA" to "15",
            "MLB" to "0.01",
            "MLC" to "0.01",
            "MCO" to "0.01",
            "MLM" to "0.01",
            "MLV" to "0.01",
            "MPE" to "0.01",
            "MLU" to "0.01",
        )

        /**
         * List of maximum amount per site.
         */
        val maxAmounts: Map<String, String> = mapOf(
            "MLA" to "5300000.00",
            "MLB" to "999999.99",
            "MLC" to "99999999.99",
            "MCO" to "99999999.99",
            "MLM" to "999999.99",
            "MLV" to "999999.99",
            "MPE" to "999999.99",
            "MLU" to "9999999.99",
        )

        /**
         * Keys are upper-case to match the upper-cased entryMode lookup in init.
         */
        val entryModes = mapOf(
            "DECIMAL" to AndesAmountFieldEntryMode.DECIMAL,
            "INT" to AndesAmountFieldEntryMode.INT
        )

        /**
         * An explicit amount overrides the site table, and an explicit errorMessage overrides the
         * default. For example, siteId "MLB" gives "999999.99" with a null message, and a null
         * siteId and amount give a null value.
         */
        fun createMaxValidation(
            resources: Resources? = null,
            amount: String? = null,
            errorMessage: String? = null,
            siteId: String? = null
        ): Validation {
            val maxValue = amount ?: maxAmounts[siteId]
            return Validation(
                engine = Engine(type = "MAX", data = EngineData(maxValue)),
                errorMessage = errorMessage ?: when (siteId) {
                    "MLA" ->
                        resources?.getString(
                            R.string.instore_open_amount_max_amount_with_value,
                            maxValue?.takeIf { it.isNumeric() }
                                ?.let {
                                    // The !! throws if the registry has no currency for the site.
                                    val currency = CurrencyRegistry.forSiteId(siteId)
                                    x4.c(currency!!, BigDecimal(it))
                                }
                        )
                    else -> null
                }
            )
        }
    }
}

/**
 * A null receiver becomes "", and any unknown name makes valueOf throw IllegalArgumentException,
 * so both return null, while "max" parses to MAX.
 */
private fun String?.parseValidationType(): ValidationType? = try { ValidationType.valueOf(this?.uppercase() ?: "") } catch (e: IllegalArgumentException) { null }
