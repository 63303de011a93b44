/*
 * Holds the settings of a transfer amount screen and turns translation keys into display strings.
 * These settings cover the description, amount, money advance, destination name, header, drop-down
 * field, snackbar and form data. A caller builds the object and then awaits loadTexts with a
 * key-to-text map, which fills texts and returns the same instance. Until that call finishes,
 * texts holds only empty strings. Because texts is declared in the class body, it is left out of
 * the data class equals, hashCode and copy, so a copy starts again with empty texts.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount.model

import com.mercadopago.android.moneyout.commons.extensions.toTextMap
import com.mercadopago.android.moneyout.commons.utils.getTranslatedText
import com.mercadopago.android.moneyout.features.transferhub.amount.model.domain.TransferAmountData
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.AccountFormResponse

data class TransferConfiguration(
    val descriptionConfig: DescriptionConfig?,
    val amountConfig: AmountConfig,
    private val moneyAdvanceConfig: MoneyAdvanceConfig,
    private val nameOfDestination: String,
    val headerTitle: TransferAmountData.HeaderTitle?,
    val field: Field?,
    val snackBar: TransferAmountData.SnackBar? = null,
    val requiredClabe: FormResponse.RequiredClabe?,
    val modalDeeplink: String? = null,
    val cardCollector: FormResponse.CardCollector? = null,
) {

    /**
     * Translation keys looked up in the map passed to loadTexts.
     */
    companion object {
        private const val CONTINUE_BUTTON_KEY = "transfer_calculator_continue_button_title"
        private const val DESCRIPTION_LABEL_KEY = "transfer_calculator_description"
        private const val AMOUNT_DISCLAIMER_KEY = "transfer_calculator_disclaimer"
        private const val MONEY_ADVANCE_KEY = "transfer_calculator_advance_amount_label"
        private const val AMOUNT_DESTINATION_KEY = "transfer_calculator_receipt_title"
    }

    /**
     * Every field defaults to an empty string, so a screen rendered before loading shows blank
     * text rather than failing.
     */
    data class Texts(
        val title: String = "",
        val continueButton: String = "",
        val descriptionHint: String = "",
        val descriptionLabel: String = "",
        val amountDisclaimer: String = "",
        private val moneyAdvanceCheck: String = "",
        val amountDestination: String = "",
        val dropDownLabel: String = "",
        val dropDownPlaceholder: String = "",
    )

    /**
     * Only loadTexts assigns this, replacing the whole Texts value each time.
     */
    var texts = Texts()
        private set

    data class DescriptionConfig(
        val description: String?,
        val maxCharacter: Int?,
    )

    data class AmountConfig(
        val currencySymbol: String,
        val amount: Double?,
        val preAmount: Double?,
        val amountAvailable: String,
    )

    data class Field(
        val label: String?,
        val placeholder: String?,
        val acceptedOptions: List<AccountFormResponse.Field.AcceptedOption>?,
        val tooltip: AccountFormResponse.Field.Tooltip? = null,
        val dropdownItemPosition: Int,
    )

    /**
     * advanceableMoney feeds the money advance label built in loadTexts.
     */
    data class MoneyAdvanceConfig(private val isVisible: Boolean, val advanceableMoney: String)

    // Resolves every text of the screen from the translations map and stores them in [texts].
    suspend fun loadTexts(textsMap: Map<String, String>): TransferConfiguration {
        /**
         * The destination name, available amount and advanceable money are turned into text maps
         * with toTextMap and passed as the third argument, while the fixed labels pass null there.
         */
        val amountDestination =
            getTranslatedText(
                AMOUNT_DESTINATION_KEY,
                textsMap,
                nameOfDestination.toTextMap()
            )
        val buttonContinue = getTranslatedText(CONTINUE_BUTTON_KEY, textsMap, null)
        val descriptionLabel = getTranslatedText(DESCRIPTION_LABEL_KEY, textsMap, null)
        val amountDisclaimer =
            getTranslatedText(
                AMOUNT_DISCLAIMER_KEY,
                textsMap,
                amountConfig.amountAvailable.toTextMap()
            )
        val moneyAdvance =
            getTranslatedText(
                MONEY_ADVANCE_KEY,
                textsMap,
                moneyAdvanceConfig.advanceableMoney.toTextMap()
            )

        /**
         * The field's own label and placeholder serve as lookup keys; when field or the value is
         * null, an empty key is passed instead.
         */
        val dropDownLabel = getTranslatedText(field?.label ?: "", textsMap, null)

        val dropDownPlaceholder = getTranslatedText(field?.placeholder ?: "", textsMap, null)

        /**
         * title and descriptionHint are not set here, so they keep their empty defaults.
         */
        texts = Texts(
            continueButton = buttonContinue,
            descriptionLabel = descriptionLabel,
            amountDisclaimer = amountDisclaimer,
            moneyAdvanceCheck = moneyAdvance,
            amountDestination = amountDestination,
            dropDownLabel = dropDownLabel,
            dropDownPlaceholder = dropDownPlaceholder
        )

        /**
         * Returning this lets the call be chained right after construction.
         */
        return this
    }
}
