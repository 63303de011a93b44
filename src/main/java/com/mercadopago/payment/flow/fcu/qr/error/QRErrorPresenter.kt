/*
 * Decides what the QR error screen shows and what cancel does. When the view attaches, the error
 * kind picks one of three layouts, each with its own image, image height, texts, buttons and
 * analytics view. Network and generic errors track through TrackerHelper, while timeout uses the
 * friction tracker. Cancel tracks an event, then reads the payment data from the current flow
 * state and either passes it to an integrator visitor or restarts the QR payment.
 */
package com.mercadopago.payment.flow.fcu.qr.error

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.mercadopago.payment.flow.fcu.DimenResources
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.utils.extensions.loadImageByNameFromODR
import com.mercadopago.payment.flow.fcu.utils.tracking.TrackerHelper
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker

class QRErrorPresenter(
    val errorKind: String,
    val model: QRErrorModel,
    val analytics: ErrorTracker,
    val flowStateRepository: FlowStateRepository,
) : MvpPointPresenter<QRErrorView>() {

    override fun attachView(view: QRErrorView) {
        super.attachView(view)

        // Wraps TrackerHelper.trackView and copies any extra data into a HashMap; a null map stays
        // null, and every call below passes null.
        val doTrackView = { screenName: String, errorType: String, additionalData: Map<String, Any?>? ->
            TrackerHelper.trackView(
                basePath = screenName,
                subPath = errorType,
                context = model.context,
                trackData = additionalData?.let { HashMap(it) },
            )
        }

        // This is an exact string match, so any kind other than the network and timeout values,
        // including a misspelled one, gets the generic layout.
        if (errorKind == "QR_NETWORK_ERROR") {
            doTrackView("POINT_PAYMENT/NEW_PAYMENT/QR", "QR_NETWORK_ERROR", null)

            // attachView expects the view to be the activity itself, because the layout is filled
            // through its binding; any other QRErrorView implementation would fail this cast.
            with(view as QRErrorActivity) {
                with(binding) {
                    qrErrorImage.loadImageByNameFromODR("mpp_error_wifi")
                    val layoutParamsImage = (qrErrorImage.layoutParams as ConstraintLayout.LayoutParams)
                    layoutParamsImage.height = resources.getDimensionPixelOffset(DimenResources._35m)
                    // Reassigning layoutParams, rather than only editing the height, is what makes
                    // the view request a new layout with the changed size.
                    qrErrorImage.layoutParams = layoutParamsImage

                    title.text = resources.getText(FcuStringIds.core_title_activity_no_internet)
                    subtitle.text = resources.getText(FcuStringIds.core_check_connection)

                    mainAction.apply {
                        text = resources.getText(FcuStringIds.core_try_again_button).toString()
                        visibility = View.VISIBLE
                    }

                    // Only the try-again button stays visible for network errors.
                    secondaryAction.visibility = View.GONE
                }
            }
        } else if (errorKind == "QR_TIMEOUT_ERROR") {
            // Timeout tracks through ErrorTracker's friction view instead of doTrackView, unlike
            // the other two kinds.
            analytics.trackFrictionView("qr_timeout").trackView()

            with(view as QRErrorActivity) {
                with(binding) {
                    qrErrorImage.loadImageByNameFromODR("mpp_qr_payment_timeout")
                    val layoutParamsImage = (qrErrorImage.layoutParams as ConstraintLayout.LayoutParams)
                    layoutParamsImage.height = resources.getDimensionPixelOffset(DimenResources._30m)
                    qrErrorImage.layoutParams = layoutParamsImage

                    title.text = resources.getText(FcuStringIds.core_qr_title_error_timeout)
                    subtitle.text = resources.getText(FcuStringIds.core_qr_subtitle_error_timeout)

                    // The main button still maps to action 0 in the listener, so extra time is
                    // handled as the same tracked try-again restart.
                    mainAction.apply {
                        text = resources.getText(FcuStringIds.core_qr_more_time).toString()
                        visibility = View.VISIBLE
                    }

                    secondaryAction.apply {
                        text = resources.getText(FcuStringIds.core_cancel_payment).toString()
                        visibility = View.VISIBLE
                    }
                }
            }
        } else {
            doTrackView("POINT_PAYMENT/NEW_PAYMENT/QR", "QR_GENERIC_ERROR", null)

            with(view as QRErrorActivity) {
                with(binding) {
                    qrErrorImage.loadImageByNameFromODR("mpp_error_generic")
                    val layoutParamsImage = (qrErrorImage.layoutParams as ConstraintLayout.LayoutParams)
                    layoutParamsImage.height = resources.getDimensionPixelOffset(DimenResources._35m)
                    qrErrorImage.layoutParams = layoutParamsImage

                    title.text = resources.getText(FcuStringIds.core_generic_error)
                    subtitle.text = resources.getText(FcuStringIds.core_something_went_wrong)

                    mainAction.apply {
                        text = resources.getText(FcuStringIds.core_try_again_button).toString()
                        visibility = View.VISIBLE
                    }

                    secondaryAction.visibility = View.GONE
                }
            }
        }
    }

    fun onCancelClicked() {
        TrackerHelper.trackEvent(
            basePath = "POINT_PAYMENT/NEW_PAYMENT/QR",
            subPath = "CANCEL",
            context = model.context,
            trackData = null
        )

        // as? yields null both when the field is absent and when it holds another type, so either
        // case falls to the restart branch, which does nothing if view is null.
        val data = flowStateRepository.getFieldValue(flowStateRepository.currentFlowState, Fields.PAYMENT_DATA) as? IntegratorData
        if (data != null) {
            data.accept(ErrorIntegratorVisitor(this))
        } else {
            (view as QRErrorActivity?)?.restartPayment()
        }
    }
}
