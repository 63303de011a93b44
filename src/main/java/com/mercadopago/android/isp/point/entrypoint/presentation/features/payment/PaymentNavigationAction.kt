/*
 * Each payment navigation action is a function object that takes one untyped argument and hands it
 * to the lambda its subclass supplies. Navigate and Blacklist cast that argument to
 * PaymentActivity and start the next screen from it. SellerFlow instead casts the argument to a
 * FlowEngineContract and, inside the presenter's coroutine scope, passes a Navigate for that flow
 * to the presenter's runView. Navigate handles five kinds of flow: deeplink, flow-engine id,
 * first-use screen, KYC deeplink and error.
 */
package com.mercadopago.android.isp.point.entrypoint.presentation.features.payment

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.mercadopago.android.isp.point.commons.contracts.flow.DeeplinkFlow
import com.mercadopago.android.isp.point.commons.contracts.flow.ErrorFlow
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowEngineContract
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowEngineData
import com.mercadopago.android.isp.point.commons.contracts.flow.FtuFlow
import com.mercadopago.android.isp.point.commons.contracts.flow.KycFlow
import com.mercadopago.android.isp.point.commons.presentation.extensions.openDeeplink
import com.mercadopago.android.isp.point.commons.presentation.extensions.startWithExtras
import com.mercadopago.android.isp.point.softpos.di.module.flowengine.TtpFlowEngineModule
import com.mercadopago.payment.flow.fcu.activities.VersionBlacklistActivity
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.module.version_blacklist.model.BlacklistScreenInformation
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator
import kotlinx.coroutines.launch

/**
 * Callers must pass the argument type the subclass casts to, because a null or wrongly typed
 * argument makes that cast throw.
 */
sealed class PaymentNavigationAction(private val execute: (Any?) -> Unit) : (Any?) -> Unit {

    class Navigate(private val flow: FlowEngineContract) : PaymentNavigationAction(
        {
            val paymentActivity = it as PaymentActivity
            paymentActivity.run {
                when (flow) {
                    is DeeplinkFlow -> openDeeplink(flow.deeplink, true)
                    is FlowEngineData -> {
                        // Flow 1000 and every other id get the same step result, flag and FLOW_ID
                        // bundle; only the navigator that receives them differs.
                        val flowId = flow.flowId
                        // Flow 1000 is started through the tap-to-pay flow engine
                        if (flowId == 1000) {
                            (TtpFlowEngineModule.getFlowManager().getNavigator() as FlowNavigator).onStepResult(
                                97,
                                Intent.FLAG_ACTIVITY_NEW_TASK,
                                bundleOf("FLOW_ID" to flowId)
                            )
                        } else {
                            // Any id other than 1000 goes to the activity's own flowProvider
                            // navigator.
                            flowProvider.value.onStepResult(
                                97,
                                Intent.FLAG_ACTIVITY_NEW_TASK,
                                bundleOf("FLOW_ID" to flowId)
                            )
                        }
                        // The payment activity finishes after the hand-off in both branches.
                        finish()
                    }
                    is FtuFlow -> {
                        // An instance is created only to read its runtime class, so the screen
                        // class needs an accessible no-argument constructor, or newInstance
                        // throws.
                        val ftu = flow.screenClass.newInstance()
                        startWithExtras(Intent(this, ftu.javaClass), true)
                    }
                    is KycFlow -> {
                        // The KYC deeplink string is parsed into a Uri and launched through
                        // uifLauncher with no options, so its result returns to that launcher.
                        uifLauncher.launch(
                            DeepLinkNavigator.createIntent(paymentActivity, Uri.parse(flow.deeplink)), null
                        )
                    }
                    is ErrorFlow -> {
                        val screenClass = flow.screenClass
                        if (screenClass != null) {
                            startWithExtras(Intent(paymentActivity, screenClass), true)
                        } else {
                            // Without a screen class, the error flow does not navigate and only
                            // shows the refresh layout.
                            showRefreshLayout()
                        }
                    }
                }
            }
        }
    )

    class Blacklist(private val versionBlacklist: BlacklistScreenInformation) : PaymentNavigationAction(
        {
            val paymentActivity = it as PaymentActivity
            // Only the updatable flag of the blacklist information reaches the intent, and the
            // result returns through sellerFlowLauncher.
            val versionBlacklistActivity = VersionBlacklistActivity.createIntent(paymentActivity, versionBlacklist.updatable)
            paymentActivity.sellerFlowLauncher.launch(
                versionBlacklistActivity, null
            )
        }
    )

    class SellerFlow(private val presenter: PaymentPresenter) : PaymentNavigationAction(
        {
            val flow = it as FlowEngineContract
            // The navigation is deferred to a coroutine, so it does not run if the presenter's
            // scope is cancelled before the coroutine starts.
            presenter.scope.launch {
                presenter.runView(Navigate(flow))
            }
        }
    )

    override fun invoke(argument: Any?) {
        execute.invoke(argument)
    }
}
