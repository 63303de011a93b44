/*
 * Presents the card-reading screen of a payment flow that uses an external card reader, on top of
 * the shared MposCardReaderPresenter. On attach it sets flow fields and launches coroutines in
 * scope that listen for actions, attach the presenter and observe the view. Once a reader
 * connects, updateDeviceInfo stores the reader's firmware, serial and kernel values in
 * preferences, records whether the device needs a firmware or config update, decides whether to
 * show the OTA prompt, and saves battery and NFC flags. onCardEvent maps integer reader event
 * codes to dialogs, status updates, intents or tracking, and sends codes it does not list to
 * showError. The isViewReady flag links attachView to event 99, and connectingErrorTracker links a
 * successful device-info load to the message showConnectingError picks.
 */
package com.mercadopago.mpos.fcu.features.cardreader.ideal.presenters

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.SharedPreferences
import com.google.android.gms.internal.mlkit_vision_face.C4
import com.google.android.gms.internal.mlkit_vision_face.h4
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.isp.point.commons.utils.extensions.showODRModal
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.DialogConfigContent
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import com.mercadopago.mpos.fcu.FcuStringRes
import com.mercadopago.mpos.fcu.FcuStringResourceIds
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.domain.usecases.RequestWorkingKeyUseCase
import com.mercadopago.mpos.fcu.domain.usecases.RouterProcessorPrioritiesUseCase
import com.mercadopago.mpos.fcu.features.cardreader.analytics.OfflineDeclineErrorTracker
import com.mercadopago.mpos.fcu.features.cardreader.commons.MposCardReaderPresenter
import com.mercadopago.mpos.fcu.features.cardreader.ideal.IdealReadCardActivity
import com.mercadopago.mpos.fcu.features.cardreader.ideal.IdealReadCardView
import com.mercadopago.mpos.fcu.features.cardreader.model.CardReaderState
import com.mercadopago.mpos.fcu.features.cardreader.model.connectingerror.ConnectionFailedError
import com.mercadopago.mpos.fcu.features.cardreader.model.connectingerror.InitialConnectingError
import com.mercadopago.mpos.fcu.features.cardreader.model.connectingerror.RetryConnectingError
import com.mercadopago.mpos.fcu.features.cardreader.model.connectingerror.RetryCounter
import com.mercadopago.mpos.fcu.features.cardreader.sellingframework.ReadCardSellingFrameworkDelegate
import com.mercadopago.mpos.fcu.features.cardreader.validators.CardReaderValidatorDependencies
import com.mercadopago.mpos.fcu.features.cardreader.vo.BatteryAlert
import com.mercadopago.mpos.fcu.features.error.errormessages.CardErrorMessages
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.mpos.fcu.navigation.fields.FieldsMpos
import com.mercadopago.mpos.fcu.repositories.ReaderConfigRepository
import com.mercadopago.mpos.fcu.utils.ota.OtaUpdateChecker
import com.mercadopago.mpos.fcu.utils.reader.ota.OtaResourcesFactory
import com.mercadopago.mpos.fcu.utils.reader.ota.OtaResourcesProvider
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorConfig
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason
import com.mercadopago.payment.flow.fcu.utils.StringUtils2
import com.mercadopago.payment.flow.fcu.utils.enums.TagEnum
import com.mercadopago.point.pos.PoiType
import com.mercadopago.point.pos.data.EncryptionKey
import com.mercadopago.point.pos.reader.ReaderVendor
import kotlinx.coroutines.launch

/**
 * Every constructor argument except otaUpdateNotificationValidator goes straight to
 * MposCardReaderPresenter. That one is kept as a property here. The class is open, so subclasses
 * can override onAttachHook.
 */
