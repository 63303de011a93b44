/*
 * Collects amount screen settings in a mutable builder, can fill its model through a suspending
 * fetch, and then places an AmountScreenFragment into a container. The builder's fields feed
 * buildConfig; fetch hands the builder to AmountScreenLazyInit, which stores the fetched model and
 * returns a launcher over the same builder. Both show methods read the config, model, base info,
 * mobile action and autoFetch when they are called, so builder changes made before showing still
 * apply.
 */
package com.quanerex.android.amountscreen.integration

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.mlkit_vision_common.z4
import com.quanerex.android.amountscreen.integration.model.body.amountfield.AmountFieldInput
import com.quanerex.android.amountscreen.integration.model.header.HeaderType
import com.quanerex.android.amountscreen.integration.model.header.collectorinfo.CollectorInfo
import com.quanerex.android.amountscreen.model.AmountScreenConfig
import com.quanerex.android.amountscreen.model.AmountScreenModel
import com.quanerex.android.amountscreen.model.BaseInfo
import com.quanerex.android.amountscreen.model.body.preset.Preset
import com.quanerex.android.amountscreen.presentation.AmountScreenFragment
import com.quanerex.android.ccapsdui.model.action.Action
import com.quanerex.android.ccapsdui.model.action.mobileaction.MobileAction
import com.quanerex.android.ccapsdui.model.button.Button
import java.math.BigDecimal

/**
 * Shows the amount screen configured by a [Builder] inside an activity or a fragment.
 */
class AmountScreenLauncher internal constructor(private val builder: Builder) {

    /**
     * Replaces whatever fragment is in containerId. Committing with state loss allowed means the
     * transaction does not throw after the activity saved its state, but it can be lost on
     * restore.
     */
    fun showInActivity(activity: AppCompatActivity, @IdRes containerId: Int) {
        with(builder) {
            activity.supportFragmentManager.beginTransaction()
                .replace(
                    containerId,
                    AmountScreenFragment.newInstance(
                        builder.buildConfig(),
                        model,
                        baseInfo = baseInfo.value,
                        mobileAction = mobileAction,
                        autoFetch = autoFetch
                    )
                )
                .commitAllowingStateLoss()
        }
    }

    /**
     * Uses the child fragment manager, so the screen is nested in the host fragment and follows
     * its lifecycle.
     */
    fun showInFragment(fragment: Fragment, @IdRes containerId: Int) {
        with(builder) {
            fragment.childFragmentManager.beginTransaction()
                .replace(
                    containerId,
                    AmountScreenFragment.newInstance(
                        builder.buildConfig(),
                        model,
                        baseInfo = baseInfo.value,
                        mobileAction = mobileAction,
                        autoFetch = autoFetch
                    )
                )
                .commitAllowingStateLoss()
        }
    }

    class Builder(flow: String) {
        val flow: String = flow

        internal constructor(
            flow: String,
            mobileAction: com.quanerex.android.amountscreen.integration.model.MobileAction
        ) : this(flow) {
            // Only a mapped action that is a mobile action is kept.
            val action = z4.d(mobileAction)
            // A safe cast gives null instead of throwing when the mapped action has another type.
            this.mobileAction = action as? MobileAction
        }

        var headerType: HeaderType? = null
        var amount: BigDecimal? = null
        var minAmount: BigDecimal? = null
        var maxAmount: BigDecimal? = null
        var collectorInfo: CollectorInfo? = null
        var balance: BigDecimal? = null
        var items: List<Any>? = null
        var reasons: List<Any>? = null
        var title: String? = null
        var subtitle: String? = null
        var description: String? = null
        var primaryAction: Action? = null
        var secondaryAction: Action? = null
        var backAction: Action? = null
        var closeAction: Action? = null
        var helpAction: Action? = null
        var autoFocus: Boolean? = null
        var extraComponents: ArrayList<Any>? = null
        var screenTitle: String? = null

        /**
         * Stays null until a successful fetch stores the fetched configuration, so the fragment
         * receives null if fetch was skipped or failed.
         */
        internal var model: AmountScreenModel? = null
        internal var mobileAction: MobileAction? = null
        /**
         * Created on first access and then reused, so the launcher, the fetch and the tracker all
         * see the same BaseInfo for this builder.
         */
        internal val baseInfo: Lazy<BaseInfo> = lazy { BaseInfo(flow) }
        /**
         * Can only be set inside the builder, and nothing shown changes it, so fragments receive
         * true.
         */
        var autoFetch: Boolean = true
            private set

        var preset: Preset? = null
            private set

        /**
         * Each call wraps the given items, nulls included, in a new Preset and replaces any
         * earlier one.
         */
        fun setPresetItems(presetItems: List<AmountScreenPresetModel?>) {
            preset = Preset(presetItems)
        }

        var input: AmountFieldInput? = null

        var footer: Button? = null

        suspend fun fetch(): AmountScreenLauncher =
            AmountScreenLazyInit(this).fetch()

        /**
         * Passes the builder fields to AmountScreenConfig, with several slots fixed to null.
         * footer becomes the primary button, and the secondary button and tracking data are always
         * null. It runs again on every show and fetch, so it uses the field values at that moment.
         */
        internal fun buildConfig(): AmountScreenConfig =
            AmountScreenConfig(
                amount,
                minAmount,
                maxAmount,
                collectorInfo,
                balance,
                items,
                reasons,
                title,
                subtitle,
                null,
                null,
                description,
                null,
                null,
                null,
                primaryAction,
                secondaryAction,
                backAction,
                closeAction,
                helpAction,
                preset,
                input,
                null,
                primaryButton = footer,
                secondaryButton = null,
                autoFocus = autoFocus,
                extraComponents = extraComponents,
                screenTitle = screenTitle,
                headerType = headerType,
                trackingData = null
            )
    }
}
