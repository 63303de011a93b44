/*
 * Builds a PX review-and-confirm configuration from an optional DTO using the injected builders.
 * The DTO's schedule and screen data are passed as Bundle arguments to
 * ReviewAndConfirmationFragment, and a footer is set only when a background attribute exists. A
 * null DTO yields null and leaves both builders untouched.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.px

import android.os.Bundle
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto.ReviewAndConfirmDataDTO
import com.quanerex.android.singleplayer.billpayments.paymentflow.ryc.ReviewAndConfirmationFragment
import com.mercadopago.android.px.configuration.ReviewAndConfirmConfiguration
import com.mercadopago.android.px.configuration.ReviewAndConfirmFooterConfiguration

class ReviewAndConfirmConfigFactory(
    private val data: ReviewAndConfirmDataDTO?,
    private val configurationBuilder: ReviewAndConfirmConfiguration.Builder,
    private val footerConfigurationBuilder: ReviewAndConfirmFooterConfiguration.Builder
) {

    fun buildConfiguration(): ReviewAndConfirmConfiguration? {
        return data?.let { dto ->
            val args = Bundle().apply {
                // Absent fields are skipped, so the Bundle lacks those keys rather than holding
                // nulls.
                dto.scheduleData
                    ?.let { putSerializable(ARG_SCHEDULE_DATA, it) }
                dto.screen
                    ?.let { putSerializable(ARG_SCREEN_DATA, it) }
            }

            configurationBuilder.setMainFragment(ReviewAndConfirmationFragment::class.java, args)

            // The footer is only customised when a background style is provided
            dto.footerBackground
                ?.let {
                    // Masking with 0xFFFFFF drops the alpha byte so "%06X" prints six digits, e.g.
                    // 0xFF1A2B3C becomes "#1A2B3C".
                    footerConfigurationBuilder
                        .setBackgroundColor(String.format("#%06X", 0xFFFFFF and AndesColorUtils.getColorFromAttr(BillPaymentsDependencies.instance.context, it.attr)))
                        .build()
                }
                ?.let { configurationBuilder.setFooterConfiguration(it) }

            // Returns from the lambda, making the built configuration the function's result.
            return@let configurationBuilder.build()
        }
    }

    companion object {
        private const val ARG_SCHEDULE_DATA = "ryc_arg_schedule_data"
        private const val ARG_SCREEN_DATA = "ryc_arg_screen_data"
    }
}
