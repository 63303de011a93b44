/*
 * Maps an integer index to one of thirty deferred computations, each of which casts the shared
 * target to the type that branch expects and builds or does something with it. An instance is
 * passed wherever a Function0 is accepted, for example to Kotlin's lazy, which invokes it on first
 * access and caches the result; the data source uses index 0 this way to build its REST service.
 * Most branches return a built object, while five perform a side effect and return Unit. Index and
 * target must match, since a mismatched pair fails with ClassCastException at the branch's cast.
 */
package com.quanerex.android.personvalidation.preloading.infrastructure.datasource

import android.app.Application
import androidx.camera.core.ImageProxy
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.personvalidation.documentation.infrastructure.service.PVDocumentationStartService
import com.quanerex.android.personvalidation.tensorflowlitemodel.infrastructure.service.TensorFlowLiteModelService
import com.quanerex.android.personvalidation.tensorflowlitemodel.infrastructure.source.TensorFlowLiteModelSource
import com.quanerex.android.personvalidation.webview.presentation.PVWebViewActivity
import com.quanerex.android.point_smart_helpers.point_commons.behaviours.ValidateIsUserLoggedBehaviour
import com.quanerex.android.portable_widget.ui_v3.BottomSheetFujiViewModel
import com.quanerex.android.px.pmselector.internal.core.ServiceModule
import com.quanerex.android.px.pmselector.internal.core.receiver.PaymentsForExternalPlayersProvider
import com.quanerex.android.px.pmselector.internal.di.SelectorInitProvider
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.SelectorViewModel
import com.quanerex.android.rcm.RcmResourceIds
import com.quanerex.android.rcm.components.carousel.mvp.views.custom.HeaderView
import com.quanerex.android.remedies.activities.AbstractActivity
import com.quanerex.android.remedies.activities.CheckStepActivity
import com.quanerex.android.remedy.challenges.fragments.GroupListFragment
import com.quanerex.android.remedychallenge.feature.facevalidation.presentation.FaceValidationActivity
import com.quanerex.android.remedychallenge.feature.threeds.presentation.ThreeDomainServerActivity
import com.quanerex.android.acquisition.commons.clean.presentation.Result2
import com.quanerex.android.request.clean.presentation.pickit.ProcessConfirmShippingOptionEffect
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.converter.RestClientConverters
import com.quanerex.android.security.native_reauth.bridge.presentation.activity.ReauthBridgeActivity
import com.quanerex.android.security.native_reauth.bridge.presentation.activity.ReauthBridgeRedirectActivity
import com.quanerex.android.security.native_reauth.bridge.presentation.viewmodel.ReauthBridgeRedirectViewModel
import com.quanerex.android.security.native_reauth.bridge.presentation.viewmodel.ReauthBridgeViewModel
import com.quanerex.android.security.native_reauth.databinding.NativeReauthWebviewFragmentBinding
import com.quanerex.android.security.native_reauth.melidata.ReauthTrackData
import com.quanerex.android.security.native_reauth.serverside.infrastructure.source.ServerSideSource
import com.quanerex.android.security.native_reauth.serverside.presentation.ReportViewModel
import com.quanerex.android.security.native_reauth.serverside.track.AttestationTimer
import com.quanerex.android.security.native_reauth.webview.presentation.ReauthWebViewFragment
import com.quanerex.android.security.security_preferences.ScreenLockGranularityManager
import com.quanerex.android.security.security_preferences.ScreenLockManagerHandoff
import com.quanerex.android.security.security_ui.presentation.animateCircleReveal.AnimateCircleRevealViewModel
import com.quanerex.android.security.security_ui.reauth.presentation.reauth.activity.ReauthShieldComposeActivity
import com.quanerex.android.security.security_ui.securityblocker.congrats.presentation.controller.SecurityBlockerCongratsComposeActivity
import com.quanerex.android.security.security_ui.securityblocker.congrats.presentation.viewmodel.SecurityBlockerCongratsViewModel
import com.quanerex.android.security_two_fa.faceauth.databinding.FaceAuthStartBinding
import com.quanerex.android.security_two_fa.faceauth.databinding.FaceAuthValidationErrorBinding
import com.quanerex.android.security_two_fa.faceauth.ui.activity.FaceAuthErrorActivity
import com.quanerex.android.security_two_fa.faceauth.ui.activity.FaceAuthOrchestratorActivity
import com.quanerex.android.security_two_fa.totpinapp.databinding.QrEnrollmentBinding
import com.quanerex.android.security_two_fa.totpinapp.databinding.QrEnrollmentSuccessBinding
import com.quanerex.android.security_two_fa.totpinapp.databinding.TotpQrConformitySuccessBinding
import com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollment.ui.view.QrEnrollmentSettingsActivity
import com.quanerex.android.security_two_fa.totpinapp.mvvm.view.QrEnrollmentSuccessActivity
import com.quanerex.android.security_two_fa.totpinapp.mvvm.view.QrWebConformitySuccessActivity

