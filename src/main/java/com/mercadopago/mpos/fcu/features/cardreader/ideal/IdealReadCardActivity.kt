/*
 * Runs the card-reading step of the payment flow. While a reader connects it shows a skeleton or a
 * connection animation, then the connected reader, the payment summary and the reading progress,
 * and it shows modals and snackbars for a disconnected reader, low battery and other reader
 * errors. createPresenter picks one of five presenter classes from the session's site and wires it
 * with dependencies from MposServiceLocator, then sets whether the saved reader type is supported
 * and initializes the connection. The presenter drives the screen by calling view methods such as
 * onDeviceConnected, showReadingCard and showPaymentDetails, and the activity's own actions go
 * back through presenter calls such as next, clearFields and reconnect. onCreate must create
 * binding and the two shimmer layouts before any show method runs, because those fields are
 * lateinit.
 */
package com.mercadopago.mpos.fcu.features.cardreader.ideal

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_face.A4
import com.google.android.gms.internal.mlkit_vision_face.u4
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.isp.point.commons.engine.field.CommonFields
import com.mercadopago.android.isp.point.commons.presentation.extensions.LocationUpdateCallback
import com.mercadopago.android.isp.point.commons.utils.errors.ErrorODRDataModal
import com.mercadopago.android.isp.point.commons.utils.extensions.showErrorModal
import com.mercadopago.android.isp.point.commons.utils.helpers.TrackingScreen
import com.mercadopago.android.multiplayer.tracing.entities.refundcollector.view.ActivityResultHandler
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.prepaid.common.util.PrepaidUtils
import com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler.ErrorScreenDispatcher
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.adapter.CallbackDispatcher
import com.mercadopago.mpos.fcu.FcuLayoutRes
import com.mercadopago.mpos.fcu.FcuStringResourceIds
import com.mercadopago.mpos.fcu.commons.BluetoothDisconnectReceiver
import com.mercadopago.mpos.fcu.databinding.ReadCardBinding
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.di.factories.SessionRepositoryHolder
import com.mercadopago.mpos.fcu.domain.usecases.RequestWorkingKeyUseCase
import com.mercadopago.mpos.fcu.domain.usecases.RouterProcessorPrioritiesUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.GetOtaUpdateInitiativeUseCase
import com.mercadopago.mpos.fcu.features.cardreader.analytics.OfflineDeclineErrorTracker
import com.mercadopago.mpos.fcu.features.cardreader.commons.CardReaderViewAction
import com.mercadopago.mpos.fcu.features.cardreader.commons.MposCardReaderActivity
import com.mercadopago.mpos.fcu.features.cardreader.ideal.presenters.IdealReadCardMLAPresenter
import com.mercadopago.mpos.fcu.features.cardreader.ideal.presenters.IdealReadCardMLCPresenter
import com.mercadopago.mpos.fcu.features.cardreader.ideal.presenters.IdealReadCardMLMPresenter
import com.mercadopago.mpos.fcu.features.cardreader.ideal.presenters.IdealReadCardPresenter
import com.mercadopago.mpos.fcu.features.cardreader.ideal.presenters.IdealReadCardPresenterMLB
import com.mercadopago.mpos.fcu.features.cardreader.model.CardReaderModelImpl
import com.mercadopago.mpos.fcu.features.cardreader.model.CardReaderState
import com.mercadopago.mpos.fcu.features.cardreader.sellingframework.ReadCardSellingFrameworkDelegate
import com.mercadopago.mpos.fcu.features.cardreader.validators.CardReaderValidatorDependencies
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.mpos.fcu.navigation.fields.FieldsMpos
import com.mercadopago.mpos.fcu.repositories.ReaderConfigRepository
import com.mercadopago.mpos.fcu.utils.SupportedPoiTypes
import com.mercadopago.mpos.fcu.utils.reader.ErrorResources
import com.mercadopago.mpos.fcu.utils.reader.ReaderHardware
import com.mercadopago.payment.flow.fcu.BoolResources
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorConfig
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.MposServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.utils.tracking.error.trackFrictionView
import com.mercadopago.payment.flow.fcu.utils.ui.OrientationAnimation
import com.mercadopago.payment.flow.fcu.utils.ui.ShimmerPlaceholderLayout
import com.mercadopago.payment.flow.fcu.utils.ui.UiHelper
import com.mercadopago.point.sdk.newland.util.FirmwareVersionUtil
import java.math.BigDecimal
import kotlinx.coroutines.launch
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar
import com.mercadopago.payment.flow.fcu.domain.models.isMLA
import com.mercadopago.payment.flow.fcu.domain.models.isMLB
import com.mercadopago.payment.flow.fcu.domain.models.isMLC
import com.mercadopago.payment.flow.fcu.domain.models.isMLM

/**
 * Activity that is also its own view interface for the reader screen. It is open, so a subclass
 * may override restartFlow, onDeviceConnected, showReadingCard, onRestart, onResume,
 * updateReaderInfo and showPaymentDetails. createPresenter, onBindToView, onDestroy, onRetry, name
 * and layoutResourceId are final, which keeps the choice of presenter and the binding setup fixed
 * for every subclass.
 */
