/*
 * Turns callbacks from a card reader into numbered messages sent through
 * POSConnectionBinder.sendMessage. Chip reads arrive as a hex TLV string and stripe reads as a
 * string map. Both are repacked into ChipReadData or ReaderProfile, with the device name taken
 * from the binder. Some callbacks act on the binder's POS device instead of sending a message.
 * These include starting a session, re-enabling the device and notifying it with the session id.
 * Several callbacks only log or do nothing.
 */
package com.mercadopago.mpos.fcu.features.cardreader.controller.listeners

import com.bbpos.bbdevice.BBDeviceController
import com.mercadopago.entities_fcu.HexUtils
import com.mercadopago.entities_fcu.tlv.TlvReader
import com.mercadopago.mpos.fcu.services.POSConnectionBinder
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.point.pos.PosEventListener
import com.mercadopago.point.pos.data.ChipReadData
import com.mercadopago.point.pos.data.ReaderProfile
import com.mercadopago.point.pos.reader.ReadingMethod
import com.mercadopago.point.pos.tlv.TlvParser
import com.mercadopago.point.pos.utils.PinValidation
import com.mercadopago.point.sdk.pax.protocol.responses.OL2Response

class PosEventForwarder(posConnectionServiceBinder: POSConnectionBinder) : PosEventListener {
    /**
     * The only state is the binder, used for messages, the device name, the session id and the POS
     * device.
     */
    private val state = posConnectionServiceBinder

    override fun onBadSwipe() {
        state.sendMessage(
            11,
            102
        )
    }

    override fun onBatteryLow(batteryStatus: Any) {
        MposLogger.instance.logVerbose()
        // Only the CRITICALLY_LOW status gives error 89. Any other status, including an unknown
        // value, gives 90.
        if (batteryStatus == BBDeviceController.BatteryStatus.CRITICALLY_LOW)
            state.sendMessage(
                11,
                89
            )
        else
            state.sendMessage(11, 90)
    }

    override fun onChipRead(data: Any) {
        val payload = data as String
        // The hex payload is decoded to bytes and parsed into a map from tag to value. Tags the
        // card did not send read back as null in the constructor below.
        val tempChipData: MutableMap<String, String?> = TlvParser.parse(HexUtils.fromHex(payload))
        // The third argument is the payload filtered down to the listed tags and re-encoded as
        // hex. If filtering throws, only an info log is written and null is passed, so the read is
        // still forwarded. The !! makes the read throw if isSupportedCard returns null. A null or
        // empty 5F20 passes unchanged; otherwise its hex is turned into text. The reading method
        // is NFC_CHIP only when tag 9F39 is exactly "07", and CHIP otherwise, including when the
        // tag is missing.
        val chipData = ChipReadData(
            tempChipData["5F34"],
            tempChipData["5F30"],
            listOf("4F", "50", "82", "84", "8E", "95", "9A", "9B", "9C", "5F20", "5F24", "5F25", "5F2A", "5F30", "5F34", "9F01", "9F02", "9F03", "9F06", "9F07", "9F09", "9F0D", "9F0E", "9F0F", "9F10", "9F12", "9F16", "9F1A", "9F1C", "9F1E", "9F1F", "9F26", "9F27", "9F33", "9F34", "9F35", "9F36", "9F37", "9F39", "9F41", "9F45", "9F4E").run {
                try {
                    TlvReader.reader.getInstance()
                    HexUtils.toHex(TlvReader.filterTags(payload, this))
                } catch (ex: Exception) {
                    MposLogger.instance.logIfInfoEnabled()
                    null
                }
            },
            tempChipData["C8"],
            tempChipData["C7"],
            null,
            null,
            PinValidation.isSupportedCard(tempChipData["9F34"], true)!!,
            if (tempChipData["5F20"].isNullOrEmpty()) tempChipData["5F20"] else HexUtils.hexToString(tempChipData["5F20"]),
            null,
            PinValidation.getPinStatus(tempChipData["9F34"]),
            null,
            state.getDeviceName(),
            null,
            if ("07" == tempChipData["9F39"]) ReadingMethod.NFC_CHIP else ReadingMethod.CHIP
        )

        state.sendMessage(14, chipData)
    }

    override fun onDeviceConnected(name: String) {
        MposLogger.instance.logVerbose()
        state.sendMessage(2, name)
    }

