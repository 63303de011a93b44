/*
 * Turns an error screen's configuration into a navigation step, and can clear a pending payment
 * attempt. handleErrorConfig checks the config flags in a fixed order: retry, restart flow, return
 * target, and otherwise customer care. Most branches cast the attached view to ErrorActivity and
 * do nothing when no view is attached. closePaymentAttemptIfNecessary casts the model to
 * ErrorModelImpl and runs in the presenter's coroutine scope.
 */
package com.mercadopago.payment.flow.fcu.core.presenter

import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.activities.ErrorActivity
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.model.ErrorModelImpl
import com.mercadopago.payment.flow.fcu.core.model.PointModel
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.view.FlowView
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorActivityConfig
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.customercare.activity.CustomerCareActivity
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker
import kotlinx.coroutines.launch

/**
 * If no FlowNavigator is passed, one is taken from ServiceLocator when the presenter is built.
 */
open class ErrorPresenter(
    val errorModel: PointModel,
    val sessionRepository: SessionInfoSource,
    val analytics: ErrorTracker,
    val flowManager: FlowNavigator = ServiceLocator.inject(FlowNavigator::class.java, null)
) : MvpPointPresenter<FlowView>() {

    fun handleErrorConfig(errorActivityConfig: ErrorActivityConfig) {
        // The first true branch wins, so a config with both isRetry and isRestartFlow set only
        // retries.
        when {
            errorActivityConfig.isRetry -> {
                if (errorActivityConfig.isRetryActivity) {
                    (getView() as ErrorActivity?)?.finish()
                } else {
                    // This is the only branch that uses the plain FlowView contract without
                    // casting to ErrorActivity.
                    getView()?.showFlowError()
                }
            }
            errorActivityConfig.isRestartFlow -> {
                (getView() as ErrorActivity?)?.run {
                    (presenter as ErrorPresenter).flowManager.onStepResult(3, 0, null)
                    finish()
                }
            }
            errorActivityConfig.returnToActivity != null -> {
                val activityToReturnTo = errorActivityConfig.returnToActivity
                (getView() as ErrorActivity?)?.openLink(activityToReturnTo!!)
            }
            else -> {
                (getView() as ErrorActivity?)?.apply {
                    // The intent comes from the deep link helper, and its target is then replaced
                    // with CustomerCareActivity.
                    val intent = DeepLinkNavigator.buildIntent(this)
                    intent.setClass(this, CustomerCareActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    fun closePaymentAttemptIfNecessary() {
        scope.launch {
            // The id is read and then deleted in the same coroutine, so the delete only runs after
            // the lookup has returned.
            val paymentAttemptId = (errorModel as ErrorModelImpl).getPaymentAttempt()
            // 0 means there is no payment attempt to close
            if (paymentAttemptId != 0L) {
                (errorModel as ErrorModelImpl).deletePaymentAttempt(paymentAttemptId)
            }
        }
    }
}
