/*
 * Routes one activity result to the screen that launched it. The integer kind, fixed at
 * construction, picks a branch that casts target to that screen's type and passes the result's
 * code or data to the screen or its presenter. Kinds 0 to 12 each map to one screen, and every
 * other value falls to the payment screen branch. Several branches relaunch the system request to
 * enable Bluetooth through the screen's own launcher when the result is not RESULT_OK. Each branch
 * returns right after its work, and a target of the wrong type for its kind fails the cast with
 * ClassCastException.
 */
package com.mercadopago.android.multiplayer.tracing.entities.refundcollector.view

import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.internal.mlkit_vision_face.J4
import com.quanerex.android.cardform.restyle.viewmodel.CardFormDispatchFunction
import com.quanerex.android.mobile_permissions.api.util.ExtrasReader
import com.mercadopago.android.point_ui.components.accessibility.ActionDispatcher
import com.mercadopago.android.px.internal.features.congrats_sdk.CongratsSdkActivity
import com.mercadopago.android.px.internal.features.pay_button.PayButtonFragment
import com.mercadopago.android.px.internal.features.pay_button.PayButtonViewModel
import com.mercadopago.android.px.internal.features.post_remedy.PostRemedyActivity
import com.mercadopago.mpos.fcu.features.cardreader.ideal.IdealReadCardActivity
import com.mercadopago.mpos.fcu.features.cardreader.ideal.presenters.IdealReadCardPresenter
import com.mercadopago.mpos.fcu.features.device.ftupairing.activities.IdealFtuPairingActivity
import com.mercadopago.mpos.fcu.features.deviceotaupdate.activity.MposOTAUpdateFTUActivity
import com.mercadopago.mpos.fcu.features.ftu.point.ideal.IdealFtuPointActivity
import com.mercadopago.mpos.fcu.features.ftu.point.ideal.presenter.IdealFtuPointPresenter
import com.mercadopago.mpos.fcu.features.integrators.activity.NewIntegratorsPaymentActivity
import com.mercadopago.mpos.fcu.features.pos.activity.StoreSelectionActivity
import com.mercadopago.mpos.fcu.features.settings.device.ideal.IdealPairedDevicesSettingsActivity
import com.mercadopago.mpos.fcu.features.settings.device.ideal.presenter.RunViewAction
import com.mercadopago.mpos.fcu.features.tips.activity.MposTipsActivity
import com.mercadopago.mpos.fcu.navigation.fields.FieldsMpos
import com.mercadopago.mpos.fcu.pair.device.ConnectingDeviceActivity
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.activities.DoPaymentActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.presenters.DoPaymentPresenter
import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.activities.CustomTipObserver