/**
 * Supplies one of several deferred values; [index] selects which one is built from [target].
 */
class SwitchedSupplier(val target: Any?, val index: Int) : Function0<Any?> {

    /**
     * Each branch wraps its work in a lambda and invokes it at once, so the returned value is the
     * lambda's result, not the lambda itself.
     */
    override fun invoke(): Any? {
        // Local copy of target read by the branch lambdas; branches 19 and 21 never read it, so
        // any target works for them.
        val `this` = this.target

        // Indices 0 to 28 have their own branches; any other value, including a negative one,
        // falls to the else branch.
        when (this.index) {
            0 -> {
                return {
                    // Branches 0 and 1 create the client from the same base address and differ in
                    // the interceptor's source and the service interface; only branch 0 registers
                    // a converter factory.
                    val builder = RestClient.createBuilder("https://frontend.store.example/")
                    builder.addInterceptor((`this` as PVDocumentationStartPreloadingDataSource).network)
                    builder.addConverterFactory(RestClientConverters.create())
                    builder.createService(PVDocumentationStartService::class.java)
                }()
            }
            1 -> {
                return {
                    val builder = RestClient.createBuilder("https://frontend.store.example/")
                    builder.addInterceptor((`this` as TensorFlowLiteModelSource).network)
                    builder.createService(TensorFlowLiteModelService::class.java)
                }()
            }
            2 -> {
                return {
                    // Passes the activity intent's data Uri, which is null when the intent carries
                    // none, straight to the fragment factory.
                    WebkitPageFragment.newInstance((`this` as PVWebViewActivity).intent.data)
                }()
            }
            3 -> {
                return {
                    (ValidateIsUserLoggedBehaviour.createHomeIntent(
                        `this` as ValidateIsUserLoggedBehaviour
                    ))
                }()
            }
            4 -> {
                return {
                    (`this` as BottomSheetFujiViewModel).getWidgetV2Data()
                    // Branches 4, 9, 10, 11 and 15 run only for their side effects and return
                    // Unit, so a caller receives no built object from them; here the result of
                    // getWidgetV2Data is discarded.
                    Unit
                }()
            }
            5 -> {
                return {
                    PaymentsForExternalPlayersProvider((`this` as ServiceModule).context)
                }()
            }
            6 -> {
                return {
                    // A null context gives null through the safe call, and an application context
                    // that is not an Application gives null through as?, so a caller of index 6
                    // must handle null.
                    val applicationContext = (`this` as SelectorInitProvider).context?.applicationContext
                    applicationContext as? Application
                }()
            }
            7 -> {
                return {
                    // Branches 7, 18 and 22 hand the target to a function named on its own class
                    // and return whatever that function returns.
                    SelectorViewModel.fetchPaymentMethods(`this` as SelectorViewModel)
                }()
            }
            8 -> {
                return {
                    // The !! throws NullPointerException while the header has no view, so index 8
                    // works only once the view exists.
                    val view = (`this` as HeaderView).view!!
                    view.findViewById<AndesTextView>(RcmResourceIds.tv_recos_title)
                }()
            }
            9 -> {
                return {
                    (`this` as AbstractActivity).finish()
                    Unit
                }()
            }
            10 -> {
                return {
                    val activity = `this` as CheckStepActivity
                    // Relaunches the activity with its current intent, then finishes the running
                    // instance, so the same screen restarts with the same extras.
                    activity.startActivity(activity.intent)
                    activity.finish()
                    Unit
                }()
            }
            11 -> {
                return {
                    (`this` as GroupListFragment).postIdentityId()
                    Unit
                }()
            }
            12 -> {
                return {
                    (FaceValidationActivity.createViewModel(`this` as FaceValidationActivity))
                }()
            }
            13 -> {
                return {
                    (ThreeDomainServerActivity.createViewModel(`this` as ThreeDomainServerActivity))
                }()
            }
            14 -> {
                return {
                    ProcessConfirmShippingOptionEffect(`this` as Result2)
                }()
            }
            15 -> {
                return {
                    (`this` as ImageProxy).close()
                    Unit
                }()
            }
            16 -> {
                return {
                    // Builds a new view model on every invocation from the activity's operation
                    // information, fresh track data, the manager returned by
                    // getScreenLockGranularityManager and the fixed tag "bridge".
                    val operationInformation = (`this` as ReauthBridgeActivity).operationInformation
                    ReauthBridgeViewModel(
                        operationInformation,
                        ReauthTrackData(),
                        ScreenLockGranularityManager.getScreenLockGranularityManager(),
                        "bridge"
                    )
                }()
            }
            17 -> {
                return {
                    ReauthBridgeRedirectViewModel((`this` as ReauthBridgeRedirectActivity).operationInformation)
                }()
            }
            18 -> {
                return {
                    ReportViewModel.getRequestData(`this` as ReportViewModel)
                }()
            }
            19 -> {
                return {
                    // Uses the stored attestation start time when it is set and otherwise the
                    // current time from AttestationTimer; the target is not read.
                    ServerSideSource.attestationStartTime ?: AttestationTimer.currentTime()
                }()
            }
            20 -> {
                return {
                    NativeReauthWebviewFragmentBinding.inflate((`this` as ReauthWebViewFragment).layoutInflater)
                }()
            }
            21 -> {
                // Builds a preference key from a fixed prefix and the handoff's current suffix, so
                // the key changes whenever that suffix changes.
                return {
                    "ScreenLock_${ScreenLockManagerHandoff.getKeySuffix()}"
                }()
            }
            22 -> {
                return {
                    AnimateCircleRevealViewModel.runOpeningTrack(`this` as AnimateCircleRevealViewModel)
                }()
            }
            23 -> {
                return { (`this` as ReauthShieldComposeActivity).createViewModelFactory() }()
            }
            24 -> {
                return {
                    // A ViewModelProvider owned by the activity returns the instance already
                    // stored for that activity if one exists, so repeated calls and configuration
                    // changes share one view model.
                    ViewModelProvider(`this` as SecurityBlockerCongratsComposeActivity)
                        .get(SecurityBlockerCongratsViewModel::class.java)
                }()
            }
            25 -> {
                return {
                    // Branches 20 and 25 to 28 and the else branch each inflate a new binding from
                    // the target's layoutInflater on every call; wrapping the supplier in lazy
                    // keeps a single binding per owner.
                    FaceAuthValidationErrorBinding.inflate((`this` as FaceAuthErrorActivity).layoutInflater)
                }()
            }
            26 -> {
                return {
                    FaceAuthStartBinding.inflate((`this` as FaceAuthOrchestratorActivity).layoutInflater)
                }()
            }
            27 -> {
                return { QrEnrollmentBinding.inflate((`this` as QrEnrollmentSettingsActivity).layoutInflater) }()
            }
            28 -> {
                return {
                    (QrEnrollmentSuccessBinding.inflate((`this` as QrEnrollmentSuccessActivity).layoutInflater))
                }()
            }
            else -> {
                // Reached by every index without its own branch, so an unexpected index ends here
                // and throws ClassCastException unless the target is a
                // QrWebConformitySuccessActivity.
                return {
                    TotpQrConformitySuccessBinding.inflate((`this` as QrWebConformitySuccessActivity).layoutInflater)
                }()
            }
        }
    }
}
