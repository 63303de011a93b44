package com.quanerex.android.congrats.model.thumbnail

import androidx.annotation.DrawableRes
import com.quanerex.android.congrats.R

/**
 * Local images the server names by [typeName] (thumbnail placeholders and badges), with the
 * drawable each one shows.
 */
enum class FeedbackScreenAssets(val typeName: String, @DrawableRes val drawableResId: Int) {
    APPROVED_BADGE("APPROVED_BADGE", R.drawable.congrats_sdk_approved_badge),
    PROCESSING_BADGE("PROCESSING_BADGE", R.drawable.congrats_sdk_processing_badge),
    REJECTED_BADGE("REJECTED_BADGE", R.drawable.congrats_sdk_rejected_badge),
    BAG("BAG", R.drawable.congrats_sdk_bag),
    BILL("BILL", R.drawable.congrats_sdk_bill),
    CARD("CARD", R.drawable.congrats_sdk_card),
    CHECKMARK_WHITE("CHECKMARK_WHITE", R.drawable.congrats_sdk_checkmark_white),
    CLOCK("CLOCK", R.drawable.congrats_sdk_clock),
    DOLLAR_SIGN_CIRCLE("DOLLAR_SIGN_CIRCLE", R.drawable.congrats_sdk_dollar_sign_circle),
    ELLIPSIS_WHITE("ELLIPSIS_WHITE", R.drawable.congrats_sdk_ellipsis_white),
    QUESTION_MARK_CIRCLE_BLUE("QUESTION_MARK_CIRCLE_BLUE", R.drawable.congrats_sdk_question_mark_circle_blue),
    SHARE_BLUE("SHARE_BLUE", R.drawable.congrats_sdk_share_blue),
    TIME("TIME", R.drawable.congrats_sdk_time),
    USER("USER", R.drawable.congrats_sdk_user),
    WARNING_WHITE("WARNING_WHITE", R.drawable.congrats_sdk_warning);

    companion object {
        /**
         * The asset named [typeName], ignoring case; null for a name this app has no image for.
         */
        fun fromTypeName(typeName: String): FeedbackScreenAssets? =
            entries.firstOrNull { it.typeName.equals(typeName, ignoreCase = true) }
    }
}
