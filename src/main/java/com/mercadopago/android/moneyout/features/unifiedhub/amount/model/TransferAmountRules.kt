/*
 * Holds the amount limits for a transfer and a map of server texts, and turns fixed text keys into
 * display strings. Most getters pass one key constant and texts to getTranslatedText. Those that
 * need amounts also pass a placeholder map, built by giving one amount field and the current
 * siteId to K3.b and then calling toTextMap. No field changes after construction, but siteId is
 * read from SiteProvider on every call.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount.model

import com.google.android.gms.internal.mlkit_vision_common.K3
import com.quanerex.android.commons.site.SiteProvider
import com.mercadopago.android.moneyout.commons.extensions.toTextMap
import com.mercadopago.android.moneyout.commons.utils.getTranslatedText
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse

/**
 * Only the min and max length fields, amountMaxLimit and capAvailability feed messages here;
 * capLimit, capCustom, scheduleLimitMaxAllowed and the remaining public fields are not read inside
 * this class.
 */
data class TransferAmountRules(
    val amountMaxLimit: Double?,
    val amountMinLength: Double,
    val amountMaxLength: Double,
    val capAvailability: Double?,
    val capLimit: Double?,
    val capCustom: Double?,
    private val capLimitMessage: String?,
    private val descriptionValidations: List<DescriptionValidation>?,
    private val texts: Map<String, String>?,
    val hasAcceptedOptions: Boolean,
    val identificationNumber: String?,
    val scheduleLimitMaxAllowed: Double?,
    val clabeType: FormResponse.RequiredClabe.ClabeType?,
) {

    /**
     * Both lookups compare type with ==, so an entry whose type is null is never returned; value
     * and errorMessage are handed back unread.
     */
    data class DescriptionValidation(val type: Type?, val value: String, val errorMessage: String) {
        enum class Type {
            REGEX,
            MAX_LENGTH;

            companion object
        }
    }

    val selfAccountDisclaimer: String?
        get() = getTranslatedText(SELF_ACCOUNT_ERROR_MESSAGE_KEY, texts, null)

    /**
     * Returns only the first MAX_LENGTH entry, so later entries of the same type are ignored; null
     * comes back when the list is null, empty or has no such entry.
     */
    fun getMaxLengthValidation(): DescriptionValidation? {
        return descriptionValidations?.firstOrNull { it.type == DescriptionValidation.Type.MAX_LENGTH }
    }

    /**
     * Same search for REGEX: with two regex entries, only the first is returned.
     */
    fun getRegexValidation(): DescriptionValidation? {
        return descriptionValidations?.firstOrNull { it.type == DescriptionValidation.Type.REGEX }
    }

    // Placeholder values holding the max amount formatted for the current site
    fun getAmountMaxLengthParams() = K3.b(amountMaxLength, siteId).toTextMap()

    /**
     * Placeholders come from capAvailability rather than amountMaxLength, and a null
     * capAvailability is passed to K3.b unchanged.
     */
    fun getScheduleLimitErrorMessage(): String? {
        return getTranslatedText(
            SCHEDULE_LIMIT_CAP_AVAILABLE_EXCEEDED_ERROR_MESSAGE_KEY,
            texts,
            K3.b(capAvailability, siteId).toTextMap()
        )
    }

    fun getScheduleZeroLimitErrorMessage(): String? {
        return getTranslatedText(SCHEDULE_LIMIT_ZERO_ERROR_MESSAGE_KEY, texts, null)
    }

    /**
     * Shares getAmountMaxLengthParams with getDisclaimer and getMaxLengthErrorMessage, so all
     * three get placeholders from the same amountMaxLength.
     */
    fun getScheduleAvailableTitle(): String? {
        return getTranslatedText(SCHEDULE_AVAILABLE_MESSAGE_KEY, texts, getAmountMaxLengthParams())
    }

    /**
     * A non-null capLimitMessage replaces the key, not the text, and the fallback literal is the
     * same string as SCHEDULE_DAILY_LIMIT_MESSAGE_KEY. For example, capLimitMessage "x_cap" makes
     * the lookup use "x_cap".
     */
    fun getScheduleDailyLimitMessage(): String? {
        return getTranslatedText(capLimitMessage ?: "transfer_calculator_schedule_daily_limit", texts, null)
    }

    fun getScheduleOtherDateMessage(): String? {
        return getTranslatedText(SCHEDULE_OTHER_DATE_MESSAGE_KEY, texts, null)
    }

    fun getDisclaimer(): String? {
        return getTranslatedText(DISCLAIMER_MESSAGE_KEY, texts, getAmountMaxLengthParams())
    }

    fun getAmountAndLimitMessage(): String? {
        return getTranslatedText(AMOUNT_AND_LIMIT_MESSAGE_KEY, texts, null)
    }

    fun getInsufficientFundsErrorMessage(): String? {
        return getTranslatedText(INSUFFICIENT_FUNDS_ERROR_MESSAGE_KEY, texts, null)
    }

    fun getBalanceAndCapExceededErrorMessage(): String? {
        return getTranslatedText(BALANCE_AND_CAP_EXCEEDED_ERROR_MESSAGE_KEY, texts, null)
    }

    /**
     * Placeholders come from amountMinLength, so a rule with amountMinLength 10.0 sends 10.0 and
     * siteId through K3.b and toTextMap.
     */
    fun getMinLengthErrorMessage(): String? {
        return getTranslatedText(MIN_LENGTH_ERROR_MESSAGE_KEY, texts, K3.b(amountMinLength, siteId).toTextMap())
    }

    fun getMaxLengthErrorMessage(): String? {
        return getTranslatedText(MAX_AMOUNT_ERROR_MESSAGE_KEY, texts, getAmountMaxLengthParams())
    }

    /**
     * Uses the nullable amountMaxLimit, not the amountMaxLength that getMaxLengthErrorMessage
     * uses.
     */
    fun getMaxAmountExceededErrorMessage(): String? {
        return getTranslatedText(MAX_AMOUNT_EXCEEDED_ERROR_MESSAGE_KEY, texts, K3.b(amountMaxLimit, siteId).toTextMap())
    }

    /**
     * The MLC constants cross over: this subtitle reads the daily_limit_cap key, the title below
     * reads other_date_cap, and the other-date pair reads the _max keys.
     */
    fun getScheduleDailyLimitSubtitle(): String? {
        return getTranslatedText(MLC_DAILY_CAP_LIMIT_SUBTITLE_KEY, texts, null)
    }

    fun getScheduleDailyLimitTitle(): String? {
        return getTranslatedText(MLC_DAILY_CAP_LIMIT_TITLE_KEY, texts, null)
    }

    fun getScheduleOtherDateTitle(): String? {
        return getTranslatedText(MLC_MAX_CAP_LIMIT_TITLE, texts, null)
    }

    fun getScheduleOtherDateSubtitle(): String? {
        return getTranslatedText(MLC_MAX_CAP_LIMIT_SUBTITLE, texts, null)
    }

    fun getCapCustomExceededTitle(): String? {
        return getTranslatedText(CAP_CUSTOM_EXCEEDED_TITLE, texts, null)
    }

    fun getCapCustomExceededSubtitle(): String? {
        return getTranslatedText(CAP_CUSTOM_EXCEEDED_SUBTITLE, texts, null)
    }
    /**
     * These values must match the keys in texts exactly. A typo compiles fine but makes the lookup
     * miss.
     */
    companion object {
        private const val SCHEDULE_LIMIT_CAP_AVAILABLE_EXCEEDED_ERROR_MESSAGE_KEY = "transfer_calculator_scheduled_limit_error_message"
        private const val SCHEDULE_LIMIT_ZERO_ERROR_MESSAGE_KEY = "transfer_calculator_scheduled_zero_limit_error_message"
        private const val SCHEDULE_AVAILABLE_MESSAGE_KEY = "transfer_calculator_schedule_available_title"
        private const val SCHEDULE_DAILY_LIMIT_MESSAGE_KEY = "transfer_calculator_schedule_daily_limit"
        private const val SCHEDULE_OTHER_DATE_MESSAGE_KEY = "transfer_calculator_schedule_other_date"
        private const val DISCLAIMER_MESSAGE_KEY = "transfer_calculator_disclaimer"
        private const val SELF_ACCOUNT_ERROR_MESSAGE_KEY = "transfer_calculator_self_account_disclaimer_message"
        private const val AMOUNT_AND_LIMIT_MESSAGE_KEY = "transfer_calculator_amount_and_limit_message"
        private const val INSUFFICIENT_FUNDS_ERROR_MESSAGE_KEY = "transfer_calculator_insufficient_funds_error"
        private const val BALANCE_AND_CAP_EXCEEDED_ERROR_MESSAGE_KEY = "balance_and_cap_exceeded_error_message"
        private const val MIN_LENGTH_ERROR_MESSAGE_KEY = "transfer_calculator_amount_min_length_error_message"
        private const val MAX_AMOUNT_ERROR_MESSAGE_KEY = "transfer_calculator_amount_max_length_error_message"
        private const val MAX_AMOUNT_EXCEEDED_ERROR_MESSAGE_KEY = "transfer_calculator_max_amount_exceeded"
        private const val MLC_DAILY_CAP_LIMIT_TITLE_KEY = "transfer_calculator_schedule_other_date_cap"
        private const val MLC_DAILY_CAP_LIMIT_SUBTITLE_KEY = "transfer_calculator_schedule_daily_limit_cap"
        private const val MLC_MAX_CAP_LIMIT_TITLE = "transfer_calculator_schedule_other_date_max"
        private const val MLC_MAX_CAP_LIMIT_SUBTITLE = "transfer_calculator_schedule_daily_limit_max"
        private const val CAP_CUSTOM_EXCEEDED_TITLE = "transfer_calculator_cap_custom_exceeded_title"
        private const val CAP_CUSTOM_EXCEEDED_SUBTITLE = "transfer_calculator_cap_custom_exceeded_subtitle"

        /**
         * This is a getter, so SiteProvider is asked again for each placeholder map; a null site
         * id gives a null siteId for K3.b.
         */
        private val siteId: String?
            get() = SiteProvider.getInstance().getSiteId()?.name
    }
}
