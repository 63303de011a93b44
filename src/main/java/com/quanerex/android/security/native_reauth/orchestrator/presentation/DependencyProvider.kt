/*
 * Picks one dependency by the integer index fixed at construction and returns it from a single
 * invoke call. The cases cover view models and factories, tracking and error helpers, storage and
 * device helpers, a QR barcode configuration, a Gson instance, the IO dispatcher and several
 * remote service interfaces. Nothing is cached, so most branches build a new object on every call.
 * The caller must know what its index yields and cast the Any? result itself.
 */
package com.quanerex.android.security.native_reauth.orchestrator.presentation

import com.google.firebase.perf.config.u
import com.quanerex.android.andes.components.moneyamount.MoneyAmountUtils
import com.quanerex.android.barcode.behaviour.BarcodeConfig
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.VariantHandler
import com.quanerex.android.mlwebkit.di.ConfiguredRequestInterceptor
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.scanner.base.ui.ScannerConfig
import com.quanerex.android.security.native_reauth.ReauthLauncher
import com.quanerex.android.security.native_reauth.serverside.presentation.ReportViewModel
import com.quanerex.android.security.security_preferences.FingerprintPreferences
import com.quanerex.android.security.security_ui.presentation.animateCircleReveal.AnimateCircleRevealViewModel
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager
import com.quanerex.android.security.security_ui.reauth.presentation.reauth.viewmodel.ReauthShieldViewModel
import com.quanerex.android.security.security_ui.track.ScreenLockTracker
import com.quanerex.android.security_two_fa.core.error.domain.tracking.STFErrorTracking
import com.quanerex.android.security_two_fa.core.error.presentation.STFErrorPresenter
import com.quanerex.android.security_two_fa.faceauth.domine.service.FaceAuthService
import com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollment.ui.view.QrEnrollmentSettingsActivity
import com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollmentcompose.uistate.QrEnrollmentSettingsComposeActivity
import com.quanerex.android.security_two_fa.totpinapp.getdeviceid.GetDeviceIdUseCase
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.infrastructure.permission.AndroidPermissionFacade
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.presentation.ui.viewmodel.QrWidgetViewModel
import com.quanerex.android.security_two_fa.totpinapp.security.KeyCustomManager
import com.quanerex.android.security_two_fa.totpinapp.seedmigrationstate.infrastructure.repository.SeedMigrationStateRepository
import com.quanerex.android.security_two_fa.totpinapp.tracking.massive.MassiveTracking
import com.quanerex.android.sellersgrowth.core.services.RegexPatternApi
import com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.business.SFBExecutionUseCase
import com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.service.SFBFixBindingService
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.service.ScopedSessionService
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.service.ScopedSessionConfigApi
import kotlinx.coroutines.Dispatchers
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Implementing () -> Any? lets one class act as the no-argument factory for every case, with the
 * index as the only state. Every index outside 0 to 27, including negative ones, falls through to
 * the last branch.
 */
class DependencyProvider(val index: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> ReauthOrchestratorCallbackViewModel()
            1 -> ReportViewModel.createCompletionLiveData()
            2 -> ReportViewModel.createResultLiveData()
            3 -> FingerprintPreferences
            // The tracker and the state manager are new for each view model, so no two instances
            // share them.
            4 -> AnimateCircleRevealViewModel(
                ScreenLockTracker(),
                ScreenLockStateManager()
            )
            // Indices 5, 12, 26 and 27 return Unit rather than an object.
            5 -> Unit
            6 -> ReauthShieldViewModel.provideCurrentUserId()
            7 -> STFErrorTracking()
            8 -> STFErrorPresenter()
            // Connect and read timeouts are set to 15 seconds on the builder first. The builder
            // then goes to u.i with a further 15-second value and the FaceAuthService interface,
            // and the result is cast to that interface.
            9 -> {
                val builder = RestClient.newBuilder("https://api.marketplace.example/authenticators/face/")
                builder.connectTimeout(15L, TimeUnit.SECONDS)
                builder.readTimeout(15L, TimeUnit.SECONDS)
                u.i(builder, 15L, TimeUnit.SECONDS, FaceAuthService::class.java) as FaceAuthService
            }
            // Indices 10 and 13 each construct their own ReauthLauncher, so two invocations never
            // return the same instance.
            10 -> ReauthLauncher()
            11 -> QrEnrollmentSettingsActivity.QrEnrollmentViewModelFactory()
            12 -> Unit
            13 -> ReauthLauncher()
            14 -> QrEnrollmentSettingsComposeActivity.QrEnrollmentViewModelFactory()
            15 -> AndroidPermissionFacade()
            // The scanner config is built first because the barcode builder embeds it. The result
            // scans "qr" codes with the spinner, guide and flash off, one code at a time, in
            // "AUTO" detection mode.
            16 -> {
                val scannerBuilder = ScannerConfig.Builder()
                scannerBuilder.showSpinner = false
                val scannerConfig = ScannerConfig(scannerBuilder)
                val barcodeBuilder = BarcodeConfig.Builder("qr")
                barcodeBuilder.showGuide = false
                barcodeBuilder.scannerConfig = scannerConfig
                barcodeBuilder.flashEnabled = false
                barcodeBuilder.multiple = false
                barcodeBuilder.detectionMode = "AUTO"
                BarcodeConfig(barcodeBuilder)
            }
            17 -> QrWidgetViewModel.createGson()
            18 -> KeyCustomManager()
            // Dispatchers.IO is the coroutines library's shared dispatcher, so this branch returns
            // the same object on every call.
            19 -> Dispatchers.IO
            20 -> GetDeviceIdUseCase()
            21 -> MassiveTracking()
            22 -> SeedMigrationStateRepository()
            23 -> {
                // Level BODY makes the logging interceptor record headers and full bodies of
                // requests and responses. It is added before the ConfiguredRequestInterceptor, and
                // Gson is the converter for this service.
                val interceptor = HttpLoggingInterceptor(VariantHandler(10))
                interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
                val builder = RestClient.Builder()
                builder.baseUrl("https://api.payments.example")
                builder.addConverterFactory(GsonConverterFactory.create())
                builder.addInterceptor(interceptor)
                builder.addInterceptor(ConfiguredRequestInterceptor(2))
                builder.create(RegexPatternApi::class.java)
            }
            24 -> {
                val builder = RestClient.newBuilder("https://api.marketplace.example")
                // Redirects are turned off only on this client, not on the other services built
                // here.
                builder.followRedirects(false)
                builder.create(SFBFixBindingService::class.java)
            }
            25 -> SFBExecutionUseCase()
            26 -> Unit
            27 -> Unit
            // This branch and the final else build their services through the same call with the
            // same base URL and label. They differ only in the interface requested and the type
            // the result is cast to.
            28 -> MoneyAmountUtils.createService(
                "https://api.marketplace.example/",
                ScopedSessionService::class.java,
                "create(...)"
            ) as ScopedSessionService
            else -> MoneyAmountUtils.createService(
                "https://api.marketplace.example/",
                ScopedSessionConfigApi::class.java,
                "create(...)"
            ) as ScopedSessionConfigApi
        }
    }
}
