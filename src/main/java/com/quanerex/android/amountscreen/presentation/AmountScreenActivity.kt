/*
 * Sets up the amount screen from launch inputs and then hosts AmountScreenFragment in the
 * container, or shows an error screen when a deep link's screen_config JSON cannot be parsed.
 * onCreate reads intent extras, deep-link query parameters and an optional StrategyModel into
 * fields. For topic and callback URL a query parameter wins over the strategy model. Mobile action
 * falls back from extra to JSON query parameter to strategy model. showAmountScreenFragment only
 * reads those fields, so it must run after they are all assigned.
 */
package com.quanerex.android.amountscreen.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import com.quanerex.android.amountscreen.databinding.AmountScreenErrorBinding
import com.quanerex.android.amountscreen.domain.usecases.StrategyModel
import com.quanerex.android.amountscreen.model.AmountScreenConfig
import com.quanerex.android.amountscreen.model.AmountScreenModel
import com.quanerex.android.amountscreen.model.BaseInfo
import com.quanerex.android.amountscreen.model.action.AmountScreenError
import com.quanerex.android.ccapsdui.model.action.mobileaction.MobileAction
import com.quanerex.android.ccapcommons.extensions.hasValue
import com.quanerex.android.ccapcommons.util.JsonUtil
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import java.util.UUID

@Suppress("TooManyFunctions", "LongMethod")
class AmountScreenActivity : AbstractActivity() {

    private var flow: String? = null
    /**
     * True only when the deep link carries a flow parameter; passed to the fragment as isDeeplink
     * and required before screen_config JSON is parsed.
     */
    private var hasFlow: Boolean = false
    private var sessionId: String? = null
    private var topic: String? = null
    private var callbackUrl: String? = null
    private var screenModel: AmountScreenModel? = null
    private var screenConfig: AmountScreenConfig? = null
    private var fromForResult: Boolean = false
    private var screenConfigJson: String? = null
    private var mobileAction: MobileAction? = null
    private var errorScreenData: AmountScreenError? = null
    /**
     * Passed to the fragment as fromMobileAction.
     */
    private var hasStrategyModel: Boolean = false
    /**
     * Assigned in onCreate before the fragment is built; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var baseInfo: BaseInfo
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { AmountScreenErrorBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.amountScreenError.amountScreenToolbar)
        onBackPressedDispatcher.addCallback(this, ActivityBackCallback(this))
        binding.amountScreenError.amountScreenToolbar.setNavigationAction(this, ToolbarConfiguration.Action.BACK)

        val intent = intent

        // Used only as a fallback source for topic, callback URL and mobile action, and to set
        // hasStrategyModel.
        val strategyModel = intent.getParcelableExtra<StrategyModel>("strategy_model")

        errorScreenData = intent.getParcelableExtra("error_screen_data")

        flow = intent.data?.getQueryParameter("flow")
        hasFlow = flow != null
        sessionId = intent.data?.getQueryParameter("session_id")
        // Either source may be absent; if both are, topic stays null.
        topic = intent.data?.getQueryParameter("topic") ?: strategyModel?.topic
        callbackUrl = intent.data?.getQueryParameter("callback_url") ?: run {
            strategyModel?.callbackUrl
        }
        screenConfig = intent.getParcelableExtra("screen_config")
        screenModel = intent.getParcelableExtra("screen_model")
        fromForResult = intent.getBooleanExtra("from_for_result", false)
        screenConfigJson = intent.data?.getQueryParameter("screen_config")
        // Example: no base_info extra, no flow and no session_id gives BaseInfo("unknown", <random
        // UUID>).
        baseInfo = intent.getParcelableExtra("base_info")
            ?: BaseInfo(flow ?: "unknown", sessionId ?: UUID.randomUUID().toString())
        // runCatching turns malformed JSON into null, so a bad mobile_action parameter falls
        // through to the strategy model instead of crashing.
        mobileAction = intent.getParcelableExtra("mobile_action") ?: runCatching {
            JsonUtil.gson.fromJson(
                intent.data?.getQueryParameter("mobile_action"),
                MobileAction::class.java
            )
        }.getOrNull() ?: strategyModel?.mobileAction
        hasStrategyModel = strategyModel != null

        // Only deep-link launches with a screen_config parameter parse JSON; the parsed config
        // then replaces any screen_config extra.
        if (hasFlow && screenConfigJson.hasValue()) {
            runCatching {
                JsonUtil.gson.fromJson(screenConfigJson, AmountScreenConfig::class.java)
            }.onSuccess {
                screenConfig = it
                // screenConfig is assigned first because showAmountScreenFragment reads the field.
                showAmountScreenFragment()
            }.onFailure { error ->
                with(binding) {
                    // The fragment is never added on this path; the toolbar and error content are
                    // shown instead, with a fixed 500 status, the "bad screen config" detail and
                    // no screen action.
                    container.visibility = View.GONE
                    amountScreenError.amountScreenToolbar.visibility = View.VISIBLE
                    amountScreenError.amountScreenErrorContent.visibility = View.VISIBLE
                    ErrorHandler.showScreenErrorFor(
                        amountScreenError.amountScreenErrorContent,
                        error,
                        ErrorContextBuilder(
                            "AMS",
                            1,
                            "amount_screen"
                        ).apply {
                            withStatusCode(500)
                            withDetail("bad screen config")
                        }.build(),
                        null
                    )
                }
            }
        } else {
            // Non-deep-link launches, or deep links without screen_config, use the extras as they
            // are.
            showAmountScreenFragment()
        }
    }

    private fun showAmountScreenFragment() {
        binding.container.visibility = View.VISIBLE
        // replace swaps out any fragment already in the container, such as one restored after
        // recreation, for a fresh instance built from the current fields.
        supportFragmentManager.commit {
            replace(
                binding.container.id,
                AmountScreenFragment.newInstance(
                    amountScreenConfig = screenConfig,
                    screenModel = screenModel,
                    callbackUrl = callbackUrl,
                    isDeeplink = hasFlow,
                    isForResult = fromForResult,
                    deeplinkUrl = intent.data?.toString(),
                    topic = topic,
                    baseInfo = baseInfo,
                    mobileAction = mobileAction,
                    errorScreenData = errorScreenData,
                    fromMobileAction = hasStrategyModel
                )
            )
        }
    }
}
