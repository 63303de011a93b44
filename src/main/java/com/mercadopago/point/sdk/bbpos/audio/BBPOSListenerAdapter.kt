/*
 * Turns device controller callbacks into PosEventListener events and drives the reader setup
 * sequence through the shared session. An audio plug-in either starts auto-configuration or asks
 * for device info. A finished auto-configuration is saved to default shared preferences and then
 * asks for device info. The device info reply builds the session's ReaderInfo and reports the
 * device as connected. The terminal-setting result starts either an EMV flow or a swipe-only card
 * check. The session must be assigned before any callback runs. cardRemoved and batchData carry
 * state from one transaction callback to the next, and most forwarding callbacks do nothing once
 * session.isStopped is set.
 */
package com.mercadopago.point.sdk.bbpos.audio

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.preference.PreferenceManager
import com.bbpos.bbdevice.BBDeviceController
import com.bbpos.bbdevice.r
import com.bbpos.bbdevice.v
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.logging.Log
import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog
import com.mercadopago.point.pos.PosEventListener
import com.mercadopago.point.pos.PosSessionController
import com.mercadopago.point.pos.data.AppId
import com.mercadopago.point.pos.reader.ReaderInfo
import com.mercadopago.point.pos.reader.ReadingMethod
import com.mercadopago.point.pos.utils.BluetoothScanner
import com.mercadopago.point.sdk.bbpos.bluetooth.BbposBluetoothAdapter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Hashtable
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds no connection of its own: every device action goes through session, which several
 * callbacks also cast to AbstractBbposAudioReader, so the assigned object has to be of that type
 * too.
 */