open class IdealReadCardPresenter(
    connectDeviceMethod: CardReaderState,
    connectionInteractor: ConnectionInteractor,
    sessionRepository: SessionInfoSource,
    paymentRepository: LimitRepo,
    deviceRepository: LocalRepository,
    routerProcessorPrioritiesUseCase: RouterProcessorPrioritiesUseCase,
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    analytics: OfflineDeclineErrorTracker,
    readersRepository: ReaderConfigRepository,
    otaUpdateNotificationValidator: CardReaderValidatorDependencies,
    sellingFrameworkDelegate: ReadCardSellingFrameworkDelegate,
    requestWorkingKeyUseCase: RequestWorkingKeyUseCase
) : MposCardReaderPresenter<IdealReadCardView>(
    connectDeviceMethod,
    connectionInteractor,
    sessionRepository,
    paymentRepository,
    deviceRepository,
    analytics,
    routerProcessorPrioritiesUseCase,
    readersRepository,
    flowManager,
    flowStateRepository,
    sellingFrameworkDelegate,
    requestWorkingKeyUseCase
) {

    //========================================
    //region Properties
    //========================================
    var isViewReady = false
    /**
     * Last known name of the connected device. updateDeviceInfo sets it from the reader's
     * Bluetooth device, and showConnectingError uses it when the connection service has no device
     * to name.
     */
    var lastDeviceName: String? = null
    /**
     * In this class these two flags are read only by isOtaUpdateRequired, where a pending update
     * counts only while no update is in progress.
     */
    var isUpdateInProgress = false
    var isUpdatePending = false

    /**
     * Chooses which connecting error showConnectingError displays: initial, retrying or failed.
     * updateDeviceInfo resets it after a full successful pass.
     */
    val connectingErrorTracker = RetryCounter()
    /**
     * Exposes the constructor argument as a property. updateDeviceInfo uses its
     * connectionInteractor, readerTracker and firmwareUpdateChecker.
     */
    val otaUpdateNotificationValidator = otaUpdateNotificationValidator
    //endregion

    fun isOtaUpdateRequired(hasReconnect: Boolean): Boolean {
        // Returns true early only when an update is pending, none is in progress, and the
        // connected reader's config has a non-null updateSkipTimes. In every other case the
        // caller's hasReconnect comes back unchanged, so passing true always yields true.
        if (isUpdatePending && !isUpdateInProgress) {
            val bluetoothReader = connectionInteractor.getConnectedReader()
            val readerConfiguration = bluetoothReader?.config
            if (readerConfiguration?.updateSkipTimes != null) {
                return true
            }
        }
        return hasReconnect
    }

    //========================================
    //region Implement MposCardReaderPresenter
    //========================================

    override fun onEncryptionKeyLoaded(encryptionKey: EncryptionKey?, forcedLoading: Boolean) {
        // Cleared before delegating, so the flag is already false for anything the superclass call
        // reads from flowValues.
        flowValues["CHECK_TABLES_IN_READ_CARD"] = false
        super.onEncryptionKeyLoaded(encryptionKey, forcedLoading)
    }

    //endregion

    override fun attachView(view: IdealReadCardView) {
        super.attachView(view)

        // Stores the payment repository's interest setting as the installment source before any of
        // the coroutines below are launched.
        setField(FieldsMpos.INSTALLMENT_FROM, paymentRepository.interestInCharge)
        // These launches are not awaited, so attachView returns without waiting for the listener,
        // the presenter attach or the view observer.
        scope.launch { listenToFunctionAction(this@IdealReadCardPresenter) }
        view.showErrorScreen()
        setField(FieldsMpos.HAS_TO_CHECK_CONNECTION, null)
        // Marks the view ready. Event 99 in onCardEvent shows an error only while this is false
        // and clears it after every such event.
        isViewReady = true
        scope.launch { attachViewPresenter(this@IdealReadCardPresenter) }
        scope.launch { observeView(this@IdealReadCardPresenter, view) }
    }

    /**
     * Empty hook that subclasses may override.
     */
    open fun onAttachHook() {
        // no action required
    }

    /**
     * Returns a provider for the selected reader type only when a reader is connected, its config
     * is present and it reports OTA support. Otherwise, or when getReaderSelected throws
     * IllegalStateException, the result is null.
     */
    fun createOtaUpdater(): OtaResourcesProvider? {
        val bluetoothReader = connectionInteractor.getConnectedReader()
        if (bluetoothReader != null) {
            val readerConfiguration = bluetoothReader.config
            if (readerConfiguration != null && readerConfiguration.supportsOTAUpdate()) {
                try {
                    return OtaResourcesFactory.forPoiType(deviceRepository.getReaderSelected())
                } catch (e: IllegalStateException) {
                    // No selected reader: there is nothing to update
                }
            }
        }
        return null
    }

    /**
     * Called with the saved device name after a reader connects. It stores reader details, updates
     * the updatable-devices list and firmware compatibility, decides on the OTA prompt, and saves
     * battery and NFC flags. When the connection service gives no reader info, it instead sends a
     * back press to the activity.
     */
    fun updateDeviceInfo(savedDeviceName: String) {
        //Poi id
        MposLogger.logVerbose()
        val interactor = connectionInteractor
        interactor.connectionService?.getReaderInfo()
        MposLogger.logVerbose()
        val readerInfo = interactor.connectionService?.getReaderInfo()
        // A missing firmware version is stored as an empty string, as are the serial number and
        // kernel version below. So these three keys are written even when no reader info is
        // available.
        var deviceFirmware = readerInfo?.firmwareVersion
        if (deviceFirmware == null) {
            deviceFirmware = ""
        }
        // Assumes the concrete DeviceRepositoryImpl backed by PreferencesDataSourceImpl. Any other
        // implementation makes these casts throw ClassCastException.
        val preferenceDataSource =
            (deviceRepository as DeviceRepositoryImpl).dataSource as PreferencesDataSourceImpl
        preferenceDataSource.putString("DEVICE_FIRMWARE_INFO", deviceFirmware)
        val poiId = readerInfo?.serialNumber ?: ""
        preferenceDataSource.putString("poi_id", poiId)
        val kernelVersion = readerInfo?.kernelVersion ?: ""
        preferenceDataSource.putString("DEVICE_KERNEL_VERSION", kernelVersion)

        // Everything from here to the else runs only when reader info is available at this point.
        if (interactor.connectionService?.getReaderInfo() != null) {
            val bluetoothReader = interactor.getConnectedReader()
            // Kept in the inherited connectedReaderInfo field; the battery check below reads it
            // from there.
            connectedReaderInfo = interactor.connectionService?.getReaderInfo()
            interactor.deviceName = savedDeviceName
            if (bluetoothReader != null) {
                // Passed to h4.b with a null second argument; showConnectingError later passes
                // lastDeviceName in that position.
                lastDeviceName = h4.b(bluetoothReader.device, null)
            }
            val currentReaderInfo = connectedReaderInfo
            // The siteId taken from session info feeds only the MLA compatibility rule below.
            val sessionInfo = sessionRepository.getSessionInfo()
            val validator = otaUpdateNotificationValidator
            val siteId = sessionInfo.siteId
            val validatorInteractor = validator.connectionInteractor

            // Remember which devices need a firmware or config update
            if (bluetoothReader != null && currentReaderInfo != null) {
                // The !! means a connected reader must have a config here; a null config throws
                // NullPointerException.
                val readerConfiguration = bluetoothReader.config!!
                // Only readers from these two vendors get the update bookkeeping below. Other
                // vendors leave the updatable list and isFirmwareCompatible untouched.
                if (listOf(ReaderVendor.BBPOS, ReaderVendor.NEWLAND).contains(readerConfiguration.vendor)) {
                    val firmwareUpdateRequired = OtaUpdateChecker.isFirmwareUpdateRequired(
                        readerConfiguration.targetFirmwareVersion,
                        currentReaderInfo.firmwareVersion,
                        readerConfiguration.vendor,
                        currentReaderInfo
                    )
                    val targetConfigVersion = readerConfiguration.targetConfigVersion
                    val configVersion = currentReaderInfo.configVersion
                    // A config update counts as required only when the target is non-empty, the
                    // current version is known, and the target's extracted digits parse to a
                    // strictly larger Int. For example, extracted 12 against 11 is required, but
                    // 12 against 12 is not. toInt throws NumberFormatException if the extracted
                    // text is empty or too long for Int.
                    val configUpdateRequired = !targetConfigVersion.isNullOrEmpty() && configVersion != null &&
                        StringUtils2.extractDigits(targetConfigVersion).toInt() >
                        StringUtils2.extractDigits(configVersion).toInt()
                    // The bookkeeping goes through the validator's interactor's device repository,
                    // cast to DeviceRepositoryImpl, not through the presenter's own
                    // deviceRepository.
                    val validatorDeviceRepository = validatorInteractor.deviceRepository as DeviceRepositoryImpl
                    // Up-to-date devices are removed by Bluetooth name from the stored set, and
                    // devices needing either update are added. The set is then written back under
                    // the same key with apply, which saves asynchronously.
                    if (!firmwareUpdateRequired && !configUpdateRequired) {
                        val deviceName: String = bluetoothReader.device.name
                        val updatableDevices = validatorDeviceRepository.getUpdatableDevices()
                        // If getUpdatableDevices returns null, the remove is skipped and null is
                        // the value that gets written.
                        updatableDevices?.remove(deviceName)
                        val editor: SharedPreferences.Editor? =
                            (validatorDeviceRepository.dataSource as PreferencesDataSourceImpl).preferences.edit()
                        if (editor != null) {
                            editor.putStringSet("mpos_firmware_updatable_devices_list", updatableDevices)
                            editor.apply()
                        }
                    } else {
                        val deviceName: String = bluetoothReader.device.name
                        val updatableDevices = validatorDeviceRepository.getUpdatableDevices()
                        updatableDevices?.add(deviceName)
                        val editor: SharedPreferences.Editor? =
                            (validatorDeviceRepository.dataSource as PreferencesDataSourceImpl).preferences.edit()
                        if (editor != null) {
                            editor.putStringSet("mpos_firmware_updatable_devices_list", updatableDevices)
                            editor.apply()
                        }
                        val currentFirmwareVersion = currentReaderInfo.firmwareVersion
                        // Compatibility is recalculated only for devices that need an update and
                        // report a firmware version. Otherwise isFirmwareCompatible keeps whatever
                        // value it had.
                        if (currentFirmwareVersion != null) {
                            val configVersionNumber =
                                StringUtils2.extractDigits(currentReaderInfo.configVersion).toInt()
                            // On site MLA, BBPOS_CHB10 and BBPOS_CHB70 need both a minimum
                            // firmware string and a config number of at least 10. Every other
                            // reader type, and every other site, counts as compatible. The
                            // firmware check uses Kotlin String ordering, which compares character
                            // by character.
                            val firmwareCompatible = if (siteId == "MLA") {
                                when (readerConfiguration.poiType) {
                                    PoiType.BBPOS_CHB10 ->
                                        currentFirmwareVersion >= "1.00.03.34.65c84ac4" && configVersionNumber >= 10
                                    PoiType.BBPOS_CHB70 ->
                                        currentFirmwareVersion >= "2.00.03.06" && configVersionNumber >= 10
                                    else -> true
                                }
                            } else {
                                true
                            }
                            validatorInteractor.isFirmwareCompatible = firmwareCompatible
                        }
                    }
                }
            }
            val connectedReader = interactor.getConnectedReader()
            // Tracking runs only when the validator's interactor has a connection service, and it
            // uses that service's reader info.
            validatorInteractor.connectionService?.let {
                validator.readerTracker.track(connectedReader, it.getReaderInfo())
            }
            val currentReader = interactor.getConnectedReader()
            // Because true is passed, this is true on every path, so the prompt decision rests on
            // isUpdateAvailable.
            val otaUpdateRequired = isOtaUpdateRequired(true)
            val firmwareUpdateChecker = validator.firmwareUpdateChecker
            // evaluate receives the current reader info and reader before isUpdateAvailable is
            // asked.
            firmwareUpdateChecker.evaluate(currentReaderInfo, currentReader)
            if (firmwareUpdateChecker.isUpdateAvailable() && otaUpdateRequired) {
                runView { view -> view.showOtaUpdatePrompt() }
            } else {
                // When no update is available, any prompt is dismissed through the inherited
                // dismissOtaUpdatePrompt.
                dismissOtaUpdatePrompt(false)
            }

            //Check battery status
            updateBatteryStatus(connectedReaderInfo?.batteryPercentage!!)

            // Check NFC support
            val interactorDeviceRepository = interactor.deviceRepository as DeviceRepositoryImpl
            // Falls back to an empty list when there is no site configuration, in which case
            // nfcEnabled stays false.
            val readersAndVariants =
                interactorDeviceRepository.getSiteConfiguration()?.readersAndVariants ?: ArrayList()
            var nfcEnabled = false
            // Every variant is checked, so when several share the connected POI type, the last
            // one's isNfcSupported wins.
            for (variant in readersAndVariants) {
                if (variant.poiType == interactor.getPoiType2()) {
                    nfcEnabled = variant.isNfcSupported
                }
            }
            (interactorDeviceRepository.dataSource as PreferencesDataSourceImpl)
                .putBoolean("reader_nfc_enabled", nfcEnabled)

            // Called even when bluetoothReader is null; how that is handled is up to
            // ConnectionInteractor.
            interactor.configureNewlandAdapter(bluetoothReader)

            // Reset only at the end of the successful pass. The else branch leaves the counter as
            // it is.
            connectingErrorTracker.reset()
        } else {
            // With no reader info, the view is cast to IdealReadCardActivity and gets a back press
            // through its dispatcher. Nothing happens if no view is attached.
            val view = getView()
            if (view != null) {
                (view as IdealReadCardActivity).onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Picks one of three connecting messages from connectingErrorTracker.nextError and shows it
     * with the best device name available.
     */
    fun showConnectingError() {
        // If there is no battery do not show any other messages
        if (deviceRepository.getBatteryAlert() != BatteryAlert.CRITICAL_LOW_BATTERY) {
            // When any link from the connection service to the reader's device is null,
            // lastDeviceName is used directly. Otherwise the device and lastDeviceName both go to
            // h4.b.
            val deviceName: String? = connectionInteractor.connectionService?.getPosDevice()?.reader?.device
                ?.let { h4.b(it, lastDeviceName) }
                ?: lastDeviceName
            // The when covers the three error types handled here; any other result shows nothing.
            when (connectingErrorTracker.nextError()) {
                is InitialConnectingError ->
                    runView { it.showConnectingError(deviceName) }
                is RetryConnectingError ->
                    runView { it.showRetryingToConnectError(deviceName) }
                is ConnectionFailedError ->
                    runView { it.showConnectionFailedError() }
            }
        }
    }

    /**
     * Runs resumePresenter in scope without waiting for it.
     */
    fun resume() {
        scope.launch { resumePresenter(this@IdealReadCardPresenter) }
    }

    /**
     * Maps a battery reading, on the same scale as the constants below, to an alert and two
     * preference flags. For example, 0.10 gives LOW_BATTERY, battery ok false and load required
     * false. 0.30 gives no alert, ok true and load required true. 0.60 gives no alert, ok true and
     * load required false. 0.05 gives CRITICAL_LOW_BATTERY.
     */
    fun updateBatteryStatus(batteryPercent: Float) {

        // The lower threshold is checked first, so readings at or below 0.05 get the critical
        // alert rather than the low one. null is stored when neither threshold applies.
        val readerBatteryAlert = when {
            batteryPercent <= CLOSE_TO_DEVELOP_BATTERY -> BatteryAlert.CRITICAL_LOW_BATTERY
            batteryPercent <= MINIMUM_REQUIRED_BATTERY -> BatteryAlert.LOW_BATTERY
            else -> null
        }
        deviceRepository.setBatteryAlert(readerBatteryAlert)
        val preferenceDataSource =
            (deviceRepository as DeviceRepositoryImpl).dataSource as PreferencesDataSourceImpl
        // Firmware updates count as battery-ok only strictly above 0.15, the same boundary that
        // ends LOW_BATTERY.
        val firmwareOtaUpdateBatteryOk = batteryPercent > MINIMUM_REQUIRED_BATTERY
        preferenceDataSource.putBoolean("mpos_firmware_update_selected_device_battery_ok", firmwareOtaUpdateBatteryOk)
        // Both bounds are strict: exactly 0.5 does not require charging, and exactly 0.15 is
        // LOW_BATTERY instead.
        val batteryLoadRequired =
            batteryPercent > MINIMUM_REQUIRED_BATTERY && batteryPercent < DEFAULT_BATTERY_LEVEL
        preferenceDataSource.putBoolean("selected_device_battery_load_required", batteryLoadRequired)
    }

    // Handles the event codes sent by the card reader
    fun onCardEvent(event: Int) {
        MposLogger.logVerbose()
        // The as? cast gives null when the field is missing or not a CardType, and showError
        // accepts a null flow.
        val flow = getField(Fields.CARD_TYPE) as? CardType
        // Most branches that need the activity cast the view to IdealReadCardActivity and do
        // nothing when no view is attached. Codes not listed go to showError.
        when (event) {
            89 -> {
                runView { it.showBatteryErrorScreen() }
            }
            90 -> {
                // Passes this presenter along with the Bluetooth-not-enabled error.
                runView { it.showBluetoothNotEnabledError(this) }
            }
            91 -> {
                val activity = getView() as IdealReadCardActivity?
                if (activity != null) {
                    val useChipMessage =
                        activity.resources.getStringArray(FcuStringRes.mpos_fcu_show_error_use_chip)
                    IdealReadCardActivity.updateAndPostStatus(activity, useChipMessage, "mpos_chip_card")
                }
            }
            92 -> {
                val activity = getView() as IdealReadCardActivity?
                if (activity != null) {
                    // Three-line message: the reader-not-recognized line, then the two hints
                    // joined by a space, then the help line.
                    val readerNotRecognizedMessage = arrayOf(
                        activity.getString(FcuStringIds.core_cant_recognize_reader),
                        String.format(
                            "%s %s",
                            activity.getString(FcuStringIds.core_check_charged),
                            activity.getString(FcuStringIds.core_if_problem_continues_check_other_cases)
                        ),
                        activity.getString(FcuStringIds.core_go_to_help)
                    )
                    // The same error keys and error kind are passed by code 100 with the
                    // working-keys message.
                    val flowErrorKeysField = arrayOf("FAILED", "READER_DISABLED")
                    activity.presenter.showFlowError(
                        readerNotRecognizedMessage,
                        ErrorConfig.ErrorKind.LOAD_WORKING_KEYS_ERROR,
                        false,
                        flowErrorKeysField
                    )
                }
            }
            // Both codes show the same timeout modal; only the tracked error name differs,
            // depending on whether the flow is NFC or chip.
            93, 110 -> {
                val activity = getView() as IdealReadCardActivity?
                if (activity != null) {
                    MposLogger.logVerbose()
                    val presenter = activity.presenter
                    if (presenter.isNfcFlow()) {
                        presenter.trackReadError("no_card_detected_nfc", null)
                    } else {
                        presenter.trackReadError("no_card_detected_chip", null)
                    }
                    val title = activity.getString(FcuStringResourceIds.mpos_fcu_point_timeout_error_title)
                    val message = activity.getString(FcuStringResourceIds.mpos_fcu_point_timeout_error_description)
                    val content = DialogConfigContent(title, message, "mpp_tarjeta_error")

                    val tryAgain = activity.getString(FcuStringIds.core_try_again_button)
                    // Retry passes false to onTryAgainClicked, whereas the NFC payment error in
                    // code 111 passes true.
                    val tryAgainClickAction = {
                        activity.onTryAgainClicked("===== onCard read timeout ", false)
                    }
                    val buttons = listOf(
                        ButtonModalDialogConfig(
                            text = tryAgain,
                            onClick = tryAgainClickAction,
                            buttonType = "primary_button"
                        )
                    )
                    val contents = listOf(content)

                    val dialogConfig = ModalODRDialogConfig(
                        contents,
                        buttons,
                        variation = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
                    )

                    activity.showODRModal(dialogConfig)
                }
            }
            95 -> {
                runView { it.showAppOfflineError() }
            }
            96 -> {
                val activity = getView() as IdealReadCardActivity?
                if (activity != null) {
                    // Asks the system to enable Bluetooth through the activity's result launcher,
                    // so the outcome comes back to that launcher's callback.
                    val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    activity.resultLauncher.launch(intent)
                }
            }
            97 -> {
                val activity = getView() as IdealReadCardActivity?
                if (activity != null) {
                    // Without integrator payment data, the intent from getIntent(18) is started.
                    // With it, the intent from getIntentResetFlags(42) is used instead, carrying
                    // the integrator data plus a FAILED rejection with reason NO_BT.
                    var intent: Intent? = activity.presenter.getIntent(18)
                    val integratorPaymentData = activity.presenter.integratorPaymentData
                    if (integratorPaymentData != null) {
                        var finishedIntent: Intent? = null
                        val resetIntent = activity.presenter.getIntentResetFlags(42)
                        if (resetIntent != null) {
                            resetIntent.putExtras(integratorPaymentData.toBundle())
                            resetIntent.putExtra("payment_rejected_error", "FAILED")
                            resetIntent.putExtra("payment_rejected_error_reason", "NO_BT")
                            finishedIntent = resetIntent
                        }
                        intent = finishedIntent
                    }
                    activity.startActivity(intent)
                }
            }
            98 -> {
                // Sets the fallback flag and chip tag before tracking. The error is tracked on
                // this presenter and again on the activity's presenter, then the swipe status is
                // posted.
                isFallback = true
                setReadingTag(TagEnum.CHIP)
                val declineReason = DeclineReason.Offline.ReadCard.ChipFallbackDecline
                trackReadError("fallback", declineReason)
                val activity = getView() as IdealReadCardActivity?
                if (activity != null) {
                    activity.presenter.trackReadError("fallback", declineReason)
                    val fallbackMessage =
                        activity.resources.getStringArray(FcuStringRes.mpos_fcu_show_fall_back)
                    IdealReadCardActivity.updateAndPostStatus(activity, fallbackMessage, "mpos_swipe_card")
                }
            }
            99 -> {
                // Shows the error only while the view is not marked ready, then clears the flag in
                // every case. So after attachView the first 99 is ignored, and a second one with
                // no new attach in between shows the error.
                if (!isViewReady) {
                    showError(event, flow)
                }
                isViewReady = false
            }
            100 -> {
                val activity = getView() as IdealReadCardActivity?
                if (activity != null) {
                    val flowErrorKeysField = arrayOf("FAILED", "READER_DISABLED")
                    val loadingWorkingKeysError =
                        activity.resources.getStringArray(
                            FcuStringRes.mpos_fcu_show_error_loading_working_keys
                        )
                    activity.presenter.showFlowError(
                        loadingWorkingKeysError,
                        ErrorConfig.ErrorKind.LOAD_WORKING_KEYS_ERROR,
                        false,
                        flowErrorKeysField
                    )
                }
            }
            101 -> {
                val activity = getView() as IdealReadCardActivity?
                if (activity != null) {
                    // A BBPOS_CHB28 reader gets the NFC message. Otherwise, site MLA with the
                    // point_chip_mla flag off (default false) gets the v2 message, and every other
                    // case gets the standard one. The drawable follows isNfcFlow, not the reader
                    // type.
                    val isMla = "MLA" == AuthenticationFacade.getSiteId()
                    val chipFeatureEnabled =
                        FeatureFlagChecker.isFeatureEnabled(activity, "point_chip_mla", false)
                    val isNfcReader =
                        activity.presenter.deviceRepository.getReaderSelected() == PoiType.BBPOS_CHB28
                    val buttonText = activity.getString(FcuStringIds.core_try_again_button)
                    val titleRes = if (isNfcReader) {
                        FcuStringIds.point_no_card_detected_error_title
                    } else {
                        FcuStringIds.core_no_card_detected_title
                    }
                    val message = when {
                        isNfcReader -> activity.getString(FcuStringIds.point_no_card_detected_error_nfc_message)
                        isMla && !chipFeatureEnabled ->
                            activity.getString(FcuStringIds.point_no_card_detected_error_v2_message)
                        else -> activity.getString(FcuStringIds.point_no_card_detected_error_message)
                    }
                    val drawableName = if (activity.presenter.isNfcFlow()) "mpos_nfc_card" else "mpos_generic_card"
                    val title = activity.getString(titleRes)
                    IdealReadCardActivity.showErrorDialog(activity, title, buttonText, drawableName, message)
                }
            }
            102 -> {
                // Tags the read as swipe and tracks a bad-swipe decline on this presenter and on
                // the activity's presenter before the dialog.
                setReadingTag(TagEnum.SWIPE)
                val declineReason = DeclineReason.Offline.ReadCard.BadSwipeDecline
                trackReadError("bad_swipe", declineReason)
                val activity = getView() as IdealReadCardActivity?
                if (activity != null) {
                    activity.presenter.trackReadError("bad_swipe", declineReason)
                    val title = activity.getString(FcuStringIds.payment_flow_fcu_point_bad_swipe_error_title)
                    val message = activity.getString(FcuStringIds.point_bad_swipe_error_message)
                    val buttonText = activity.getString(FcuStringIds.core_try_again_button)
                    IdealReadCardActivity.showErrorDialog(activity, title, buttonText, "mpos_swipe_card", message)
                }
            }
            103 -> {
                val activity = getView() as IdealReadCardActivity?
                if (activity != null) {
                    // Shows a fixed title together with the empty string resource as the message.
                    val buttonText = activity.getString(FcuStringIds.core_try_again_button)
                    val message = activity.getString(FcuStringIds.empty)
                    IdealReadCardActivity.showErrorDialog(
                        activity,
                        "Tu lector no contiene la llave de Sodexo",
                        buttonText,
                        "mpos_generic_card",
                        message
                    )
                }
            }
            104 -> {
                // Codes 104 and 108 are handled the same way: they set hasNfcError and show the
                // cannot-process-NFC modal through runOnUiThread.
                hasNfcError = true
                val activity = getView() as IdealReadCardActivity?
                if (activity != null) {
                    val cantProcessNfcMessage =
                        activity.resources.getStringArray(FcuStringRes.mpos_fcu_cant_process_NFC)
                    val variation = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
                    activity.runOnUiThread {
                        activity.showErrorModal(cantProcessNfcMessage, "mpp_tarjeta_error_nfc", variation)
                    }
                }
            }
            105 -> {
                val activity = getView() as IdealReadCardActivity?
                if (activity != null) {
                    val amountExceededMessage =
                        activity.resources.getStringArray(FcuStringRes.mpos_fcu_show_NFC_allowed_amount_exceeded)
                    val variation = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
                    activity.runOnUiThread {
                        activity.showErrorModal(amountExceededMessage, "mpp_tarjeta_error_nfc", variation)
                    }
                }
            }
            106 -> {
                // hasNfcError is set for every reader except BBPOS_CHB28, including when no reader
                // or config is connected and poiType is null.
                val poiType = connectionInteractor.getConnectedReader()?.config?.poiType
                if (poiType != PoiType.BBPOS_CHB28) {
                    hasNfcError = true
                }
                val activity = getView() as IdealReadCardActivity?
                if (activity != null) {
                    val title = activity.getString(FcuStringIds.point_nfc_could_not_read_card_title)
                    val retry = activity.getString(FcuStringIds.core_retry)
                    val message = activity.getString(FcuStringIds.point_nfc_could_not_read_card_error_message)
                    val variation = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
                    val presenter = activity.presenter
                    // Refreshes the reader name and read mode on the view before the
                    // could-not-read modal appears.
                    presenter.getView()?.updateReaderInfo(
                        presenter.connectionInteractor.deviceName,
                        presenter.getCardReadMode()
                    )
                    // Built in title, message, button-text order for showErrorModal.
                    val couldNotReadMessage = arrayOf(title, message, retry)
                    activity.runOnUiThread {
                        activity.showErrorModal(couldNotReadMessage, "mpp_tarjeta_error_nfc", variation)
                    }
                }
            }
            107 -> {
                val activity = getView() as IdealReadCardActivity?
                if (activity != null) {
                    val approbationMessage =
                        activity.resources.getStringArray(
                            FcuStringRes.mpos_fcu_show_NFC_external_approbation_required
                        )
                    IdealReadCardActivity.updateAndPostStatus(activity, approbationMessage, "mpos_celu")
                }
            }
            108 -> {
                hasNfcError = true
                val activity = getView() as IdealReadCardActivity?
                if (activity != null) {
                    val cantProcessNfcMessage =
                        activity.resources.getStringArray(FcuStringRes.mpos_fcu_cant_process_NFC)
                    val variation = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
                    activity.runOnUiThread {
                        activity.showErrorModal(cantProcessNfcMessage, "mpp_tarjeta_error_nfc", variation)
                    }
                }
            }
            109 -> {
                val activity = getView() as IdealReadCardActivity?
                if (activity != null) {
                    val multipleCardReadMessage =
                        activity.resources.getStringArray(FcuStringRes.mpos_fcu_multiple_cards_detected)
                    // Codes 109 and 112 post the same multiple-cards status.
                    IdealReadCardActivity.updateAndPostStatus(activity, multipleCardReadMessage, "mpos_double_card")
                }
            }
            111 -> {
                // Tags the read as chip plus NFC and tracks a multiple-contactless decline on both
                // presenters. It then shows a modal whose retry passes true to onTryAgainClicked.
                setReadingTag(TagEnum.CHIP_NFC)
                val declineReason = DeclineReason.Offline.ReadCard.MultipleContactlessDecline
                trackReadError("process_payment_error", declineReason)
                val activity = getView() as IdealReadCardActivity?
                if (activity != null) {
                    MposLogger.logVerbose()
                    activity.presenter.trackReadError("process_payment_error", declineReason)
                    val title = activity.getString(FcuStringIds.point_nfc_could_not_process_payment_title)
                    val message = activity.getString(FcuStringIds.point_nfc_could_not_process_payment_message)
                    val content = DialogConfigContent(title, message, "mpp_tarjeta_error_nfc")

                    val tryAgain = activity.getString(FcuStringIds.core_try_again_button)
                    val tryAgainClickAction = {
                        activity.onTryAgainClicked("=====Try to read again", true)
                    }
                    val buttons = listOf(
                        ButtonModalDialogConfig(
                            text = tryAgain,
                            onClick = tryAgainClickAction,
                            buttonType = "primary_button"
                        )
                    )
                    val contents = listOf(content)

                    val dialogConfig = ModalODRDialogConfig(
                        contents,
                        buttons,
                        variation = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
                    )

                    activity.showODRModal(dialogConfig)
                }
            }
            112 -> {
                val activity = getView() as IdealReadCardActivity?
                if (activity != null) {
                    val multipleCardReadMessage =
                        activity.resources.getStringArray(FcuStringRes.mpos_fcu_multiple_cards_detected)
                    IdealReadCardActivity.updateAndPostStatus(activity, multipleCardReadMessage, "mpos_double_card")
                }
            }
            114 -> {
                hasNfcError = true
                // Sets hasNfcError before asking the view for the chip-only message.
                runView { it.showOnlyChipMessage() }
            }

            else -> showError(event, flow)
        }
    }

    /**
     * Builds the error model from the event and card type via C4.d and ServiceLocator, marks it as
     * a generic reading decline, and shows it through flowManager unless removed_card is set. That
     * preference is cleared afterwards in every case, so it suppresses only one error. With the
     * flag true, this call shows nothing and the next call shows its error.
     */
    fun showError(event: Int, flow: CardType?) {
        val errorParams = C4.d(event, flow)
        val errorModel = ServiceLocator.resolveWithParams(
            CardErrorMessages::class.java, errorParams
        ).viewErrorModel
        errorModel.offlineDeclineType = DeclineReason.Offline.ReadCard.GenericReadingDecline.value
        // Assumes paymentRepository is a PaymentRepositoryImpl with a preferences data source;
        // otherwise these casts throw ClassCastException.
        val preferenceDataSource =
            (paymentRepository as PaymentRepositoryImpl).dataSource as PreferencesDataSourceImpl
        if (!preferenceDataSource.getBoolean("removed_card", false)) {
            flowManager.showError(errorModel, isIntegrationFlow())
        }
        preferenceDataSource.putBoolean("removed_card", false)
    }

    /**
     * super.detachView runs inside a coroutine on scope, so this returns before the superclass
     * detach finishes.
     */
    override fun detachView(isFinishing: Boolean) {
        scope.launch { super.detachView(isFinishing) }
    }

    companion object {

        /**
         * Battery thresholds on the same scale as updateBatteryStatus's argument. At or below 0.05
         * is critical, at or below 0.15 is low, and charging is flagged strictly between 0.15 and
         * 0.5.
         */
        private const val CLOSE_TO_DEVELOP_BATTERY = 0.05f
        private const val MINIMUM_REQUIRED_BATTERY = 0.15f
        private const val DEFAULT_BATTERY_LEVEL = 0.5f
    }
}