// Activity result callback shared by several screens; [kind] selects which screen's result is handled.
class ActivityResultHandler(
    val target: Any,
    val kind: Int,
) : ActivityResultCallback<ActivityResult> {

    /**
     * Result codes compared here follow the platform convention, where -1 is RESULT_OK and 0 is
     * RESULT_CANCELED. The four locals below start as false or null, so in the payment branch a
     * missing Intent or missing extras passes those defaults on unchanged.
     */
    override fun onActivityResult(result: ActivityResult) {
        var reverseSuccess = false
        var model: PayButtonViewModel? = null
        var fcuError: PointApiError? = null
        var fcuResponse: PaymentPostResponse? = null
        when (kind) {
            0 -> {
                val stableVersion = RefundsCollectorActivity.STABLE_VERSION
                val resultCode = result.resultCode
                val activity = target as RefundsCollectorActivity
                // Only result code 646 keeps the screen open and redraws it from the info response
                // it already holds. Every other code, RESULT_OK included, finishes the activity.
                if (resultCode == 646) {
                    activity.renderInfoResponse(activity.infoResponse)
                } else {
                    activity.finish()
                }
                return
            }
            1 -> {
                val defaultResult = CongratsSdkActivity.DEFAULT_RESULT
                val activity = target as CongratsSdkActivity
                // The security outcome is derived from the returned Intent even when no view model
                // will receive it below.
                val securityResultFromServerSide = activity.securityBehaviour.value
                    .getSecurityResultFromServerSide(result.data)
                val model1 = activity.confirmButtonModel
                // The confirm button model is used only when it is a PayButtonViewModel. Any other
                // type, or null, leaves the computed result unhandled.
                if (model1 is PayButtonViewModel) {
                    model = model1
                }
                if (model != null) {
                    model.handleServerSideResult(securityResultFromServerSide)
                }
                return
            }
            2 -> {
                val requestCode = PayButtonFragment.REQUEST_CODE
                val fragment = target as PayButtonFragment
                val securityResultFromServerSide = fragment.securityBehaviour.value
                    .getSecurityResultFromServerSide(result.data)
                // The fragment hides its loading state before its presenter receives the
                // server-side security outcome.
                fragment.hideLoading()
                fragment.presenter.handleServerSideResult(securityResultFromServerSide)
                return
            }
            3 -> {
                val companion = PostRemedyActivity.Companion
                val activity = target as PostRemedyActivity
                val securityResultFromServerSide = activity.securityBehaviour.value
                    .getSecurityResultFromServerSide(result.data)
                // Unlike kind 1, this screen's view model receives the outcome directly, with no
                // type check.
                activity.payButtonViewModel.handleServerSideResult(securityResultFromServerSide)
                return
            }
            4 -> {
                val defaultCode = IdealReadCardActivity.DEFAULT_CODE
                val resultCode = result.resultCode
                val activity = target as IdealReadCardActivity
                // On RESULT_OK the presenter's OTA updater starts and a skeleton loading state is
                // shown. The presenter cast fails if it is not an IdealReadCardPresenter.
                if (resultCode == -1) {
                    (activity.presenter as IdealReadCardPresenter).otaUpdater.start()
                    activity.showSkeletonLoading()
                } else {
                    // Any other code, cancel included, issues the standard Bluetooth enable
                    // request again, so the user is asked once more.
                    val intent = Intent("android.bluetooth.adapter.action.REQUEST_ENABLE")
                    activity.resultLauncher.launch(intent, null)
                }
                return
            }
            5 -> {
                val defaultValue = IdealFtuPairingActivity.DEFAULT_VALUE
                val resultCode = result.resultCode
                val activity = target as IdealFtuPairingActivity
                // There are three outcomes here. RESULT_OK continues the presenter flow,
                // RESULT_CANCELED treats pairing as completed, and any other code asks again for
                // Bluetooth to be enabled.
                if (resultCode != -1) {
                    if (resultCode != 0) {
                        val intent = Intent("android.bluetooth.adapter.action.REQUEST_ENABLE")
                        activity.resultLauncher.launch(intent, null)
                    } else {
                        activity.onPairingCompleted()
                    }
                } else {
                    activity.presenter.continueFlow()
                }
                return
            }
            6 -> {
                val launcher = MposOTAUpdateFTUActivity.Companion
                // Only RESULT_OK confirms the update; any other code is ignored and the screen is
                // left as it is.
                if (result.resultCode == -1) {
                    val ftu = target as MposOTAUpdateFTUActivity
                    ftu.presenter.onUpdateConfirmed()
                }
                return
            }
            7 -> {
                val defaultResultCode = IdealFtuPointActivity.DEFAULT_RESULT_CODE
                if (result.resultCode == -1) {
                    val ideal = (target as IdealFtuPointActivity).presenter as IdealFtuPointPresenter
                    // A new ActionDispatcher is built around this presenter with the value 21 and
                    // handed to awaitForView. The cast fails if the presenter is not an
                    // IdealFtuPointPresenter.
                    ideal.awaitForView(ActionDispatcher(ideal, 21))
                }
                return
            }
            8 -> {
                val defaultCode = NewIntegratorsPaymentActivity.defaultCode
                val resultCode = result.resultCode
                val activity = target as NewIntegratorsPaymentActivity
                if (resultCode == -1) {
                    // The non-null assertion throws if the presenter is not set when the result
                    // arrives.
                    activity.presenter!!.configurationSuccess()
                } else {
                    activity.finish()
                }
                return
            }
            9 -> {
                val none = StoreSelectionActivity.NONE
                // A RESULT_OK result is passed up unchanged, data included, to whoever started
                // this screen, which then closes. Other codes leave the screen open.
                if (result.resultCode == -1) {
                    val data = result.data
                    val activity = target as StoreSelectionActivity
                    activity.setResult(-1, data)
                    activity.finish()
                }
                return
            }
            10 -> {
                val defaultValue = IdealPairedDevicesSettingsActivity.DEFAULT_VALUE
                val resultCode = result.resultCode
                val activity = target as IdealPairedDevicesSettingsActivity
                if (resultCode == -1) {
                    val presenter = activity.presenter
                    // The OK path runs a view action on the presenter. Other codes re-prompt for
                    // Bluetooth through this screen's enableBluetoothLauncher field.
                    presenter.runView(RunViewAction(presenter, 0))
                } else {
                    val intent = Intent("android.bluetooth.adapter.action.REQUEST_ENABLE")
                    activity.enableBluetoothLauncher.launch(intent, null)
                }
                return
            }
            11 -> {
                val none = MposTipsActivity.NONE
                if (result.resultCode == -1) {
                    val data = result.data
                    // The tip is read from the serializable extra "tip". A missing Intent, a
                    // missing extra or a null from J4.a means no observer is registered.
                    val tip = data?.getSerializableExtra("tip")
                    if (tip != null) {
                        val decimal = J4.a(tip)
                        if (decimal != null) {
                            val activity = target as MposTipsActivity
                            // The value is not applied here; it is handed to a CustomTipObserver
                            // that is added to the activity's lifecycle.
                            activity.lifecycle.addObserver(CustomTipObserver(activity, decimal))
                        }
                    }
                }
                return
            }
            12 -> {
                val resultCodeConstant = ConnectingDeviceActivity.RESULT_CODE
                val resultCode = result.resultCode
                val activity = target as ConnectingDeviceActivity
                if (resultCode == -1) {
                    val presenter = activity.presenter
                    // Both fields are set before connecting. DEVICE_FOUND takes the reader the
                    // interactor currently reports, and CONNECTION_COMPLETED is set to null.
                    presenter.setField(FieldsMpos.DEVICE_FOUND, presenter.connectionInteractor.currentReader())
                    presenter.setField(FieldsMpos.CONNECTION_COMPLETED, null)
                    presenter.connectToSelectedDevice()
                } else {
                    val intent = Intent("android.bluetooth.adapter.action.REQUEST_ENABLE")
                    activity.enableBluetoothLauncher.launch(intent, null)
                }
                return
            }
            else -> {
                // This branch is reached by every kind outside 0 to 12. It splits three ways by
                // code: RESULT_OK reports success, RESULT_CANCELED reports an error, and any other
                // code dispatches a view action carrying the reversal flag.
                val noResultCode = DoPaymentActivity.NO_RESULT_CODE
                val resultCode = result.resultCode
                val activity = target as DoPaymentActivity
                if (resultCode != -1) {
                    if (resultCode != 0) {
                        val presenter = activity.presenter as DoPaymentPresenter
                        val data = result.data
                        if (data != null) {
                            val extras = data.extras
                            if (extras != null) {
                                // Without an Intent, extras or the REVERSE_SUCCESS key, the flag
                                // stays false. For example, result code 1 with REVERSE_SUCCESS set
                                // to true dispatches CardFormDispatchFunction(true, 4).
                                reverseSuccess = extras.getBoolean("REVERSE_SUCCESS", false)
                            }
                        }
                        presenter.runView(CardFormDispatchFunction(reverseSuccess, 4))
                    } else if (Build.VERSION.SDK_INT >= 33) {
                        // On API 33 and above the error is read through ExtrasReader. Older
                        // versions take the raw post_payment_error extra below and keep it only if
                        // it is a PointApiError.
                        val data = result.data
                        if (data != null) {
                            val extras = data.extras
                            if (extras != null) {
                                fcuError = ExtrasReader.getPointApiError(extras)
                            }
                        }
                        (activity.presenter as DoPaymentPresenter).handlePaymentError(fcuError, true)
                    } else {
                        // A value under this key that is not a PointApiError becomes null, so
                        // handlePaymentError still runs, with a null error and true.
                        val oldError = result.data?.extras?.get("post_payment_error")
                        val fcuError = if (oldError is PointApiError) oldError else null
                        (activity.presenter as DoPaymentPresenter).handlePaymentError(fcuError, true)
                    }
                } else if (Build.VERSION.SDK_INT >= 33) {
                    // The success path mirrors the error path: ExtrasReader on API 33 and above,
                    // and the raw post_payment_response extra below that. A missing Intent or
                    // missing extras gives a null response that is still passed to
                    // handlePaymentSuccess.
                    val data = result.data
                    if (data != null) {
                        val extras = data.extras
                        if (extras != null) {
                            fcuResponse = ExtrasReader.getPaymentPostResponse(extras)
                        }
                    }
                    (activity.presenter as DoPaymentPresenter).handlePaymentSuccess(fcuResponse)
                } else {
                    val oldResponse = result.data?.extras?.get("post_payment_response")
                    // A value of another type under post_payment_response becomes null instead of
                    // being cast.
                    val fcuResponse = if (oldResponse is PaymentPostResponse) oldResponse else null
                    (activity.presenter as DoPaymentPresenter).handlePaymentSuccess(fcuResponse)
                }
                return
            }
        }
    }
}
