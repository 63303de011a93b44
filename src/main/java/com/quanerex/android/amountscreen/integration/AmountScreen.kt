/*
 * Collects optional amount screen settings in a builder and turns them into an AmountScreenConfig.
 * Every setting starts as null, and build copies the current values across.
 */
package com.quanerex.android.amountscreen.integration

import com.quanerex.android.amountscreen.integration.model.header.collectorinfo.CollectorInfo
import com.quanerex.android.amountscreen.model.AmountScreenConfig
import com.quanerex.android.amountscreen.model.AmountScreenModel
import com.quanerex.android.amountscreen.model.BaseInfo
import com.quanerex.android.amountscreen.model.body.preset.Preset
import com.quanerex.android.ccapsdui.model.action.Action

import java.math.BigDecimal
import java.util.UUID

open class AmountScreen {

    class Builder(private val flow: String) {
        /**
         * The UUID is generated on first access and then cached, so one Builder keeps one id while
         * a new Builder gets a new one.
         */
        private val baseInfo = lazy {
            BaseInfo(flow, UUID.randomUUID().toString())
        }
        /**
         * A null amount means the setting was not given; it is passed to the config as null.
         */
        private var minAmount: BigDecimal? = null
        private var maxAmount: BigDecimal? = null
        private var defaultAmount: BigDecimal? = null
        private var collectorInfo: CollectorInfo? = null
        private var amountStep: BigDecimal? = null
        private var amountTags: List<AmountTag>? = null
        private var headerItems: List<Item>? = null
        private var title: String? = null
        private var subtitle: String? = null
        private var callbackUrl: String? = null
        private var amountScreenModel: AmountScreenModel? = null
        private var primaryAction: Action? = null
        private var secondaryAction: Action? = null
        private var tertiaryAction: Action? = null
        private var preset: Preset? = null

        /**
         * Each call creates a new config from the fields as they stand. No check relates min, max,
         * default and step, so a min larger than max passes through unchanged. headerItems is
         * passed as the header parameter.
         */
        fun build() : AmountScreenConfig {
            return AmountScreenConfig(
                minAmount = minAmount,
                maxAmount = maxAmount,
                defaultAmount = defaultAmount,
                collectorInfo = collectorInfo,
                amountStep = amountStep,
                amountTags = amountTags,
                header = headerItems,
                title = title,
                subtitle = subtitle,
                callbackUrl = callbackUrl,
                amountScreenModel = null,
                primaryAction = primaryAction,
                secondaryAction = secondaryAction,
                tertiaryAction = tertiaryAction,
                preset = preset
            )
        }
    }
}