open class IdealReadCardActivity :
    MposCardReaderActivity<IdealReadCardView, IdealReadCardPresenter>(),
    IdealReadCardView {

    companion object {
        const val REQUEST_CODE: Int = 0

        /**
         * Posts a message array that the caller has already built, together with an error code, to
         * the UI thread, so it can be called from any thread; the array is passed on exactly as
         * given, so the caller is responsible for its order.
         */
        @JvmStatic
        fun postErrorMessages(activity: IdealReadCardActivity, messages: Array<String>, errorCode: String) {
            // runOnUiThread runs the runnable at once when already on the main thread and
            // otherwise queues it there, so the runnable always runs on the main thread.
            activity.runOnUiThread(androidx.camera.camera2.internal.compat.c(16, activity, messages, errorCode, null))
        }

        /**
         * Refreshes the view's reader info, then posts the error texts the same way
         * postErrorMessages does, so both entry points end in the same display runnable.
         */
        @JvmStatic
        fun notifyReaderError(
            activity: IdealReadCardActivity,
            title: String,
            description: String,
            errorCode: String,
            action: String
        ) {
            // The refresh goes through the presenter's view reference; when the presenter has no
            // view attached the ?. skips the refresh, but the error is still posted below.
            val presenter = activity.getPresenter()
            // Reader SKU and kiosk mode come from the presenter's connection state; in this class
            // updateReaderInfo is empty, so the refresh only has an effect in a subclass that
            // overrides it.
            presenter.view?.updateReaderInfo(presenter.connectionInteractor.readerSku, presenter.isKiosk())
            // The array order is title, action, description, which is not the parameter order:
            // title "Reader error", description "Check the cable" and action "Retry" give ["Reader
            // error", "Retry", "Check the cable"].
            val messages = arrayOf(title, action, description)
            activity.runOnUiThread(androidx.camera.camera2.internal.compat.c(16, activity, messages, errorCode, null))
        }
    }

    /**
     * View binding for the read-card layout, assigned in onBindToView; any method that reads it
     * before that point throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ReadCardBinding
    /**
     * Shimmer placeholder over the title while a reader connects; created in onCreate and hidden
     * again by showAnimation and showReadingCard.
     */
    private lateinit var connectDeviceTitleSkeleton: ShimmerPlaceholderLayout
    /**
     * Shimmer placeholder for the device illustration; it is created, shown and hidden together
     * with connectDeviceTitleSkeleton.
     */
    private lateinit var skeletonDevice: ShimmerPlaceholderLayout
    /**
     * Root device container. It is set in onCreate and set back to null in onDestroy, so this
     * reference to the view tree goes away with the activity; anything that reads it must handle
     * null.
     */
    var deviceContainer: androidx.constraintlayout.widget.ConstraintLayout? = null

    /**
     * Layout id supplied to the base class; it is final so that the inflated layout always matches
     * what ReadCardBinding.bind expects in onBindToView.
     */
    final override val layoutResourceId: Int = FcuLayoutRes.mpos_fcu_ideal_activity_read_card

    /**
     * Registered in a property initializer, so registration happens while the activity is being
     * constructed, before it is started, which is what the Activity Result API requires.
     */
    val resultLauncher = registerForActivityResult(
        androidx.activity.result.contract.k(),
        ActivityResultHandler(this, 4)
    )

    /**
     * Restarts the flow by starting the intent the presenter builds, with the kiosk flag added so
     * that the new screen keeps the same mode.
     */
    open fun restartFlow() {
        // The argument goes straight to the presenter, which chooses the intent and its flags; the
        // returned intent may be null.
        val intentResetFlags = getPresenter().getIntentResetFlags(73)
        // The kiosk extra is added only when the presenter returned an intent.
        intentResetFlags?.putExtra("is_kiosk", getPresenter().isKiosk())
        startActivity(intentResetFlags)
    }

    /**
     * Drops the current reader and moves the flow on without a device, so that another one can be
     * paired; afterwards the activity closes itself.
     */
    fun connectOtherDevice() {
        val presenter = getPresenter()
        // The connection service is stopped before any state is reset; when there is no service,
        // the ?. skips the call.
        presenter.connectionInteractor.connectionService?.stop()

        // Marks the reader as disconnected on the presenter before the flow moves on.
        presenter.isReaderConnected = false
        // Clears the four device-related flow fields, including the two completion markers, so
        // that the next step has no stored device to reuse.
        presenter.clearFields(FieldsMpos.DEVICE, FieldsMpos.DEVICE_SELECTED, FieldsMpos.FTU_COMPLETED, FieldsMpos.CONNECTION_COMPLETED)
        // Replaces any card data with an empty Card, so data from an earlier read is not carried
        // into the next attempt.
        presenter.setField(Fields.CARD_INFORMATION, Card())
        // next runs only after the fields have been reset, so the next step sees the cleared
        // state; finish then takes this screen off the back stack.
        presenter.next()
        finish()
    }

    /**
     * Sends the device position to a CallbackDispatcher, first from the last known fix and then
     * from continuing fused updates. Without fine location permission it returns before anything
     * is registered.
     */
    fun requestLocation() {
        // Only ACCESS_FINE_LOCATION is checked, so an app that holds only coarse permission also
        // takes the early return.
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) return

        // Receives each position as a Pair of latitude and longitude, for both the cached fix and
        // later updates.
        val onLocationChanged = CallbackDispatcher(this, 4)

        // The safe cast leaves manager null when the service is unavailable, and the last-known
        // lookup below is then skipped.
        val manager =
            getSystemService(Context.LOCATION_SERVICE) as? LocationManager

        // Android 12 (API 31, S) and later query the "fused" provider name; older releases query
        // "network".
        val locationProvider =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) "fused" else "network"

        // Exceptions thrown here or later in this method reach the try in onCreate, which ignores
        // them.
        val lastKnownLocation = manager?.getLastKnownLocation(locationProvider)

        // A cached fix is delivered at once, so a position is available before the first update
        // arrives; with no cached fix, only updates deliver positions.
        if (lastKnownLocation != null) {
            onLocationChanged.invoke(Pair(lastKnownLocation.latitude, lastKnownLocation.longitude))
        }

        // The fused client is used for the continuing updates, whichever provider name was queried
        // above.
        val client = LocationServices.getFusedLocationProviderClient(this)

        // Balanced-power priority with a 500 ms desired interval, that is about two updates per
        // second when fixes are available.
        val request = LocationRequest.Builder(
            LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY,
            500L
        ).build()

        // The callback is given both the dispatcher that consumes positions and the client that
        // produces them.
        val locationCallback = LocationUpdateCallback(
            onLocationChanged,
            client
        )
        // Updates are delivered on the main looper, so the dispatcher runs on the UI thread.
        client.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
    }

    /**
     * Switches from the loading skeletons to the connected layout and starts the Lottie animation;
     * onCreate also calls it directly for legacy sessions, which never show the skeleton.
     */
    fun showAnimation() {
        // The shimmer views may be null, hence the ?.; these lines need the placeholder layouts
        // that onCreate creates.
        connectDeviceTitleSkeleton.view?.visibility = View.GONE
        skeletonDevice.view?.visibility = View.GONE

        binding.apply {
            // The containers are hidden as well as their shimmer children, so the skeleton area
            // takes no space.
            skeletonDeviceContainer.visibility = View.GONE
            connectDeviceTitleSkeletonContainer.visibility = View.GONE

            // Shows the animation, payment feedback, promotions, separator, change-device button
            // and title together; onDeviceConnected may hide the change-device button again right
            // after.
            connectDeviceLottieAnimation.visibility = View.VISIBLE
            connectDeviceFeedbackView.visibility = View.VISIBLE
            connectDevicePromotions.visibility = View.VISIBLE
            connectDeviceSeparator.visibility = View.VISIBLE
            connectDeviceChangeDevice.visibility = View.VISIBLE
            connectDeviceTitle.visibility = View.VISIBLE

            // The progress texts belong to the reading state set by showReadingCard, so they are
            // hidden while the connected layout is shown.
            connectDeviceProgressTitle.visibility = View.GONE
            connectDeviceProgressSubtitle.visibility = View.GONE

            // playAnimation is launched in lifecycleScope, so the coroutine is tied to the
            // activity's lifecycle.
            lifecycleScope.launch {
                connectDeviceLottieAnimation.playAnimation()
            }
        }
    }

    /**
     * Shows the modal for a reader that lost its connection, with a try-again button and a button
     * to connect another reader, and records a friction event first.
     */
    fun showDeviceDisconnectedError(deviceName: String) {
        MposLogger.logVerbose()

        // The presenter's reader hardware feeds both the title text and the illustration.
        val device = getPresenter().readerHardware()

        // Tracks the friction screen "pairing_point_disconnected" before the modal is shown.
        getPresenter().tracker.trackFrictionView("pairing_point_disconnected").trackView()

        // The title template takes two arguments: the result of u4.b for the hardware, and the
        // device name.
        val stringTitle = getString(
            FcuStringResourceIds.mpos_fcu_pairing_ideal_divice_disconnected_title,
            u4.b(device, this),
            deviceName
        )

        val stringDescription =
            getString(FcuStringResourceIds.mpos_fcu_pairing_ideal_connection_error_description)

        // The cast requires the presenter's hardware to implement ErrorResources; a null value or
        // any other type throws ClassCastException before the modal is shown.
        val typeDescription = (device as ErrorResources).errorImage()

        // Both button texts are passed as resource ids, not as resolved strings.
        val primaryButtonText = FcuStringIds.core_try_again_button

        val secondaryButtonText =
            FcuStringResourceIds.mpos_fcu_pairing_ideal_connect_other_point

        // Each modal button is wired to an IdealReadCardCallback bound to this activity, and the
        // two callbacks differ only in their integer argument, 2 for the first button and 3 for
        // the second; the modal uses the medium-illustration content variation.
        showErrorModal(
            ErrorODRDataModal(
                stringTitle,
                stringDescription,
                typeDescription,
                confirmButtonText = primaryButtonText,
                cancelButtonText = secondaryButtonText,
                onFirstOptionButton = IdealReadCardCallback(this, 2),
                onSecondOptionButton = IdealReadCardCallback(this, 3),
                contentVariation = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
            )
        )
    }

    /**
     * Puts the presenter's error state into the low-battery case, then hands the presenter a view
     * action built around it.
     */
    fun showBatteryError() {
        // Failure tags passed to setupError, in this order: "FAILED" and "LOW_BATTERY".
        val failures = arrayOf("FAILED", "LOW_BATTERY")
        // Five strings are resolved in this order and passed to setupError as one array, so
        // editing the order changes what setupError receives in each position.
        val buttons = arrayOf(
            getString(FcuStringResourceIds.mpos_fcu_pairing_ideal_no_battery),
            getString(FcuStringResourceIds.mpos_fcu_pairing_ideal_connect_power),
            getString(FcuStringResourceIds.mpos_fcu_softpos_update_ttp_babelctx_second_cta),
            getString(FcuStringIds.point_voucher_error_back_to_start_action),
            getString(FcuStringResourceIds.mpos_fcu_pairing_ideal_no_battery)
        )

        // ErrorConfig.ErrorKind.BBPOS_BATTERY is the error kind; the true flag and the failures
        // array are passed on unchanged.
        getPresenter().setupError(
            buttons,
            ErrorConfig.ErrorKind.BBPOS_BATTERY,
            true,
            failures
        )

        val presenter = getPresenter()
        // The view action is built around this presenter and passed to its runView.
        presenter.runView(CardReaderViewAction(presenter, 2))
    }

    /**
     * Shows a short neutral snackbar with the battery level; a null percentage shows nothing.
     */
    fun showBatterySnackbar(percentage: Int?) {
        // The Elvis return leaves the method before any snackbar is built.
        val value = percentage ?: return

        // The level is formatted as "<n>%", so 35 becomes "35%"; the value is not range-checked,
        // so 120 would show as "120%".
        AndesSnackbar(
            this, binding.idealdevicecontainer, AndesSnackbarType.NEUTRAL,
            getString(FcuStringResourceIds.mpos_fcu_pairing_ideal_snackbar_battery, "${value}%"), AndesSnackbarDuration.SHORT
        ).show()
    }

    /**
     * Enters the loading state: records the skeleton screen view, hides the title and the
     * animation, and starts both shimmers.
     */
    fun showSkeleton() {
        val tracking = getPresenter().tracker
        // The path is set before trackView, so the event is reported under the skeleton path.
        tracking.setPath("payment/point/card_reader/skeleton")
        tracking.trackView()

        // Only the title and the animation are hidden here; the other connected-layout views keep
        // whatever visibility they already had.
        binding.connectDeviceTitle.visibility = View.GONE
        binding.connectDeviceLottieAnimation.visibility = View.GONE

        // Each shimmer is shown and then animated horizontally; both need the layouts that
        // onCreate builds.
        connectDeviceTitleSkeleton.show()
        connectDeviceTitleSkeleton.startAnimation(OrientationAnimation.HORIZONTAL)

        skeletonDevice.show()
        skeletonDevice.startAnimation(OrientationAnimation.HORIZONTAL)
    }

    /**
     * Called when a reader connects. It shows the connected layout, shows a one-time ready
     * snackbar on a legacy session's new connection, decides whether a firmware update is needed,
     * and always dispatches the battery alert.
     */
    override fun onDeviceConnected(
        deviceName: String,
        hideChangeDevice: Boolean,
        readerHardware: ReaderHardware?
    ) {
        // Without hardware info, an empty string takes the place of u4.b's result in the snackbar
        // text.
        val batteryDrawable = readerHardware?.let { u4.b(it, this) } ?: ""
        // Takes the last four characters of the device name, so "READER-9876" gives "9876"; the
        // name must be at least four characters long.
        val lastDigits = deviceName.substring(deviceName.length - 4)

        // showAnimation runs first, so the visibility settings below override the defaults it
        // applies.
        showAnimation()

        // The change-device button follows hideChangeDevice and overrides the VISIBLE that
        // showAnimation set.
        binding.connectDeviceChangeDevice.visibility = if (hideChangeDevice) View.GONE else View.VISIBLE

        binding.connectDeviceTitle.visibility = View.VISIBLE
        binding.connectDeviceFeedbackView.visibility = View.VISIBLE

        val presenter = getPresenter()
        // The safe cast treats a missing or non-Boolean field as not legacy.
        val isLegacy = presenter.getField(CommonFields.IS_LEGACY) as? Boolean
        // The ready snackbar needs both a legacy session and the stored "is_device_new_connection"
        // flag set to true. The flag is written back as false first, so the snackbar appears only
        // once per new connection. The casts require the concrete DeviceRepositoryImpl and
        // PreferencesDataSourceImpl types.
        if (isLegacy == true &&
            ((presenter.localRepository as DeviceRepositoryImpl).dataSource as PreferencesDataSourceImpl)
                .getBoolean("is_device_new_connection", false)
        ) {
            ((getPresenter().localRepository as DeviceRepositoryImpl).dataSource as PreferencesDataSourceImpl)
                .putBoolean("is_device_new_connection", false)

            // Success snackbar whose text carries u4.b's result and the last four characters of
            // the device name.
            AndesSnackbar(
                this, binding.idealdevicecontainer, AndesSnackbarType.SUCCESS,
                getString(
                    FcuStringResourceIds.mpos_fcu_pairing_ideal_point_ready,
                    batteryDrawable,
                    lastDigits
                ), AndesSnackbarDuration.SHORT
            ).show()
        }

        // The update and battery logic runs in the presenter's scope, so the unqualified names
        // below are presenter members.
        getPresenter().run {
            // A local copy of readerInfo keeps one value for both checks below; it may be null.
            val readerInfo = readerInfo
            // The current reader may be null, which leaves the NEWLAND target version null and so
            // skips the update.
            val bluetoothReader = connectionInteractor.currentReader()
            val validator = cardReaderValidator
            // The reader type comes from the validator's connection interactor, not from the
            // presenter's own connectionInteractor property.
            val interactor = validator.connectionInteractor

            // NEWLAND readers compare firmware versions, BBPOS readers need enough battery before updating
            val requiresUpdate = if (interactor.poiType()?.value?.contains("NEWLAND") == true) {
                // Target firmware version from the reader's config; a null or empty value means no
                // update.
                val updateFirmwareVersion = bluetoothReader?.config?.targetFirmwareVersion

                if (updateFirmwareVersion != null && updateFirmwareVersion.isNotEmpty()) {
                    // An update is required when the reader's firmware is not up to date with the
                    // target version.
                    !FirmwareVersionUtil.isFirmwareUpToDate(readerInfo, updateFirmwareVersion)
                } else {
                    false
                }
            } else if (interactor.poiType()?.value?.contains("BBPOS") == true) {
                // The battery level is scaled by 100 and truncated: 0.5f gives 50 and allows the
                // model's update check, 0.499f gives 49 and skips it, and a null readerInfo also
                // skips it.
                if (readerInfo?.let { (it.batteryPercentage * 100.0f).toInt() >= 50 } == true) {
                    (validator.cardReaderModel as CardReaderModelImpl).shouldUpdate()
                } else {
                    false
                }
            } else {
                (validator.cardReaderModel as CardReaderModelImpl).shouldUpdate()
            }

            // The update action is posted only when the branch taken above reported that an update
            // is needed.
            if (requiresUpdate) {
                runView(CardReaderViewAction(this, 1))
            }

            // The battery alert is read from the device repository and dispatched in every case,
            // after the update decision.
            val batteryAlert = (localRepository as DeviceRepositoryImpl).batteryAlert()
            runView(ErrorScreenDispatcher(batteryAlert, this, 8))
        }
    }

    /**
     * Resolves the session, picks the presenter class for the session's site, wires it with
     * dependencies from MposServiceLocator, then sets reader-type support and initializes the
     * connection.
     */
    final override fun createPresenter(): IdealReadCardPresenter {
        // The session source is resolved first because its session info decides which presenter
        // class is built.
        val sessionInfoSource = try {
            MposServiceLocator.resolve(SessionInfoSource::class.java, null) as SessionInfoSource
        } catch (exception: DependencyNotFoundException) {
            // When the session source is missing, the error is logged, the module registrar is
            // initialized with this activity, navigation to home is started, and the lookup is
            // tried once more.
            MposLogger.e("DI", exception)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            // If this second lookup also fails, DependencyNotFoundException leaves createPresenter
            // and no presenter is built.
            MposServiceLocator.resolve(SessionInfoSource::class.java, null) as SessionInfoSource
        }

        // The holder wraps the session source; its repository is cast to SessionInfoRepository
        // below, so that must be its concrete type.
        val sessionRepository = SessionRepositoryHolder(
            sessionInfoSource
        ).sessionRepository

        // The site checks run in the order MLB, MLM, MLC, MLA, and any other session falls to the
        // base presenter.
        val repositoryIdealPaymentType =
            (sessionRepository as SessionInfoRepository).sessionInfo()

        // Each dependency is resolved once more after a missing dependency has been reported
        return when {
            // MLB branch: the thirteen dependencies every branch resolves, plus
            // GetOtaUpdateInitiativeUseCase and BluetoothDisconnectReceiver, fifteen in all.
            isMLB(repositoryIdealPaymentType) -> {
                // Every lookup passes null as the second argument; if the retry after
                // handleMissingDependency also fails, the exception leaves createPresenter.
                val cardReaderState = try {
                    MposServiceLocator.resolve(CardReaderState::class.java, null) as CardReaderState
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(CardReaderState::class.java, null) as CardReaderState
                }

                val connectionInteractor = try {
                    MposServiceLocator.resolve(ConnectionInteractor::class.java, null) as ConnectionInteractor
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(ConnectionInteractor::class.java, null) as ConnectionInteractor
                }

                val repositoryGetInfo = try {
                    // SessionInfoSource is resolved again here, separately from the lookup at the
                    // top of the method.
                    MposServiceLocator.resolve(SessionInfoSource::class.java, null) as SessionInfoSource
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(SessionInfoSource::class.java, null) as SessionInfoSource
                }

                val limitRepository = try {
                    MposServiceLocator.resolve(LimitRepo::class.java, null) as LimitRepo
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(LimitRepo::class.java, null) as LimitRepo
                }

                val localRepository = try {
                    MposServiceLocator.resolve(LocalRepository::class.java, null) as LocalRepository
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(LocalRepository::class.java, null) as LocalRepository
                }

                val routerProcessorPriority = try {
                    MposServiceLocator.resolve(RouterProcessorPrioritiesUseCase::class.java, null) as RouterProcessorPrioritiesUseCase
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(RouterProcessorPrioritiesUseCase::class.java, null) as RouterProcessorPrioritiesUseCase
                }

                val flowNavigator = try {
                    MposServiceLocator.resolve(FlowNavigator::class.java, null) as FlowNavigator
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(FlowNavigator::class.java, null) as FlowNavigator
                }

                val flowStateRepository = try {
                    MposServiceLocator.resolve(FlowStateRepository::class.java, null) as FlowStateRepository
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(FlowStateRepository::class.java, null) as FlowStateRepository
                }

                val offlineDeclineErrorTracker = try {
                    MposServiceLocator.resolve(OfflineDeclineErrorTracker::class.java, null) as OfflineDeclineErrorTracker
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(OfflineDeclineErrorTracker::class.java, null) as OfflineDeclineErrorTracker
                }

                val readerConfigRepository = try {
                    MposServiceLocator.resolve(ReaderConfigRepository::class.java, null) as ReaderConfigRepository
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(ReaderConfigRepository::class.java, null) as ReaderConfigRepository
                }

                val cardReaderValidatorDependencies = try {
                    MposServiceLocator.resolve(CardReaderValidatorDependencies::class.java, null) as CardReaderValidatorDependencies
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(CardReaderValidatorDependencies::class.java, null) as CardReaderValidatorDependencies
                }

                // This use case is resolved only in the MLB branch.
                val getOtaUpdateInitiativeUseCase = try {
                    MposServiceLocator.resolve(GetOtaUpdateInitiativeUseCase::class.java, null) as GetOtaUpdateInitiativeUseCase
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(GetOtaUpdateInitiativeUseCase::class.java, null) as GetOtaUpdateInitiativeUseCase
                }

                val readCardSellingFrameworkDelegate = try {
                    MposServiceLocator.resolve(ReadCardSellingFrameworkDelegate::class.java, null) as ReadCardSellingFrameworkDelegate
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(ReadCardSellingFrameworkDelegate::class.java, null) as ReadCardSellingFrameworkDelegate
                }

                // This receiver is resolved only in the MLB branch.
                val bluetoothDisconnectReceiver = try {
                    MposServiceLocator.resolve(BluetoothDisconnectReceiver::class.java, null) as BluetoothDisconnectReceiver
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(BluetoothDisconnectReceiver::class.java, null) as BluetoothDisconnectReceiver
                }

                val requestWorkingKeyUseCase = try {
                    MposServiceLocator.resolve(RequestWorkingKeyUseCase::class.java, null) as RequestWorkingKeyUseCase
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(RequestWorkingKeyUseCase::class.java, null) as RequestWorkingKeyUseCase
                }

                // Arguments are positional. The MLB-only use case follows
                // cardReaderValidatorDependencies, and the receiver follows
                // readCardSellingFrameworkDelegate, so an inserted dependency has to match the
                // constructor's order.
                IdealReadCardPresenterMLB(
                    cardReaderState,
                    connectionInteractor,
                    repositoryGetInfo,
                    limitRepository,
                    localRepository,
                    routerProcessorPriority,
                    flowNavigator,
                    flowStateRepository,
                    offlineDeclineErrorTracker,
                    readerConfigRepository,
                    cardReaderValidatorDependencies,
                    getOtaUpdateInitiativeUseCase,
                    readCardSellingFrameworkDelegate,
                    bluetoothDisconnectReceiver,
                    requestWorkingKeyUseCase
                )
            }

            // MLM branch: the same thirteen lookups as the shared set, in the same order, without
            // the two MLB-only dependencies.
            isMLM(repositoryIdealPaymentType) -> {
                val cardReaderState = try {
                    MposServiceLocator.resolve(CardReaderState::class.java, null) as CardReaderState
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(CardReaderState::class.java, null) as CardReaderState
                }

                val connectionInteractor = try {
                    MposServiceLocator.resolve(ConnectionInteractor::class.java, null) as ConnectionInteractor
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(ConnectionInteractor::class.java, null) as ConnectionInteractor
                }

                val repositoryGetInfo = try {
                    MposServiceLocator.resolve(SessionInfoSource::class.java, null) as SessionInfoSource
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(SessionInfoSource::class.java, null) as SessionInfoSource
                }

                val limitRepository = try {
                    MposServiceLocator.resolve(LimitRepo::class.java, null) as LimitRepo
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(LimitRepo::class.java, null) as LimitRepo
                }

                val localRepository = try {
                    MposServiceLocator.resolve(LocalRepository::class.java, null) as LocalRepository
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(LocalRepository::class.java, null) as LocalRepository
                }

                val routerProcessorPriority = try {
                    MposServiceLocator.resolve(RouterProcessorPrioritiesUseCase::class.java, null) as RouterProcessorPrioritiesUseCase
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(RouterProcessorPrioritiesUseCase::class.java, null) as RouterProcessorPrioritiesUseCase
                }

                val flowNavigator = try {
                    MposServiceLocator.resolve(FlowNavigator::class.java, null) as FlowNavigator
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(FlowNavigator::class.java, null) as FlowNavigator
                }

                val flowStateRepository = try {
                    MposServiceLocator.resolve(FlowStateRepository::class.java, null) as FlowStateRepository
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(FlowStateRepository::class.java, null) as FlowStateRepository
                }

                val offlineDeclineErrorTracker = try {
                    MposServiceLocator.resolve(OfflineDeclineErrorTracker::class.java, null) as OfflineDeclineErrorTracker
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(OfflineDeclineErrorTracker::class.java, null) as OfflineDeclineErrorTracker
                }

                val readerConfigRepository = try {
                    MposServiceLocator.resolve(ReaderConfigRepository::class.java, null) as ReaderConfigRepository
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(ReaderConfigRepository::class.java, null) as ReaderConfigRepository
                }

                val cardReaderValidatorDependencies = try {
                    MposServiceLocator.resolve(CardReaderValidatorDependencies::class.java, null) as CardReaderValidatorDependencies
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(CardReaderValidatorDependencies::class.java, null) as CardReaderValidatorDependencies
                }

                val readCardSellingFrameworkDelegate = try {
                    MposServiceLocator.resolve(ReadCardSellingFrameworkDelegate::class.java, null) as ReadCardSellingFrameworkDelegate
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(ReadCardSellingFrameworkDelegate::class.java, null) as ReadCardSellingFrameworkDelegate
                }

                val requestWorkingKeyUseCase = try {
                    MposServiceLocator.resolve(RequestWorkingKeyUseCase::class.java, null) as RequestWorkingKeyUseCase
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(RequestWorkingKeyUseCase::class.java, null) as RequestWorkingKeyUseCase
                }

                // Positional arguments in the order shared by all the non-MLB branches.
                IdealReadCardMLMPresenter(
                    cardReaderState,
                    connectionInteractor,
                    repositoryGetInfo,
                    limitRepository,
                    localRepository,
                    routerProcessorPriority,
                    flowNavigator,
                    flowStateRepository,
                    offlineDeclineErrorTracker,
                    readerConfigRepository,
                    cardReaderValidatorDependencies,
                    readCardSellingFrameworkDelegate,
                    requestWorkingKeyUseCase
                )
            }

            // MLC branch: the same lookups as MLM; only the presenter class differs.
            isMLC(repositoryIdealPaymentType) -> {
                val cardReaderState = try {
                    MposServiceLocator.resolve(CardReaderState::class.java, null) as CardReaderState
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(CardReaderState::class.java, null) as CardReaderState
                }

                val connectionInteractor = try {
                    MposServiceLocator.resolve(ConnectionInteractor::class.java, null) as ConnectionInteractor
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(ConnectionInteractor::class.java, null) as ConnectionInteractor
                }

                val repositoryGetInfo = try {
                    MposServiceLocator.resolve(SessionInfoSource::class.java, null) as SessionInfoSource
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(SessionInfoSource::class.java, null) as SessionInfoSource
                }

                val limitRepository = try {
                    MposServiceLocator.resolve(LimitRepo::class.java, null) as LimitRepo
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(LimitRepo::class.java, null) as LimitRepo
                }

                val localRepository = try {
                    MposServiceLocator.resolve(LocalRepository::class.java, null) as LocalRepository
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(LocalRepository::class.java, null) as LocalRepository
                }

                val routerProcessorPriority = try {
                    MposServiceLocator.resolve(RouterProcessorPrioritiesUseCase::class.java, null) as RouterProcessorPrioritiesUseCase
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(RouterProcessorPrioritiesUseCase::class.java, null) as RouterProcessorPrioritiesUseCase
                }

                val flowNavigator = try {
                    MposServiceLocator.resolve(FlowNavigator::class.java, null) as FlowNavigator
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(FlowNavigator::class.java, null) as FlowNavigator
                }

                val flowStateRepository = try {
                    MposServiceLocator.resolve(FlowStateRepository::class.java, null) as FlowStateRepository
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(FlowStateRepository::class.java, null) as FlowStateRepository
                }

                val offlineDeclineErrorTracker = try {
                    MposServiceLocator.resolve(OfflineDeclineErrorTracker::class.java, null) as OfflineDeclineErrorTracker
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(OfflineDeclineErrorTracker::class.java, null) as OfflineDeclineErrorTracker
                }

                val readerConfigRepository = try {
                    MposServiceLocator.resolve(ReaderConfigRepository::class.java, null) as ReaderConfigRepository
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(ReaderConfigRepository::class.java, null) as ReaderConfigRepository
                }

                val cardReaderValidatorDependencies = try {
                    MposServiceLocator.resolve(CardReaderValidatorDependencies::class.java, null) as CardReaderValidatorDependencies
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(CardReaderValidatorDependencies::class.java, null) as CardReaderValidatorDependencies
                }

                val readCardSellingFrameworkDelegate = try {
                    MposServiceLocator.resolve(ReadCardSellingFrameworkDelegate::class.java, null) as ReadCardSellingFrameworkDelegate
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(ReadCardSellingFrameworkDelegate::class.java, null) as ReadCardSellingFrameworkDelegate
                }

                val requestWorkingKeyUseCase = try {
                    MposServiceLocator.resolve(RequestWorkingKeyUseCase::class.java, null) as RequestWorkingKeyUseCase
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(RequestWorkingKeyUseCase::class.java, null) as RequestWorkingKeyUseCase
                }

                // Built with the same thirteen arguments as the MLM presenter.
                IdealReadCardMLCPresenter(
                    cardReaderState,
                    connectionInteractor,
                    repositoryGetInfo,
                    limitRepository,
                    localRepository,
                    routerProcessorPriority,
                    flowNavigator,
                    flowStateRepository,
                    offlineDeclineErrorTracker,
                    readerConfigRepository,
                    cardReaderValidatorDependencies,
                    readCardSellingFrameworkDelegate,
                    requestWorkingKeyUseCase
                )
            }

            // MLA branch: the same lookups; the MLA check is made again in the apply block below
            // to decide reader-type support.
            isMLA(repositoryIdealPaymentType) -> {
                val cardReaderState = try {
                    MposServiceLocator.resolve(CardReaderState::class.java, null) as CardReaderState
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(CardReaderState::class.java, null) as CardReaderState
                }

                val connectionInteractor = try {
                    MposServiceLocator.resolve(ConnectionInteractor::class.java, null) as ConnectionInteractor
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(ConnectionInteractor::class.java, null) as ConnectionInteractor
                }

                val repositoryGetInfo = try {
                    MposServiceLocator.resolve(SessionInfoSource::class.java, null) as SessionInfoSource
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(SessionInfoSource::class.java, null) as SessionInfoSource
                }

                val limitRepository = try {
                    MposServiceLocator.resolve(LimitRepo::class.java, null) as LimitRepo
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(LimitRepo::class.java, null) as LimitRepo
                }

                val localRepository = try {
                    MposServiceLocator.resolve(LocalRepository::class.java, null) as LocalRepository
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(LocalRepository::class.java, null) as LocalRepository
                }

                val routerProcessorPriority = try {
                    MposServiceLocator.resolve(RouterProcessorPrioritiesUseCase::class.java, null) as RouterProcessorPrioritiesUseCase
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(RouterProcessorPrioritiesUseCase::class.java, null) as RouterProcessorPrioritiesUseCase
                }

                val flowNavigator = try {
                    MposServiceLocator.resolve(FlowNavigator::class.java, null) as FlowNavigator
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(FlowNavigator::class.java, null) as FlowNavigator
                }

                val flowStateRepository = try {
                    MposServiceLocator.resolve(FlowStateRepository::class.java, null) as FlowStateRepository
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(FlowStateRepository::class.java, null) as FlowStateRepository
                }

                val offlineDeclineErrorTracker = try {
                    MposServiceLocator.resolve(OfflineDeclineErrorTracker::class.java, null) as OfflineDeclineErrorTracker
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(OfflineDeclineErrorTracker::class.java, null) as OfflineDeclineErrorTracker
                }

                val readerConfigRepository = try {
                    MposServiceLocator.resolve(ReaderConfigRepository::class.java, null) as ReaderConfigRepository
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(ReaderConfigRepository::class.java, null) as ReaderConfigRepository
                }

                val cardReaderValidatorDependencies = try {
                    MposServiceLocator.resolve(CardReaderValidatorDependencies::class.java, null) as CardReaderValidatorDependencies
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(CardReaderValidatorDependencies::class.java, null) as CardReaderValidatorDependencies
                }

                val readCardSellingFrameworkDelegate = try {
                    MposServiceLocator.resolve(ReadCardSellingFrameworkDelegate::class.java, null) as ReadCardSellingFrameworkDelegate
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(ReadCardSellingFrameworkDelegate::class.java, null) as ReadCardSellingFrameworkDelegate
                }

                val requestWorkingKeyUseCase = try {
                    MposServiceLocator.resolve(RequestWorkingKeyUseCase::class.java, null) as RequestWorkingKeyUseCase
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(RequestWorkingKeyUseCase::class.java, null) as RequestWorkingKeyUseCase
                }

                // MLA presenter with the shared thirteen arguments.
                IdealReadCardMLAPresenter(
                    cardReaderState,
                    connectionInteractor,
                    repositoryGetInfo,
                    limitRepository,
                    localRepository,
                    routerProcessorPriority,
                    flowNavigator,
                    flowStateRepository,
                    offlineDeclineErrorTracker,
                    readerConfigRepository,
                    cardReaderValidatorDependencies,
                    readCardSellingFrameworkDelegate,
                    requestWorkingKeyUseCase
                )
            }

            else -> {
                // Fallback for every other site: the base presenter with the shared thirteen
                // dependencies.
                val cardReaderState = try {
                    MposServiceLocator.resolve(CardReaderState::class.java, null) as CardReaderState
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(CardReaderState::class.java, null) as CardReaderState
                }

                val connectionInteractor = try {
                    MposServiceLocator.resolve(ConnectionInteractor::class.java, null) as ConnectionInteractor
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(ConnectionInteractor::class.java, null) as ConnectionInteractor
                }

                val repositoryGetInfo = try {
                    MposServiceLocator.resolve(SessionInfoSource::class.java, null) as SessionInfoSource
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(SessionInfoSource::class.java, null) as SessionInfoSource
                }

                val limitRepository = try {
                    MposServiceLocator.resolve(LimitRepo::class.java, null) as LimitRepo
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(LimitRepo::class.java, null) as LimitRepo
                }

                val localRepository = try {
                    MposServiceLocator.resolve(LocalRepository::class.java, null) as LocalRepository
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(LocalRepository::class.java, null) as LocalRepository
                }

                val routerProcessorPriority = try {
                    MposServiceLocator.resolve(RouterProcessorPrioritiesUseCase::class.java, null) as RouterProcessorPrioritiesUseCase
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(RouterProcessorPrioritiesUseCase::class.java, null) as RouterProcessorPrioritiesUseCase
                }

                val flowNavigator = try {
                    MposServiceLocator.resolve(FlowNavigator::class.java, null) as FlowNavigator
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(FlowNavigator::class.java, null) as FlowNavigator
                }

                val flowStateRepository = try {
                    MposServiceLocator.resolve(FlowStateRepository::class.java, null) as FlowStateRepository
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(FlowStateRepository::class.java, null) as FlowStateRepository
                }

                val offlineDeclineErrorTracker = try {
                    MposServiceLocator.resolve(OfflineDeclineErrorTracker::class.java, null) as OfflineDeclineErrorTracker
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(OfflineDeclineErrorTracker::class.java, null) as OfflineDeclineErrorTracker
                }

                val readerConfigRepository = try {
                    MposServiceLocator.resolve(ReaderConfigRepository::class.java, null) as ReaderConfigRepository
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(ReaderConfigRepository::class.java, null) as ReaderConfigRepository
                }

                val cardReaderValidatorDependencies = try {
                    MposServiceLocator.resolve(CardReaderValidatorDependencies::class.java, null) as CardReaderValidatorDependencies
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(CardReaderValidatorDependencies::class.java, null) as CardReaderValidatorDependencies
                }

                val readCardSellingFrameworkDelegate = try {
                    MposServiceLocator.resolve(ReadCardSellingFrameworkDelegate::class.java, null) as ReadCardSellingFrameworkDelegate
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(ReadCardSellingFrameworkDelegate::class.java, null) as ReadCardSellingFrameworkDelegate
                }

                val requestWorkingKeyUseCase = try {
                    MposServiceLocator.resolve(RequestWorkingKeyUseCase::class.java, null) as RequestWorkingKeyUseCase
                } catch (exception: DependencyNotFoundException) {
                    PrepaidUtils.handleMissingDependency(exception, MposLogger, this, this)
                    MposServiceLocator.resolve(RequestWorkingKeyUseCase::class.java, null) as RequestWorkingKeyUseCase
                }

                // Base presenter class; the four site-specific classes above are the alternatives.
                IdealReadCardPresenter(
                    cardReaderState,
                    connectionInteractor,
                    repositoryGetInfo,
                    limitRepository,
                    localRepository,
                    routerProcessorPriority,
                    flowNavigator,
                    flowStateRepository,
                    offlineDeclineErrorTracker,
                    readerConfigRepository,
                    cardReaderValidatorDependencies,
                    readCardSellingFrameworkDelegate,
                    requestWorkingKeyUseCase
                )
            }
        }.apply {
            // Runs on whichever presenter was built. For MLA sessions the saved reader type must
            // appear in SupportedPoiTypes.supportedTypes, and every other site counts as
            // supported, so an MLA session whose saved type is not in that list gets false. The
            // session here comes from the interactor's own repository.
            connectionInteractor.isPoiTypeSupported = if (isMLA((connectionInteractor.sessionRepository as SessionInfoRepository).sessionInfo())) {
                // The cast requires the interactor's device repository to be a
                // DeviceRepositoryImpl.
                val posDevice = (connectionInteractor.deviceRepository as DeviceRepositoryImpl).savedPoiType()
                SupportedPoiTypes.supportedTypes.contains(posDevice)
            } else true

            // initialize runs only after isPoiTypeSupported has been assigned, so it reads the
            // value set above.
            connectionInteractor.initialize()
        }
    }

    /**
     * Switches to the reading state: hides the skeletons, the animation and the waiting group,
     * shows the progress container with a title and a chip or non-chip subtitle, and tracks the
     * reading screen.
     */
    override fun showReadingCard(isChip: Boolean) {
        connectDeviceTitleSkeleton.view?.visibility = View.GONE
        skeletonDevice.view?.visibility = View.GONE

        binding.connectDeviceLottieAnimation.visibility = View.GONE

        // The waiting group hidden here is shown again by onRestart when no card is being read.
        binding.waitingForCardGroup.visibility = View.GONE
        binding.connectDeviceProgressContainer.visibility = View.VISIBLE

        binding.connectDeviceProgressTitle.setText(FcuStringIds.payment_flow_fcu_reading_card_title)
        // isChip true picks the chip-reading subtitle; false picks the processing-payment
        // subtitle.
        val messageText = if (isChip) FcuStringIds.payment_flow_fcu_reading_card_chip_subtitle else FcuStringIds.core_processing_payment_subtitle
        binding.connectDeviceProgressSubtitle.setText(messageText)

        binding.connectDeviceProgressTitle.visibility = View.VISIBLE
        binding.connectDeviceProgressSubtitle.visibility = View.VISIBLE

        val tracking = getPresenter().tracker
        // The path is set before trackView, so the view is reported under the reading path.
        tracking.setPath("payment/point/card_reader/reading")
        tracking.trackView()
    }

    /**
     * Flow-engine action id for this screen, fixed as Actions.ReadCard.
     */
    final override val name: ActionId
        get() = Actions.ReadCard

    /**
     * super runs first, then the binding is created from the view passed in; every later use of
     * binding depends on this call.
     */
    final override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = ReadCardBinding.bind(view)
    }

    /**
     * Sets up the screen in a fixed order: back handling, title, window flag, layout choice,
     * animation scale, tracking id, shimmer layouts, start state, feature flag and location. The
     * code after super.onCreate reads binding, so the base class must have called onBindToView by
     * then.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The back callback is registered with this activity as the lifecycle owner, so it is
        // active only while the activity is.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        (getPresenter().localRepository as DeviceRepositoryImpl).update(null)
        // Screen title from resources.
        title = getString(FcuStringResourceIds.mpos_fcu_point_title)
        // FLAG_KEEP_SCREEN_ON keeps the display on while this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // When A4.b returns false for the application context, the refresh layout is shown;
        // otherwise the regular layout is shown. Setup continues in both cases.
        if (!A4.b(applicationContext)) {
            showNetworkErrorRefreshLayout()
        } else {
            showRegularLayout()
        }
        // Set once binding exists and cleared again in onDestroy.
        deviceContainer = binding.idealdevicecontainer
        // Tablets scale the animation to 90 percent on both axes; other devices keep full size.
        if (resources.getBoolean(BoolResources.isTablet)) {
            binding.connectDeviceLottieAnimation.scaleX = 0.9f
            binding.connectDeviceLottieAnimation.scaleY = 0.9f
        } else {
            binding.connectDeviceLottieAnimation.scaleX = 1.0f
            binding.connectDeviceLottieAnimation.scaleY = 1.0f
        }
        // The real-estate id comes from the read-card tracking screen.
        val realEstatesView = binding.connectDeviceRealEstatesView
        val contingency = TrackingScreen.Mpos.CardReader.readCard
        realEstatesView.setRealEstateId(contingency.realEstateId)

        // Both shimmer layouts must exist before showAnimation or showSkeleton runs below, because
        // those methods touch them.
        connectDeviceTitleSkeleton = ShimmerPlaceholderLayout(this, binding.connectDeviceTitleSkeletonContainer).apply {
            addLayout(FcuLayoutRes.mpos_fcu_skeleton_card_read, 1)
        }
        // Second shimmer layout, placed in the device container.
        skeletonDevice = ShimmerPlaceholderLayout(this, binding.skeletonDeviceContainer).apply {
            addLayout(FcuLayoutRes.mpos_fcu_skeleton_card_read_device, 1)
        }

        // Legacy sessions go straight to the connected animation; other sessions start in the
        // skeleton state, which onDeviceConnected later replaces.
        val isLegacy = getPresenter().getField(CommonFields.IS_LEGACY) as? Boolean
        if (isLegacy == true) {
            showAnimation()
        } else {
            showSkeleton()
        }
        // UiHelper.configure is applied only after the layout and the start state are in place.
        UiHelper.configure(this)
        // The "update_ota_shield_enabled" flag defaults to false and is stored on the presenter.
        getPresenter().isOtaShieldEnabled = FeatureFlagChecker.isFeatureEnabled(this, "update_ota_shield_enabled", false)
        // Any exception from location setup, such as a SecurityException from the location APIs,
        // is caught, so the screen still opens without a position.
        try {
            requestLocation()
        } catch (exception: Exception) {
            // Location lookup failures are ignored
        }
    }

    /**
     * The container reference is dropped before the base class tears down.
     */
    final override fun onDestroy() {
        deviceContainer = null
        super.onDestroy()
    }

    /**
     * On coming back from another screen, the waiting-for-card layout is restored unless a card is
     * being read, which undoes the changes made by showReadingCard.
     */
    override fun onRestart() {
        super.onRestart()
        if (!getPresenter().readingState.isReading()) {
            binding.connectDeviceLottieAnimation.visibility = View.VISIBLE
            binding.waitingForCardGroup.visibility = View.VISIBLE
            binding.connectDeviceProgressContainer.visibility = View.GONE
        }
    }

    /**
     * Tracks the base card reader path each time the activity resumes, including returns from
     * other screens.
     */
    override fun onResume() {
        super.onResume()
        val tracking = getPresenter().tracker
        tracking.setPath("payment/point/card_reader")
        tracking.trackView()
    }

    /**
     * Retries after an error. A4.b decides between the refresh layout and the regular layout, and
     * only a true result reconnects the reader.
     */
    final override fun onRetry() {
        super.onRetry()
        // The result is kept in a local, so the layout choice and the reconnect decision use the
        // same value.
        val isConnected = A4.b(applicationContext)
        if (!isConnected) {
            showNetworkErrorRefreshLayout()
        } else {
            showRegularLayout()
        }
        if (isConnected) {
            getPresenter().connectionInteractor.reconnect()
        }
    }

    /**
     * Does nothing in this class; the method stays open for subclasses to override.
     */
    override fun updateReaderInfo(
        readerSku: String,
        isKiosk: Boolean
    ) {

    }

    /**
     * Fills in the payment summary: hides the progress, sets the change-device text and click
     * listeners, and shows the site, total, description, installments and installment amount.
     */
    override fun showPaymentDetails() {
        binding.connectDeviceProgressContainer.visibility = View.GONE

        val textButton = getString(FcuStringResourceIds.mpos_fcu_pairing_ideal_connect_other_point)

        binding.connectDeviceChangeDevice.text = textButton

        // Both listeners are IdealReadCardClickListener instances bound to this activity and
        // differ only in their integer argument, 0 for promotions and 1 for change-device.
        binding.connectDevicePromotions.setOnClickListener(IdealReadCardClickListener(this, 0))
        binding.connectDeviceChangeDevice.setOnClickListener(IdealReadCardClickListener(this, 1))

        // The site id comes from the session, which requires the presenter's repository to be a
        // SessionInfoRepository.
        val site = (getPresenter().sessionRepository as SessionInfoRepository).sessionInfo().siteId

        binding.connectDeviceFeedbackView.setSite(site)
        // A null amount is shown as zero.
        binding.connectDeviceFeedbackView.setTotal(getPresenter().amount ?: BigDecimal.ZERO)
        // The description is null when the field is missing or is not a String.
        binding.connectDeviceFeedbackView.setDescription(getPresenter().getField(Fields.DESCRIPTION) as? String)

        val installments = getPresenter().getField(Fields.INSTALLMENTS) as? InstallmentCost
        // The installment count is passed only when it is above one: 3 installments pass 3, and a
        // single installment passes null.
        binding.connectDeviceFeedbackView.setInstallments(installments?.takeIf { it.installment > BigDecimal.ONE.toInt() }?.installment)

        val presenter = getPresenter()
        // The installment amount falls back to the total and then to zero, so with no installments
        // field and an amount of 150.00, 150.00 is shown.
        binding.connectDeviceFeedbackView.setInstallmentAmount((presenter.getField(Fields.INSTALLMENTS) as? InstallmentCost)?.installmentAmount ?: presenter.amount ?: BigDecimal.ZERO)
    }

    /**
     * The MVP view handed to the presenter is this activity itself.
     */
    final override fun getMvpView(): IdealReadCardView = this
}
