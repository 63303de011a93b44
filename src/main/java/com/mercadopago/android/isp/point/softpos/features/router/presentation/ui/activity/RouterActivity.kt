/*
 * Routes an incoming launch, usually a deeplink, to one next screen and then closes itself.
 * onStart builds tracking data from the normalized deeplink and passes it, with the deeplink, to
 * the view model's checkRoute. The view model answers through an effects stream, collected in
 * onCreate, which starts the flow engine, the onboarding screen or the prefilled-payment error
 * screen. Each branch then calls finish(), so the router never stays on the back stack. A Compose
 * screen renders the view model's state while routing is pending.
 */
package com.mercadopago.android.isp.point.softpos.features.router.presentation.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.internal.mlkit_vision_common.L3
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.AndesxTheme
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.melidata.utils.constants.UtmParams
import com.quanerex.android.security.security_preferences.SecurityPreferences
import com.mercadopago.android.isp.point.softpos.commons.nfc.data.NfcTransitionHelper
import com.mercadopago.android.isp.point.softpos.di.module.flowengine.TtpFlowEngineModule
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.extension.prefilledpayment.normalize
import com.mercadopago.android.isp.point.softpos.features.onboarding.presentation.ui.OnboardingActivity
import com.mercadopago.android.isp.point.softpos.features.router.di.RouterCrabModule
import com.mercadopago.android.isp.point.softpos.features.router.presentation.ui.compose.RouterScreen
import com.mercadopago.android.isp.point.softpos.features.router.presentation.viewmodel.RouterViewModel
import com.mercadopago.android.isp.point.softpos.features.router.presentation.viewmodel.effect.PrefilledPaymentErrorEffect
import com.mercadopago.android.isp.point.softpos.features.router.presentation.viewmodel.effect.StartFlowEffect
import com.mercadopago.android.isp.point.softpos.features.router.presentation.viewmodel.effect.StartPaymentEffect
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.utils.tracking.TrafficData
import kotlinx.coroutines.launch

class RouterActivity : AbstractActivity() {

    /**
     * Resolved only when the first StartFlowEffect arrives, so the provider is never touched on
     * the other routes.
     */
    private val standardFlowManager: FlowManager by lazy {
        TtpFlowEngineModule.standardFlowManagerProvider.get()
    }

    companion object {
        const val ROUTER_CODE = 0
    }

    /**
     * Lazily fetched from the provider with this activity on first access, which happens inside
     * setContent. The first access therefore runs in onCreate, before onStart calls checkRoute.
     */
    private val viewModel: RouterViewModel by lazy {
        RouterCrabModule.routerViewModelProvider.get(this@RouterActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContent {
            AndesxTheme {
                // collectAsStateWithLifecycle collects only while the lifecycle is at least
                // STARTED, so rendering follows the same window as the effect collection below.
                val state by viewModel.stateFlow.collectAsStateWithLifecycle()
                RouterScreen(state, modifier = Modifier.background(
                    color = AndesTheme.colors.background, RectangleShape)
                )
            }
        }

        lifecycleScope.launch {
            // Collection runs only while the activity is started. It is cancelled on stop and
            // restarted on the next start, which is also when onStart calls checkRoute again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is StartFlowEffect -> {
                            // The map key and both numeric arguments are passed to the flow
                            // manager unchanged; their meaning is defined by the flow engine.
                            val bundle = mapOf("FLOW_ID" to 1000)
                            standardFlowManager.start(97, Intent.FLAG_ACTIVITY_NEW_TASK, bundle)

                            // On Android 14 (UPSIDE_DOWN_CAKE) and later, the helper is called
                            // once before and once after finish(). On older versions,
                            // overridePendingTransition(0, 0) requests no animation at both
                            // points. The same pattern closes every branch.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                NfcTransitionHelper.startTransition(this@RouterActivity)
                            } else {
                                overridePendingTransition(0, 0)
                            }
                            finish()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                NfcTransitionHelper.endTransition(this@RouterActivity)
                            } else {
                                overridePendingTransition(0, 0)
                            }
                        }

                        is StartPaymentEffect -> {
                            val onboardingIntent =
                                Intent(this@RouterActivity, OnboardingActivity::class.java).apply {
                                        data = Uri.parse("mercadopago://start_ttp")
                                            .buildUpon()
                                            .apply {
                                                // Inside this apply, intent is the activity's launch
                                                // intent, not the Intent being built.
                                                intent.data?.normalize()?.let { deeplink ->
                                                    deeplink.encodedFragment?.let {
                                                        encodedFragment(it)
                                                    }
                                                    deeplink.encodedQuery?.let {
                                                        query(it)
                                                    }
                                                }
                                            }.build()
                                        // All incoming extras are copied first. The prefilled
                                        // payment extra is added after them, so it overwrites any
                                        // incoming extra with the same key.
                                        intent?.extras?.let { bundle -> this.putExtras(bundle) }
                                        effect.deepLinkPrefilledPayment?.let {
                                           putExtra("softpos_prefilled_payment_params", it)
                                        }
                                        // Assigning flags replaces any flags set earlier on this
                                        // intent rather than adding to them.
                                        flags =
                                            Intent.FLAG_ACTIVITY_NEW_TASK
                                    }
                                startActivity(onboardingIntent)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    NfcTransitionHelper.startTransition(this@RouterActivity)
                                } else {
                                    overridePendingTransition(0, 0)
                                }
                                finish()
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    NfcTransitionHelper.endTransition(this@RouterActivity)
                                } else {
                                    overridePendingTransition(0, 0)
                                }
                            }

                        is PrefilledPaymentErrorEffect -> {
                            val onboardingIntent =
                                Intent(
                                    this@RouterActivity,
                                    PrefilledPaymentErrorActivity::class.java
                                )
                                    .apply {
                                        // The error screen receives a URI holding only the
                                        // incoming fragment. With no incoming data or no fragment,
                                        // encodedFragment gets null and the URI stays empty. The
                                        // query is not forwarded here.
                                        data =
                                            Uri.EMPTY.buildUpon().clearQuery().encodedFragment(
                                                intent.data?.encodedFragment
                                            ).build()
                                        // Unlike the onboarding branch, this intent gets no extra
                                        // flags and no copy of the incoming extras. Only the error
                                        // code is added.
                                        putExtra("softpos_prefilled_payment_error_code", effect.errorCode)
                                    }
                            startActivity(onboardingIntent)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                NfcTransitionHelper.startTransition(this@RouterActivity)
                            } else {
                                overridePendingTransition(0, 0)
                            }
                            finish()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                NfcTransitionHelper.endTransition(this@RouterActivity)
                            } else {
                                overridePendingTransition(0, 0)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        // The flag is set before super.onStart(), so the superclass start logic already runs with
        // it enabled. It is set again on every start.
        SecurityPreferences.ConfigFlags.enabled = true
        super.onStart()
        // This is null when the activity was launched without data. Every tracking field is then
        // null, and checkRoute still runs.
        val deeplink = intent.data?.normalize()
        // Tracking data is built from the deeplink fragment and its UTM query parameters
        val trafficData = TrafficData(
            deeplink?.encodedFragment,
            UtmParams(
                deeplink?.let { L3.c(it, "utm_source") },
                deeplink?.let { L3.c(it, "utm_medium") },
                deeplink?.let { L3.c(it, "utm_campaign") },
                content = deeplink?.let { L3.c(it, "utm_content") }
            )
        )
        // checkRoute runs on every onStart, not only on first creation. The deeplink is normalized
        // again here rather than reusing the local value.
        viewModel.checkRoute(trafficData, intent.data?.normalize())
    }
}
