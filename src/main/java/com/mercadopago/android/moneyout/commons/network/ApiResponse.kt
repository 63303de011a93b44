/*
 * Holds a server response: a generic model, string maps of texts and config, and a status string.
 * The accessors read flags, timings and links from config by fixed keys. A missing config or key
 * yields null or a per-flag default. @Keep stops code shrinking from removing or renaming the
 * class and its members.
 */
package com.mercadopago.android.moneyout.commons.network

import androidx.annotation.Keep

@Keep
data class ApiResponse<M>(
    var texts: Map<String, String>?,
    var model: M?,
    var config: Map<String, String>?,
    var status: String?,
) {
    companion object {
        private const val USE_NICKNAME_BUTTON_LOADING = "use_button_loading"
        private const val DELETE_PROFILE_ACTION_RESPONSE_TIME = "delete_action_response_time"
        private const val SAVE_ACTION_RESPONSE_TIME = "save_action_response_time"
        private const val SHOULD_SHOW_FAVORITE_SNACKBAR = "should_show_favorite_snackbar"
        private const val USE_ADDITIONAL_FORMAT = "use_additional_format"
        private const val SPLIT_PAYMENT = "split_payment_method_active"
        private const val IS_SPENDING_TRACKING = "is_spending_tracking"
        private const val IS_VALIDATE_BIN_CLABE_ENABLE = "is_validate_bin_clabe_enabled"
        private const val IS_HIDDEN_CONTAINER_INFO_BANK = "is_hidden_container_info_bank"
        private const val DEEPLINK_KEY = "deeplink"
        private const val REDIRECT_DEEPLINK_KEY = "redirect_deeplink"
        private const val SHOULD_SKIP_RYC = "skip_review_and_confirm"
        private const val USE_DEEPLINK = "use_deeplink"
        private const val FAQ_LINK_KEY = "faq_link"
        private const val CALCULATOR_DEEPLINK_KEY = "calculator_deeplink"
        private const val IS_PRICING = "is_pricing"
        private const val IS_REVAMP_DIMO = "is_revamp_dimo"
        private const val IS_ACCOUNT_OWNERSHIP_ENABLED = "is_account_ownership_enabled"
    }

    /**
     * Each constant carries its wire string in value, which differs from name(), for example
     * SUCCESS versus "success". Comparisons against status must use value.
     */
    enum class Status(val value: String) {
        SUCCESS("success"),
        REDIRECT("redirect"),
        WARNING("warning"),
        REJECTED("rejected"),
        SCHEDULED("scheduled"),
        ERROR("error"),
        NOT_FOUND("not_found"),
        SAME_USER_COLLECTOR("same_user_collector"),
        NOT_SAME_USER_COLLECTOR("not_same_user_collector"),
        PROVIDER_DOWNTIME("provider_downtime"),
        USD_ACCOUNT("usd_account"),
        NOT_USD_ACCOUNT("not_usd_account"),
        CAP_LIMIT("cap_limit"),
        MONEY_ADVANCE_EXPIRED("money_advance_expired"),
        NOT_ALLOWED_CVU("not_allowed_cvu")
    }

    /**
     * Returns null when config is null or lacks the key. Every accessor below builds on this.
     */
    fun getConfigValue(key: String): String? = config?.get(key)

    fun useNicknameButtonLoading(): Boolean {
        // String.toBoolean is true only for "true", ignoring case. "TRUE" gives true, "yes" gives
        // false, and a missing key gives the default false.
        return getConfigValue(USE_NICKNAME_BUTTON_LOADING)?.toBoolean() ?: false
    }

    val deleteProfileActionResponseTime: Long?
        get() {
            // The value is parsed again on every read: "1500" gives 1500, while "1.5" or "abc"
            // gives null.
            return getConfigValue(DELETE_PROFILE_ACTION_RESPONSE_TIME)?.toLongOrNull()
        }

    val saveActionResponseTime: Long?
        get() {
            return getConfigValue(SAVE_ACTION_RESPONSE_TIME)?.toLongOrNull()
        }

    fun shouldShowFavoriteSnackbar(): Boolean {
        // The default is true here, so the snackbar shows unless config sends a value other than
        // "true", such as "false".
        return getConfigValue(SHOULD_SHOW_FAVORITE_SNACKBAR)?.toBoolean() ?: true
    }

    fun useAdditionalFormat(): Boolean {
        return getConfigValue(USE_ADDITIONAL_FORMAT)?.toBoolean() ?: false
    }

    fun getSplitPayment(): Boolean {
        return getConfigValue(SPLIT_PAYMENT)?.toBoolean() ?: false
    }

    fun isValidateBinClabeEnable(): Boolean {
        return getConfigValue(IS_VALIDATE_BIN_CLABE_ENABLE)?.toBoolean() ?: false
    }

    fun isSpendingTracking(): Boolean {
        return getConfigValue(IS_SPENDING_TRACKING)?.toBoolean() ?: false
    }

    fun isHiddenContainerInfoBank(): Boolean {
        return getConfigValue(IS_HIDDEN_CONTAINER_INFO_BANK)?.toBoolean() ?: false
    }

    /**
     * Returned as-is, without validation, and null when absent.
     */
    fun getDeeplink(): String? {
        return getConfigValue(DEEPLINK_KEY)
    }

    fun getRedirectDeeplink(): String? {
        return getConfigValue(REDIRECT_DEEPLINK_KEY)
    }

    fun shouldSkipRyC(): Boolean {
        return getConfigValue(SHOULD_SKIP_RYC)?.toBoolean() ?: false
    }

    fun getUseDeepLink(): Boolean {
        // The default is true, unlike most flags here, so a missing key means the deeplink is
        // used.
        return getConfigValue(USE_DEEPLINK)?.toBoolean() ?: true
    }

    fun getFaqLink(): String? {
        return getConfigValue(FAQ_LINK_KEY)
    }

    fun getCalculatorDeeplink(): String? {
        return getConfigValue(CALCULATOR_DEEPLINK_KEY)
    }

    fun getPricing(): Boolean {
        return getConfigValue(IS_PRICING)?.toBoolean() ?: false
    }

    fun isRevampDimo(): Boolean {
        return getConfigValue(IS_REVAMP_DIMO)?.toBoolean() ?: false
    }

    val isAccountOwnershipEnabled: Boolean
        get() {
            // Written as a property but parsed like the boolean functions, with default false.
            return getConfigValue(IS_ACCOUNT_OWNERSHIP_ENABLED)?.toBoolean() ?: false
        }
}