    override fun onDeviceConnecting(name: String) {
        state.sendMessage(1, name)
    }

    override fun onDeviceConnectionError() {
        state.sendMessage(3)
    }

    override fun onDeviceDisconnectOTA() {
    }

    override fun onDeviceDisconnected(device: Any?) {
        MposLogger.instance.logVerbose()
        state.sendMessage(4, device)
    }

    override fun onDevicesDiscovered() {
        state.sendMessage(10)
    }

    override fun onError(i: Int) {
        state.sendMessage(11, i)
    }

    override fun onEventTriggered(eventCode: Int, vararg args: Any?) {
        // The event code and arguments are ignored. Every trigger notifies the device with
        // "CMD_SET_AMOUNT" and the current session id.
        val dataObject = state.sessionId
        MposLogger.instance.logVerbose()
        state
            .getPosDevice()
            ?.notify("CMD_SET_AMOUNT", dataObject)
    }

    override fun onMagneticStripeRead(data: Any) {
        // The map values are read by key, and a missing key yields null.
        val _data = data as MutableMap<String, String>
        MposLogger.instance.logVerbose()
        // Kotlin's String?.toBoolean gives true only for "true" in any letter case, so a missing
        // flag means not a fallback.
        val isFallback: Boolean = _data["IS_FALLBACK"].toBoolean()
        val encServiceCode: String? = _data["serviceCode"]
        val track1: String? = _data["encTrack1"].takeIf { !it.isNullOrBlank() }
        val track2: String? = (_data["encTrack2"])
        val ksn: String? = (_data["ksn"])

        // Track 2 is required, but track 1 is optional. Error 102 with "missing_track_2" is sent
        // only when track 2 is null or empty. A blank track 1 becomes null.
        if (track2.isNullOrEmpty()) {
            state.sendMessage(
                12,
                102,
                hashMapOf("error_message" to "missing_track_2")
            )
            return
        }
        // The sixth and eighth arguments stay null and the seventh is true, unlike
        // PointEventForwarder, which passes the PAN, false and the masked PAN.
        state.sendMessage(
            13,
            ReaderProfile(
                encServiceCode,
                track1,
                track2,
                isFallback,
                ksn,
                null,
                true,
                null,
                state.getDeviceName()
            )
        )
    }

    override fun onNoCard() {
        state.sendMessage(
            11,
            101
        )
    }

    override fun onNoPinInserted() {
        state.sendMessage(16)
    }

    override fun onPinInSwipe(pinBlock: Any?) {
        MposLogger.instance.logVerbose()
    }

    override fun onRequestFinalConfirm() {
        MposLogger.instance.logVerbose()
        // Answers the final-confirm request by starting a session on the device, if one exists,
        // and sends no message.
        state
            .getPosDevice()
            ?.startSession()
    }

    override fun onReturnTransactionResult(
        success: Boolean,
        decision: String?,
        scriptResult: String?
    ) {
        MposLogger.instance.logVerbose()
        // The device is re-enabled before the result is sent. The script result is dropped, and
        // the success flag is negated as in PointEventForwarder.
        state
            .getPosDevice()
            ?.setEnabled(true)
        state.sendMessage(
            17,
            !success,
            decision,
            null
        )
    }

    override fun onSelectApplicationRequest(applications: MutableList<*>?) {
        MposLogger.instance.logMessage("onSelectApplicationRequest")
        // The application list is forwarded as is, including null.
        state.sendMessage(6, applications)
    }

    override fun onUseIccCardInstead() {
        MposLogger.instance.logVerbose()
    }

    override fun onUserCancelledTransaction() {
        MposLogger.instance.logVerbose()
    }

    override fun onWaitingForCard() {
        MposLogger.instance.logVerbose()
        state.sendMessage(5)
    }

    override fun onError(eventCode: Int, errorData: MutableMap<*, *>) {
        state.sendMessage(
            12,
            eventCode,
            errorData
        )
    }

    override fun onRequestFinalConfirmResponse(dataObject: Any?) {
        //no action
    }

    override fun onDeviceLocked(ol2Response: OL2Response) {

    }

    override fun onDeviceUnLocked() {

    }

    override fun onICCInserted() {

    }

    override fun onLoadingAidCapk() {

    }
}