class BBPOSListenerAdapter(
    val listener: PosEventListener,
    val context: Context
) : r {
    /**
     * Set only by onReturnTransactionResult, true for ICC_CARD_REMOVED, and reset by
     * onRequestOnlineProcess; onEnterStandbyMode reads it to decide whether to report a failed
     * transaction.
     */
    var cardRemoved: Boolean? = false
    /**
     * Only onReturnBatchData assigns this, so the value stays across transactions until the next
     * batch overwrites it; both transaction-result paths pass it on.
     */
    var batchData: String? = null
    /**
     * Must be assigned from outside before the first callback; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var session: BbposBluetoothAdapter

    override fun onAudioAutoConfigProgressUpdate(p0: Double) {
        PosReadersLog.instance.logDebug()
    }

    override fun onWaitingForCard(p0: BBDeviceController.CheckCardMode?) {
        // Dropping the event once the session is stopped keeps a finished session from getting
        // late reader events; the same guard appears in most forwarding callbacks below.
        if (session.isStopped) return
        listener.onWaitingForCard()
    }

    override fun onReturnReversalData(p0: String?) {
        PosReadersLog.instance.logInfo("onReturnReversalData")
    }

    override fun onReturnBarcode(p0: String?) {
    }

    /**
     * Maps the card-check outcome to one listener call, and for a swipe it tags the decoded data
     * with IS_FALLBACK before passing it on.
     */
    override fun onReturnCheckCardResult(
        checkCardResult: BBDeviceController.CheckCardResult?,
        decodeData: Hashtable<String, Any>?
    ) {
        if (session.isStopped) return
        when (checkCardResult) {
            BBDeviceController.CheckCardResult.NO_CARD -> listener.onNoCard()
            BBDeviceController.CheckCardResult.USE_ICC_CARD -> {
                PosReadersLog.instance.logDebug()
                listener.onUseIccCardInstead()
                PosReadersLog.instance.logDebug()
            }
            BBDeviceController.CheckCardResult.MSR -> {
                PosReadersLog.instance.logDebug()
                // decodeData is assumed non-null for MSR, and `!!` throws if the controller sends
                // null here.
                val cardType = decodeData!!["serviceCode"] as String?
                if (!cardType.isNullOrEmpty()) {
                    // Only the first character of the service code is checked, so a code "201" is
                    // tagged as fallback if and only if the set contains "2".
                    if (PosSessionController.ALLOWED_TRANSACTION_TYPES.contains(cardType.substring(0, 1))) {
                        val chipSupported2 =
                            (session as AbstractBbposAudioReader).isChipSupported2()
                        // When the reader reports chip support but deviceReady is false, error 91
                        // replaces the swipe event and onMagneticStripeRead is not called.
                        if (chipSupported2) {
                            if (!(session as AbstractBbposAudioReader).deviceReady) {
                                listener.onError(91)
                                return
                            }
                        }
                        // IS_FALLBACK is written into the controller's own table, which is then
                        // handed to the listener; a missing or empty service code leaves the key
                        // absent.
                        decodeData["IS_FALLBACK"] = "true"
                    } else {
                        decodeData["IS_FALLBACK"] = "false"
                    }
                }
                listener.onMagneticStripeRead(decodeData)
            }

            BBDeviceController.CheckCardResult.INSERTED_CARD -> {
                PosReadersLog.instance.logDebug()
                PosReadersLog.instance.logDebug()
                listener.onICCInserted()
            }
            BBDeviceController.CheckCardResult.BAD_SWIPE -> {
                PosReadersLog.instance.logDebug()
                listener.onBadSwipe()
            }
            BBDeviceController.CheckCardResult.NOT_ICC -> {
                PosReadersLog.instance.logDebug()
                listener.onError(98)
            }
            else -> {
                // NO-OP
            }
        }
    }

    override fun onReturnApduResult(p0: Boolean, p1: Hashtable<*, *>?) {
        PosReadersLog.instance.logInfo("onReturnApduResult")
    }

    override fun onWaitingReprintOrPrintNext() {
    }

    override fun onReturnPowerOffIccResult(p0: Boolean) {
        PosReadersLog.instance.logDebug()
    }

    override fun onAudioDeviceUnplugged() {
        if (session.isStopped) return
        // An unplugged audio device is reported as a disconnect with no device argument.
        listener.onDeviceDisconnected(null)
    }

    override fun onBTReturnScanResults(p0: MutableList<BluetoothDevice>?) {
    }

    override fun onReturnPowerOnIccResult(p0: Boolean, p1: String?, p2: String?, p3: Int) {
        PosReadersLog.instance.logDebug()
    }

    override fun onReturnDeviceInfo(deviceInfoData: Hashtable<String, Any>?) {
        // Cleared before the stopped check, so a device-info reply always ends the window in which
        // onError ignores DEVICE_BUSY; onBTConnected opens that window.
        session.isConfigured = false
        if (session.isStopped) return
        val deviceName =
            AbstractBbposAudioReader.buildDeviceName(deviceInfoData!!)
        // A missing serial becomes "UNKNOWN", while missing firmware and setting versions stay
        // null.
        val serialNumber =
            if (deviceInfoData.containsKey("serialNumber")) deviceInfoData["serialNumber"] as String? else "UNKNOWN"
        val firmwareVersion =
            if (deviceInfoData.containsKey("firmwareVersion")) deviceInfoData["firmwareVersion"] as String? else null
        val deviceSettingVersion =
            if (deviceInfoData.containsKey("deviceSettingVersion")) deviceInfoData["deviceSettingVersion"] as String? else null
        // The percentage is required as a String and scaled to a fraction, e.g. "85" gives 0.85; a
        // missing key or a non-numeric value throws.
        val batteryPercentage =
            (deviceInfoData["batteryPercentage"] as String).toFloat() / 100f
        val supportedReadingMethods = LinkedList<ReadingMethod>()
        // parseBoolean accepts "true" in any letter case, and anything else, including null,
        // counts as false.
        if (deviceInfoData.containsKey("isSupportedNfc") &&
            java.lang.Boolean.parseBoolean(deviceInfoData["isSupportedNfc"] as String?)
        ) {
            // Methods are added in a fixed order, NFC_CHIP, NFC_SWIPE, CHIP, then SWIPE, so a
            // reader with NFC, chip and swipe yields all four in that order.
            supportedReadingMethods.add(ReadingMethod.NFC_CHIP)
            supportedReadingMethods.add(ReadingMethod.NFC_SWIPE)
        }
        // Chip and swipe support come from the reader's stored config, not from the device info,
        // and a null reader or config adds neither.
        if (session.reader?.config?.isChipSupported == true) {
            supportedReadingMethods.add(ReadingMethod.CHIP)
        }
        if (session.reader?.config?.isSwipeSupported == true) {
            supportedReadingMethods.add(ReadingMethod.SWIPE)
        }
        (session as AbstractBbposAudioReader).readerInfo = ReaderInfo(
            deviceName, serialNumber, null, firmwareVersion,
            deviceSettingVersion, supportedReadingMethods, batteryPercentage
        )
        // The bID value may be absent, in which case null is passed on.
        AbstractBbposAudioReader.setReaderBid(
            session.reader,
            deviceInfoData["bID"] as String?
        )
        // The connected event reports session.deviceName, not the name just built from the device
        // info.
        val deviceName2 = session.deviceName
        listener.onDeviceConnected(deviceName2)
    }

    override fun onReturnTransactionResult(transactionResult: BBDeviceController.TransactionResult) {
        transactionResult.name
        PosReadersLog.instance.logDebug()
        // Recorded before the stopped check so that onEnterStandbyMode still sees the removal even
        // after the session stops.
        cardRemoved = BBDeviceController.TransactionResult.ICC_CARD_REMOVED == transactionResult
        if (session.isStopped) return
        // Three results become error codes; every other result is reported as a transaction
        // result, successful only for APPROVED, with whatever batchData was last received.
        when (transactionResult) {
            BBDeviceController.TransactionResult.TERMINATED -> listener.onError(88)
            BBDeviceController.TransactionResult.TIMEOUT -> listener.onError(101)
            BBDeviceController.TransactionResult.ICC_CARD_REMOVED -> listener.onError(113)
            else -> listener.onReturnTransactionResult(
                transactionResult == BBDeviceController.TransactionResult.APPROVED, batchData, null
            )
        }
    }

    override fun onAudioDevicePlugged() {
        if (session.isStopped) return
        val audioReaderSession: AbstractBbposAudioReader = session as BbposAudioReader
        // Auto-configuration already counts as applied if either a stored configuration string or
        // the default-settings flag exists, both written by onAudioAutoConfigCompleted.
        val configApplied = PreferenceManager.getDefaultSharedPreferences(audioReaderSession.context).getString("autoconfig", null) != null
        val contextDefaultApplied = PreferenceManager.getDefaultSharedPreferences(audioReaderSession.context).getBoolean("autoconfig_default_flag", false);
        if (!configApplied && !contextDefaultApplied) {
            PosReadersLog.instance.logInfo("startConfig")
            // Setting the flag before starting makes onError ignore every controller error until
            // onAudioAutoConfigCompleted or onAudioAutoConfigError clears it.
            audioReaderSession.isAutoConfigActive = true
            audioReaderSession.controller.startAudioAutoConfig()
        } else {
            audioReaderSession.controller.getDeviceInfo()
        }
    }

    override fun onDeviceDisplayingPrompt() {
    }

    override fun onReturnNfcDetectCardResult(
        nfcDetectCardResult: BBDeviceController.NfcDetectCardResult?,
        hashtable: Hashtable<*, *>?
    ) {
        PosReadersLog.instance.logDebug()
    }

    override fun onRequestDisplayAsterisk(p0: Int) {
        PosReadersLog.instance.logDebug()
    }

    /**
     * Builds the card-read parameters and starts either a full EMV flow or a swipe-only check,
     * depending on what the reader supports.
     */
    override fun onReturnUpdateTerminalSettingResult(updateTerminalSettingResult: BBDeviceController.TerminalSettingStatus?) {
        val cardMode: BBDeviceController.CheckCardMode
        val param = Hashtable<String, Any>()
        // The same 30-second value is used for the card check and, on the EMV path, for amount
        // entry and application selection; online processing and final confirmation get 300.
        val timeout = 30
        param["checkCardTimeout"] = timeout
        val audioReaderSession = session as AbstractBbposAudioReader
        val reader = audioReaderSession.reader
        // A country matching SiteId.MLM forces the EMV path even when there is no reader or no
        // chip or NFC support.
        val newContactlessMLBBPartnerOnboarding =
            SiteId.MLM.toString().equals(audioReaderSession.country, ignoreCase = true)
        // Chip counts only if both the config allows it and the session reports hasChip.
        val isChipSupported =
            reader?.config?.isChipSupported == true && audioReaderSession.hasChip
        // NFC counts only if both the config allows it and the device info already read says so;
        // before onReturnDeviceInfo, readerInfo is null and this is false.
        val isNfcSupported =
            reader?.config?.isNfcSupported == true && audioReaderSession.readerInfo?.isNfcSupported == true
        if ((reader != null && (isChipSupported || isNfcSupported)) || newContactlessMLBBPartnerOnboarding) {
            val date = Calendar.getInstance().time
            // The pattern gives twelve digits: two each for year, month, day, hour, minute and
            // second.
            val currentSDF = SimpleDateFormat("yyMMddHHmmss")
            val terminalTime = currentSDF.format(date)
            param["setAmountTimeout"] = timeout
            param["selectApplicationTimeout"] = timeout
            param["onlineProcessTimeout"] = 300
            param["finalConfirmTimeout"] = 300
            param["terminalTime"] = terminalTime
            // The mode is picked from the config flags alone, in the order swipe, chip, NFC; for
            // example swipe and NFC without chip gives SWIPE_OR_TAP, and no method at all, or no
            // reader, falls back to SWIPE_OR_INSERT.
            cardMode = if (reader == null) {
                BBDeviceController.CheckCardMode.SWIPE_OR_INSERT
            } else if (reader.config.isSwipeSupported) {
                if (reader.config.isChipSupported) {
                    when (reader.config.isNfcSupported) {
                        true -> BBDeviceController.CheckCardMode.SWIPE_OR_INSERT_OR_TAP
                        else -> BBDeviceController.CheckCardMode.SWIPE_OR_INSERT
                    }
                } else {
                    when (reader.config.isNfcSupported) {
                        true -> BBDeviceController.CheckCardMode.SWIPE_OR_TAP
                        else -> BBDeviceController.CheckCardMode.SWIPE
                    }
                }
            } else {
                if (reader.config.isChipSupported) {
                    when (reader.config.isNfcSupported) {
                        true -> BBDeviceController.CheckCardMode.INSERT_OR_TAP
                        else -> BBDeviceController.CheckCardMode.INSERT
                    }
                } else {
                    when (reader.config.isNfcSupported) {
                        true -> BBDeviceController.CheckCardMode.TAP
                        else -> BBDeviceController.CheckCardMode.SWIPE_OR_INSERT
                    }
                }
            }
            param["checkCardMode"] = cardMode
            PosReadersLog.instance.logDebug()
            audioReaderSession.controller.startEmv(param)
        } else {
            // Without chip or NFC support, only a swipe is requested through checkCard, and no EMV
            // timeouts or terminal time are sent.
            cardMode = BBDeviceController.CheckCardMode.SWIPE
            param["checkCardMode"] = cardMode
            audioReaderSession.controller.checkCard(param)
        }
    }

    override fun onBatteryLow(p0: BBDeviceController.BatteryStatus?) {
        if (session.isStopped) return
        listener.onBatteryLow(p0)
    }

    override fun onHardwareFunctionalTestResult(p0: Int, p1: Int, p2: String?) {
    }

    /**
     * The checks run in order. Auto-configuration silences everything. DEVICE_BUSY is ignored
     * while isConfigured is set and is otherwise treated as a communication issue. A stopped
     * session silences the rest.
     */
    override fun onError(error: BBDeviceController.Error?, message: String?) {
        val audioReaderSession = session as AbstractBbposAudioReader
        if (audioReaderSession.isAutoConfigActive) return
        var audioCommunicationIssue =
            error == BBDeviceController.Error.FAIL_TO_START_AUDIO || error === BBDeviceController.Error.COMM_ERROR || error === BBDeviceController.Error.COMM_LINK_UNINITIALIZED
        if (error === BBDeviceController.Error.DEVICE_BUSY) {
            if (audioReaderSession.isConfigured) return
            audioCommunicationIssue = true
        }
        if (audioReaderSession.isStopped) return
        when {
            // This branch comes before the communication-issue branch, so FAIL_TO_START_AUDIO is
            // never reported even though it also sets audioCommunicationIssue.
            error === BBDeviceController.Error.FAIL_TO_START_AUDIO -> return
            error === BBDeviceController.Error.FAIL_TO_START_BT -> listener.onDeviceConnectionError()
            audioCommunicationIssue -> listener.onError(92)
            error === BBDeviceController.Error.AUDIO_PERMISSION_DENIED -> listener.onError(86)
            error === BBDeviceController.Error.BLUETOOTH_PERMISSION_DENIED -> listener.onError(96)
            error === BBDeviceController.Error.INVALID_FUNCTION_IN_CURRENT_CONNECTION_MODE ->
                Log.info("BBPOSListenerAdapter", "onError: $message")

            else -> {
                // Every unmatched error goes out as code 99, with the enum name in error_message,
                // e.g. "listener_error_default TIMEOUT".
                val extraInfo: MutableMap<String, Any> = ConcurrentHashMap()
                extraInfo["error_message"] = "listener_error_default $error"
                listener.onError(99, extraInfo)
            }
        }
    }

    override fun onPowerButtonPressed() {
        PosReadersLog.instance.logDebug()
    }

    override fun onDeviceResetAlert(p0: Int) {
    }

    override fun onRequestDisplayText(p0: BBDeviceController.DisplayText?, p1: String?) {
        PosReadersLog.instance.logDebug()
        val audioReaderSession = session as AbstractBbposAudioReader
        // Cases are ordinals of BBDeviceController.DisplayText
        when (p0!!.ordinal) {
            6, 20 -> {
                // The same check as the swipe path: code 91 only when the reader reports chip
                // support but deviceReady is false.
                if (audioReaderSession.isChipSupported2()) {
                    if (!audioReaderSession.deviceReady) {
                        listener.onError(91)
                    }
                }
            }
            30, 33, 11 -> listener.onError(98)
            12 -> listener.onBadSwipe()
            32 -> {
                val readerInfo = audioReaderSession.readerInfo
                // These two prompts produce an error only when the device info reported NFC
                // support; otherwise they are ignored.
                if (readerInfo != null && readerInfo.isNfcSupported) {
                    listener.onError(106)
                }
            }
            24 -> {
                val readerInfo = audioReaderSession.readerInfo
                if (readerInfo != null && readerInfo.isNfcSupported) {
                    listener.onError(109)
                }
            }
            36 -> listener.onError(105)
            27 -> listener.onError(107)
            else -> {
                // NO-OP
            }
        }
    }

    override fun onEnterStandbyMode() {
        PosReadersLog.instance.logDebug()
        // A removed card with no online processing since then is reported here as an unsuccessful
        // transaction.
        if (cardRemoved == true) {
            listener.onReturnTransactionResult(false, batchData, null)
        }
    }

    override fun onReturnDisableAccountSelectionResult(p0: Boolean) {
    }

    override fun onReturnControlLEDResult(p0: Boolean, p1: String?) {
    }

    override fun onAudioAutoConfigError(error: BBDeviceController.AudioAutoConfigError?) {
        val audioReaderSession = session as AbstractBbposAudioReader
        // Only acts while auto-configuration is running. Clearing the flag before the stopped
        // check means later errors are no longer suppressed, even for a stopped session.
        if (audioReaderSession.isAutoConfigActive) {
            audioReaderSession.isAutoConfigActive = false
            if (audioReaderSession.isStopped) return
            listener.onError(92)
        }
    }

    override fun onReturnVasResult(p0: BBDeviceController.VASResult?, p1: Hashtable<*, *>?) {
    }

    override fun onPowerDown() {
        PosReadersLog.instance.logDebug()
    }

    override fun onReturnReadAIDResult(p0: Hashtable<*, *>?) {
        PosReadersLog.instance.logInfo("onReturnReadAIDResult")
    }

    override fun onReturnSetPinPadButtonsResult(p0: Boolean) {
    }

    override fun onReturnSetPinPadOrientationResult(p0: Boolean) {
    }

    override fun onRequestTerminalTime() {
        PosReadersLog.instance.logDebug()
        val date = Calendar.getInstance().time
        val currentSDF = SimpleDateFormat("yyMMddHHmmss")
        val currentDateandTime = currentSDF.format(date)
    }

    override fun onReturnEnableInputAmountResult(p0: Boolean) {
        PosReadersLog.instance.logInfo("onReturnEnableInputAmountResult")
    }

    override fun onReturnUpdateTerminalSettingsResult(p0: Hashtable<*, *>?) {
    }

    override fun onReturnEmvCardDataResult(emvCardDataResult: Boolean, p1: String?) {
        PosReadersLog.instance.logDebug()
    }

    override fun onReturnUpdateGprsSettingsResult(p0: Boolean, p1: Hashtable<*, *>?) {
        PosReadersLog.instance.logInfo("onReturnUpdateGprsSettingsResult")
    }

    override fun onReturnNfcDataExchangeResult(p0: Boolean, p1: Hashtable<*, *>?) {
        PosReadersLog.instance.logDebug()
    }

    override fun onReturnPinEntryResult(
        pinEntryResult: BBDeviceController.PinEntryResult?,
        hashtable: Hashtable<*, *>?
    ) {
        PosReadersLog.instance.logInfo("onReturnPinEntryResult")
    }

    override fun onReturnEncryptPinResult(p0: Boolean, p1: Hashtable<*, *>?) {
        PosReadersLog.instance.logInfo("onReturnEncryptPinResult")
    }

    override fun onReturnUpdateWiFiSettingsResult(p0: Boolean, p1: Hashtable<*, *>?) {
        PosReadersLog.instance.logInfo("onReturnUpdateWiFiSettingsResult")
    }

    override fun onRequestFinalConfirm() {
        if (session.isStopped) return
        listener.onRequestFinalConfirm()
    }

    override fun onReturnInjectSessionKeyResult(p0: Boolean, p1: Hashtable<*, *>?) {
    }

    override fun onReturnCancelCheckCardResult(p0: Boolean) {
        PosReadersLog.instance.logDebug()
    }

    override fun onDeviceReset(p0: Boolean, p1: BBDeviceController.DeviceResetReason?) {
        PosReadersLog.instance.logDebug()
    }

    override fun onReturnPhoneNumber(
        phoneEntryResult: BBDeviceController.PhoneEntryResult?,
        p1: String?
    ) {
    }

    override fun onRequestSelectApplication(p0: ArrayList<*>) {
        // Each application keeps its position in the controller's list as its index, e.g. a second
        // entry gets index 1. A non-String element throws ClassCastException while looping.
        val appIds = ArrayList<AppId>()
        val p0WithType = p0 as ArrayList<String>
        var index = 0
        for (s: String in p0WithType) {
            appIds.add(AppId(s, index, null, AppId.AppIdDevice.BBPOS))
            index++
        }
        // The list is built even for a stopped session, but it is only delivered when the session
        // is still running.
        if (session.isStopped) return
        listener.onSelectApplicationRequest(appIds)
    }

    override fun onReturnAmountConfirmResult(p0: Boolean) {
        PosReadersLog.instance.logInfo("onReturnAmountConfirmResult")
    }

    override fun onNoAudioDeviceDetected() {
        PosReadersLog.instance.logDebug()
    }

    override fun onReturnBatchData(p0: String?) {
        PosReadersLog.instance.logInfo("onReturnBatchData")
        batchData = p0
    }

    override fun onRequestDisplayLEDIndicator(p0: BBDeviceController.ContactlessStatus?) {
        PosReadersLog.instance.logDebug()
    }

    override fun onReturnEnableAccountSelectionResult(p0: Boolean) {
        PosReadersLog.instance.logInfo("onReturnEnableAccountSelectionResult")
    }

    override fun onReturnCAPKDetail(p0: v?) {
        PosReadersLog.instance.logDebug()
    }

    /**
     * Writes the outcome so that onAudioDevicePlugged skips auto-configuration next time. Default
     * settings set only the flag, while a custom result stores its string, or removes the stored
     * one when the string is null.
     */
    override fun onAudioAutoConfigCompleted(isDefaultSettings: Boolean, p1: String?) {
        val spinSettingsEditor =
            PreferenceManager.getDefaultSharedPreferences(context).edit()
        if (isDefaultSettings) {
            spinSettingsEditor.putBoolean("autoconfig_default_flag", true)
        } else {
            if (p1 != null) {
                spinSettingsEditor.putString("autoconfig", p1)
            } else {
                spinSettingsEditor.remove("autoconfig")
            }
        }
        // commit writes synchronously, so the preferences are already updated when the next
        // plug-in event reads them.
        spinSettingsEditor.commit()
        val audioReaderSession = session as AbstractBbposAudioReader
        // Cleared before the stopped check so that onError stops ignoring errors even when the
        // session has ended.
        audioReaderSession.isAutoConfigActive = false
        if (audioReaderSession.isStopped) return
        audioReaderSession.controller.getDeviceInfo()
    }

    override fun onReturnReadDisplayStringResult(
        updateDisplayStringResult: Boolean,
        p1: Hashtable<*, *>?
    ) {
    }

    override fun onReturnEncryptDataResult(p0: Boolean, p1: Hashtable<*, *>?) {
        PosReadersLog.instance.logDebug()
    }

    override fun onDeviceHere(p0: Boolean) {
        PosReadersLog.instance.logDebug()
    }

    override fun onReturnUpdateCAPKResult(p0: Boolean) {
        PosReadersLog.instance.logDebug()
    }

    override fun onReturnAmount(p0: Hashtable<*, *>?) {
        PosReadersLog.instance.logInfo("onReturnAmount")
    }

    override fun onReturnCAPKLocation(p0: String?) {
        PosReadersLog.instance.logDebug()
    }

    override fun onReturnUpdateDisplaySettingsProgress(p0: Double) {
    }

    override fun onReturnAccountSelectionResult(p0: BBDeviceController.AccountSelectionResult?, p1: Int) {
        PosReadersLog.instance.logInfo("onReturnAccountSelectionResult")
    }

    override fun onReturnCAPKList(p0: MutableList<v>?) {
        PosReadersLog.instance.logDebug()
    }

    override fun onRequestSetAmount() {
        PosReadersLog.instance.logInfo("onRequestSetAmount")
        if (session.isStopped) return
        // Forwards the amount request as event 1.
        listener.onEventTriggered(1)
    }

    override fun onReturnEmvCardNumber(p0: Boolean, p1: String?) {
        PosReadersLog.instance.logInfo("onReturnEmvCardNumber")
    }

    override fun onRequestStartEmv() {
        PosReadersLog.instance.logDebug()
    }

    override fun onReturnPrintResult(p0: BBDeviceController.PrintResult?) {
        PosReadersLog.instance.logInfo("onReturnPrintResult")
    }

    override fun onRequestOtherAmount(p0: BBDeviceController.AmountInputType?) {
    }

    override fun onSerialConnected() {
    }

    override fun onReturnDisplayPromptResult(p0: BBDeviceController.DisplayPromptResult?) {
    }

    override fun onBarcodeReaderConnected() {
    }

    override fun onPowerDisconnected(p0: BBDeviceController.PowerSource?) {
    }

    override fun onSessionError(p0: BBDeviceController.SessionError?, p1: String?) {
        PosReadersLog.instance.logDebug()
    }

    override fun onRequestPrintData(p0: Int, p1: Boolean) {
        PosReadersLog.instance.logDebug()
    }

    override fun onReturnUpdateDisplaySettingsResult(p0: Boolean, p1: String?) {
    }

    override fun onRequestKeypadResponse() {
    }

    override fun onPrintDataCancelled() {
        PosReadersLog.instance.logDebug()
    }

    override fun onPrintDataEnd() {
        PosReadersLog.instance.logDebug()
    }

    override fun onUsbConnected() {
    }

    override fun onReturnDisableInputAmountResult(p0: Boolean) {
    }

    override fun onRequestClearDisplay() {
        PosReadersLog.instance.logDebug()
    }

    override fun onReturnReadDisplaySettingsResult(
        updateDisplaySettingsResult: Boolean,
        p1: Hashtable<*, *>?
    ) {
    }

    override fun onSessionInitialized() {
        PosReadersLog.instance.logDebug()
    }

    override fun onReturnRemoveCAPKResult(p0: Boolean) {
    }

    override fun onPowerConnected(
        p0: BBDeviceController.PowerSource?,
        p1: BBDeviceController.BatteryStatus?
    ) {
    }

    override fun onReturnEmvReport(p0: String?) {
        PosReadersLog.instance.logDebug()
    }

    override fun onReturnEmvReportList(p0: Hashtable<*, *>?) {
        PosReadersLog.instance.logDebug()
    }

    override fun onRequestPinEntry(p0: BBDeviceController.PinEntrySource?) {
        PosReadersLog.instance.logInfo("onRequestPinEntry")
    }

    override fun onRequestAmountConfirm(p0: Hashtable<*, *>?) {
    }

    override fun onUsbDisconnected() {
    }

    override fun onRequestSelectAccountType() {
    }

    override fun onReturnFunctionKey(p0: BBDeviceController.FunctionKey?) {
    }

    override fun onBTDisconnected() {
        // isReady makes the connection cleanup run once per connection, and it runs before the
        // stopped check, so a stopped session is still cleaned up.
        if (session.isReady) {
            session.isReady = false
            session.clearConnection(null)
        }
        if (session.isStopped) return
        val isBluetoothAdapterEnabled =
            (session.customBluetoothAdapter as BluetoothScanner).bluetoothAdapter.isEnabled
        if (!isBluetoothAdapterEnabled) {
            // With Bluetooth turned off, the listener gets error 96 and then the disconnect event,
            // in that order.
            listener.onError(96)
        }
        listener.onDeviceDisconnected(null)
    }

    override fun onBarcodeReaderDisconnected() {
    }

    override fun onSerialDisconnected() {
    }

    override fun onBTScanTimeout() {
    }

    override fun onRequestProduceAudioTone(p0: BBDeviceController.ContactlessStatusTone?) {
        PosReadersLog.instance.logDebug()
    }

    override fun onBTScanStopped() {
    }

    override fun onReturnReadWiFiSettingsResult(p0: Boolean, p1: Hashtable<*, *>?) {
        PosReadersLog.instance.logInfo("onReturnReadWiFiSettingsResult")
    }

    override fun onReturnUpdateDisplayStringResult(p0: Boolean, p1: String?) {
    }

    override fun onRequestOnlineProcess(tlv: String?) {
        // Resetting here stops a later standby from reporting a card-removed failure once online
        // processing has started.
        cardRemoved = false
        PosReadersLog.instance.logInfo("onChipRead")
        if (session.isStopped) return
        listener.onChipRead(tlv)
    }

    override fun onReturnUpdateAIDResult(p0: Hashtable<*, *>?) {
        PosReadersLog.instance.logInfo("onReturnUpdateAIDResult")
    }

    override fun onReturnReadTerminalSettingResult(p0: Hashtable<*, *>?) {
    }

    override fun onReturnReadGprsSettingsResult(p0: Boolean, p1: Hashtable<*, *>?) {
        PosReadersLog.instance.logInfo("onReturnReadGprsSettingsResult")
    }

    override fun onReturnDebugLog(decodeData: Hashtable<String, Any>?) {
        if (decodeData == null) return
        // Missing keys are shown as "-", so a table holding only "message" gives "[-][-] "
        // followed by that message.
        val function = if (decodeData.containsKey("function")) decodeData["function"].toString() else "-"
        val callback = if (decodeData.containsKey("callback")) decodeData["callback"].toString() else "-"
        val message = if (decodeData.containsKey("message")) decodeData["message"].toString() else "-"
        StringBuilder().append("[").append(function).append("][").append(callback).append("] ").append(message)
    }

    override fun onBTRequestPairing() {
    }

    override fun onBTConnected(p0: BluetoothDevice?) {
        PosReadersLog.instance.logDebug()
        // A callback without a device is ignored.
        if (null == p0) return
        if (!(session as AbstractBbposAudioReader).isStopped
            && (session as AbstractBbposAudioReader).shouldRequestDeviceInfo()
        ) {
            PosReadersLog.instance.logDebug()
            (session as AbstractBbposAudioReader).isConfigured = true
            (session as AbstractBbposAudioReader).controller.getDeviceInfo()
        }
    }
}
