/*
 * Handles a PointApiError by casting the received view to the screen type that matches kind and
 * handing the error, a container view and a localized message to per-screen helpers. Kinds 0 and 2
 * cover the two register-list activities, kinds 1 and 3 cover the two store-selection activities,
 * and every other kind treats the view as the SMS-sending screen. The shown code never calls
 * invoke itself, so whoever builds the handler must pair each kind with the matching view type.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters

import android.content.Intent
import com.google.android.gms.internal.mlkit_vision_common.V3
import com.google.android.gms.internal.mlkit_vision_face.B4
import com.google.android.gms.internal.mlkit_vision_face.e4
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.RegistersListActivity
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.RegistersListClickListener
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.StoreSelectionActivity
import com.mercadopago.android.isp.point.commons.presentation.features.pos.presenter.POSBranchSelectionPresenter
import com.mercadopago.mpos.fcu.features.closeregister.activities.RegistersListRetryListener
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.activities.ErrorActivity
import com.mercadopago.payment.flow.fcu.core.activities.SendSmsActivity
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.core.view.ProgressLayoutHost
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorActivityConfig
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorConfig
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.mpos.fcu.features.closeregister.activities.RegistersListActivity as MposRegistersListActivity
import com.mercadopago.mpos.fcu.features.pos.activity.StoreSelectionActivity as MposStoreSelectionActivity
import com.mercadopago.mpos.fcu.features.pos.presenter.POSBranchSelectionPresenter as MposPOSBranchSelectionPresenter
import com.mercadopago.payment.flow.fcu.domain.models.isMLM

/**
 * Shows a [PointApiError] on one of several screens; [kind] selects which screen the view belongs to.
 */
class CloseRegisterErrorHandler(
    val error: PointApiError,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * Each branch uses an unchecked as cast, so a view whose type does not match kind, or a null
     * view, throws ClassCastException or NullPointerException before anything is shown.
     */
    override fun invoke(view: Any?) {
        when (kind) {
            0 -> {
                // The tag passed with the container is the fixed string "RegistersListActivity",
                // not the runtime class name used by the store-selection branches.
                val activity = view as RegistersListActivity
                val container = activity.binding.container
                val message = activity.getString(FcuStringIds.core_something_went_wrong)
                // The click listener is built from the same activity and the constant 1.
                V3.a(error, "RegistersListActivity", container, message, RegistersListClickListener(activity, 1))
            }
            1 -> {
                val activity = view as StoreSelectionActivity
                // The presenter and its sessionRepository are both cast, so this branch only works
                // when the activity holds a POSBranchSelectionPresenter backed by a
                // SessionInfoRepository.
                val presenter = activity.presenter as POSBranchSelectionPresenter
                val message = activity.getString(
                    if (isMLM((presenter.sessionRepository as SessionInfoRepository).getSessionInfo())) {
                        FcuStringIds.couldnt_load_more_branches
                    } else {
                        FcuStringIds.couldnt_load_more_pos
                    }
                )
                val binding = activity.binding
                // The binding can be null here. In that case the helper call is skipped, but
                // loading is still switched off below, so the spinner never stays on.
                if (binding != null) {
                    V3.a(error, activity.javaClass.simpleName, binding.containter, message, null)
                }
                activity.showLoading(false)
            }
            2 -> {
                // This branch does the same as kind 0, but with the mpos activity class, e4.f and
                // a RegistersListRetryListener.
                val activity = view as MposRegistersListActivity
                val container = activity.binding.container
                val message = activity.getString(FcuStringIds.core_something_went_wrong)
                e4.f(error, "RegistersListActivity", container, message, RegistersListRetryListener(activity, 1))
            }
            3 -> {
                // This branch does the same as kind 1, but with the mpos activity and presenter
                // classes and e4.f.
                val activity = view as MposStoreSelectionActivity
                val presenter = activity.presenter as MposPOSBranchSelectionPresenter
                val message = activity.getString(
                    if (isMLM((presenter.sessionRepository as SessionInfoRepository).getSessionInfo())) {
                        FcuStringIds.couldnt_load_more_branches
                    } else {
                        FcuStringIds.couldnt_load_more_pos
                    }
                )
                val binding = activity.binding
                if (binding != null) {
                    e4.f(error, activity.javaClass.simpleName, binding.containter, message, null)
                }
                activity.showLoading(false)
            }
            else -> {
                // Every other kind value lands here, including negative ones. The view must be a
                // ProgressLayoutHost that is also a SendSmsActivity, and the regular layout is
                // restored before either outcome.
                val host = view as ProgressLayoutHost
                host.showRegularLayout()
                // Only status 400 stays on the current screen. Any other status, for example 500,
                // opens a separate error screen.
                if (error.status != 400) {
                    val activity = host as SendSmsActivity
                    // The footer's main action is re-enabled in both branches so the user can act
                    // again after the failure.
                    activity.binding.actionsFooter.setMainActionEnabled(true)
                    MposLogger.logError()
                    // The error activity class is resolved through ServiceLocator rather than
                    // named directly, and its configuration travels under the "errorCfg" extra.
                    val intent = Intent(activity, ServiceLocator.getImplementation(ErrorActivity::class.java))
                    val config = ErrorActivityConfig()
                    config.setMainText(activity.getString(FcuStringIds.core_sms_error))
                    config.setKind(ErrorConfig.ErrorKind.SMS_ERROR.toString())
                    config.setButtonText(activity.getString(FcuStringIds.core_try_again_button))
                    // Both retry flags are set, together with the try-again button text.
                    config.setRetry(true)
                    config.setRetryActivity(true)
                    intent.putExtra("errorCfg", config)
                    activity.startActivity(intent)
                } else {
                    val activity = host as SendSmsActivity
                    activity.binding.actionsFooter.setMainActionEnabled(true)
                    // For status 400 the SMS error string id is passed with the arguments true and
                    // 2.
                    B4.c(activity, FcuStringIds.payment_flow_fcu_sms_error, true, 2)
                }
            }
        }
    }
}
