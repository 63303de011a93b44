package com.quanerex.android.transferscheckout.commons.network

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transferscheckout.commons.utils.Generated

@Generated
@Model
@Keep
internal data class ApiResponse<out M>(
    val texts: Map<String, String>?,
    val model: M?,
    val config: Map<String, String>?,
    val status: String?
) {
    val deeplink: String?
        get() = getConfigValue(DEEPLINK_KEY)

    val redirectDeeplink: String?
        get() = getConfigValue(REDIRECT_DEEPLINK_KEY)

    val modalDeeplink: String?
        get() = getConfigValue(MODAL_DEEPLINK_KEY)

    val faqLink: String?
        get() = getConfigValue(FAQ_LINK_KEY)

    val amountPickerDeeplink: String?
        get() = getConfigValue(AMOUNT_PICKER_DEEPLINK)

    fun shouldSkipRyC(): Boolean = getConfigValue(SHOULD_SKIP_RYC)?.toBoolean() ?: false

    fun showReviewAndConfirmV2(): Boolean = getConfigValue(SHOW_REVIEW_AND_CONFIRM_V2_FLAG)?.toBoolean() ?: false

    fun getConfigValue(key: String) = config?.get(key)

    fun isPricing() = getConfigValue(IS_PRICING)?.toBoolean() ?: false

    private companion object {
        const val DEEPLINK_KEY = "deeplink"
        const val REDIRECT_DEEPLINK_KEY = "redirect_deeplink"
        const val MODAL_DEEPLINK_KEY = "modal_deeplink"
        const val FAQ_LINK_KEY = "faq_link"
        const val AMOUNT_PICKER_DEEPLINK = "amount_picker_deeplink"
        const val SHOULD_SKIP_RYC: String = "skip_review_and_confirm"
        const val SHOW_REVIEW_AND_CONFIRM_V2_FLAG: String = "show_review_and_confirm_v2"
        const val IS_PRICING = "is_pricing"
    }

    enum class Status(val value: String) {
        SUCCESS("success"),
        REDIRECT("redirect"),
        WARNING("warning"),
        BLOCK("block"),
        REJECTED("rejected"),
        SCHEDULED("scheduled"),
        ERROR("error");
    }
}
