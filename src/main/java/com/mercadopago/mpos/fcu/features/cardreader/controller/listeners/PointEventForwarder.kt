/*
 * Turns callbacks from the card reader and from a progress source into numbered messages sent
 * through POSConnectionBinder.sendMessage. Each message carries the callback's values as its
 * payload. Card reads arrive as CreditCardData and are repacked into ChipReadData for chip reads
 * or ReaderProfile for stripe reads. Before a successful read is sent, the reader name is set on
 * the binder's POS device. The class keeps no state of its own beyond the binder, and some
 * callbacks are left empty.
 */
package com.mercadopago.mpos.fcu.features.cardreader.controller.listeners

import com.mercadopago.mpos.fcu.services.POSConnectionBinder
import com.mercadopago.point.PointProgressListener
import com.mercadopago.point.pos.PosEventListener
import com.mercadopago.point.pos.data.ChipReadData
import com.mercadopago.point.pos.data.ReaderProfile
import com.mercadopago.point.sdk.pax.protocol.responses.FNCResponse
import com.mercadopago.point.sdk.pax.protocol.responses.OL2Response
import com.mercadopago.point.sdk.pax.protocol.vo.CreditCardData

/**
 * Open, so subclasses can override single callbacks. In every forwarded call, sendMessage takes
 * the message code first and the payload after it.
 */
open class PointEventForwarder(private val posService: POSConnectionBinder) : PosEventListener,
    PointProgressListener {

    override fun onProgress(progress: Float) {
        posService.sendMessage(30, progress)
    }

    override fun onFinished(success: Boolean) {
        posService.sendMessage(27, success)
    }

    override fun onCancelled() {
        posService.sendMessage(28)
    }

    override fun onBadSwipe() {
        posService.sendMessage(11, 99)
    }

    override fun onBatteryLow(batteryStatus: Any?) {

    }

    /**
     * The data must be a CreditCardData, or the cast throws before anything is sent.
     */
    override fun onChipRead(data: Any?) {
        val cardData: CreditCardData = (data as CreditCardData)

        val chipData: ChipReadData
        val amt = cardData.amount
        // An amount of exactly 1 sends error 88 and returns, so no chip data or reader name is
        // produced for that read.
        if (amt == 1) {
            posService.sendMessage(11, 88)
            return
        } else {
            var pinBlockTemp: String? = null
            var ksnTemp: String? = null
            // The padded value is sixteen "0" characters. A pin block equal to it is treated as
            // absent, so both pinBlockTemp and ksnTemp stay null. Any other value, including null,
            // is copied along with its pin KSN.
            if (org.apache.commons.lang3.StringUtils.leftPad("0", 16, "0") != cardData.pinBlock) {
                pinBlockTemp = cardData.pinBlock
                ksnTemp = cardData.pinKsn
            }

            // Only the exact string "1" counts as verified. Null or any other value gives false.
            val isVerified = "1" == cardData.gocResponse.requestSignature

            // get iccData
            var iccDataTemp: String? = cardData.iccRelatedData

            // The positional order must match the ChipReadData constructor. Track 2 is trimmed,
            // but the other values pass unchanged.
            chipData = ChipReadData(
                cardData.cardSequenceNumber,
                cardData.gcrResponse.serviceCode,
                iccDataTemp,
                cardData.track2.trim(),
                cardData.ksn,
                pinBlockTemp,
                ksnTemp,
                isVerified,
                cardData.cardHolder,
                cardData.pinKeyIndex,
                cardData.pinValidation,
                cardData.maskedPan,
                cardData.poi,
                cardData.processor,
                cardData.readingMethod
            )
        }

        val deviceName = cardData.poi
        // The binder may have no device; the safe call then skips setting the name, and the
        // message is still sent.
        posService.getPosDevice()?.setReaderName(deviceName)
        posService.sendMessage(14, chipData)
    }

    override fun onDeviceConnected(device: String?) {
        posService.sendMessage(2, device)
    }

    override fun onDeviceConnecting(device: String?) {
        posService.sendMessage(1, device)
    }

    override fun onDeviceConnectionError() {
        posService.sendMessage(3)
    }

    override fun onDeviceDisconnectOTA() {

    }

    override fun onDeviceDisconnected(device: Any?) {
        posService.sendMessage(4, device)
    }

    override fun onDeviceLocked(ol2Response: OL2Response?) {
        posService.sendMessage(24, ol2Response)
    }

    override fun onDeviceUnLocked() {
        posService.sendMessage(25)
    }

    override fun onDevicesDiscovered() {
        posService.sendMessage(10)
    }

    override fun onError(i: Int) {
        posService.sendMessage(11, i)
    }

    /**
     * The event code is ignored. The first vararg must exist and be a Boolean, or this throws
     * before sending message 20.
     */
    override fun onEventTriggered(eventCode: Int, vararg data: Any?) {
        val updateFirmwareAvailable = data[0] as Boolean
        posService.sendMessage(20, updateFirmwareAvailable)
    }

    override fun onICCInserted() {
        throw UnsupportedOperationException()
    }

    override fun onLoadingAidCapk() {
        posService.sendMessage(19)
    }

    override fun onMagneticStripeRead(data: Any?) {
        val cardData = (data as CreditCardData)
        val encServiceCode = cardData.gcrResponse.serviceCode

        // The emptiness check runs first, so substring always has one character to take. Example:
        // service code "201" starts with "2" and, if the read is not a fallback, is rejected with
        // error 91. Service code "101" continues to the track checks.
        if (!encServiceCode.isNullOrEmpty() && "26".contains(encServiceCode.substring(0, 1)) && !cardData.isFallback) {
            posService.sendMessage(
                11,
                91
            )
        } else {
            // Blank or null tracks become null, and the others are trimmed, so whitespace-only
            // tracks count as missing below.
            val encTrack1: String? =
                cardData.track1
                    .takeIf { !it.isNullOrBlank() }
                    ?.trim()

            val encTrack2: String? =
                cardData.track2
                    .takeIf { !it.isNullOrBlank() }
                    ?.trim()

            // One usable track is enough. Error 99 with "missing_tracks" is sent only when both
            // tracks are missing.
            if (encTrack1 == null && encTrack2 == null) {
                posService.sendMessage(
                    12,
                    99,
                    hashMapOf("error_message" to "missing_tracks")
                )
                return
            }

            // The fifth argument stays null and the seventh is false here, unlike
            // PosEventForwarder, which passes a KSN and true.
            val creditCard = ReaderProfile(
                encServiceCode,
                encTrack1,
                encTrack2,
                cardData.isFallback,
                null,
                cardData.gcrResponse.pan,
                false,
                cardData.maskedPan,
                cardData.poi
            )

            val deviceName = cardData.poi
            posService.getPosDevice()?.setReaderName(deviceName)
            posService.sendMessage(13, creditCard)
        }
    }

    override fun onNoCard() {

    }

    override fun onNoPinInserted() {
        posService.sendMessage(16)
    }

    /**
     * The argument must be a CreditCardData despite its name. Only its pin block and pin KSN are
     * forwarded.
     */
    override fun onPinInSwipe(pinBlock: Any?) {
        val cardData = pinBlock as CreditCardData
        posService.sendMessage(18, cardData.pinBlock, cardData.pinKsn)
    }

    override fun onRequestFinalConfirm() {
    }

    override fun onRequestFinalConfirmResponse(dataObject: Any?) {
        val fNCResponse = dataObject as FNCResponse
        // A decision of 0 maps to success = true. Because onReturnTransactionResult negates it,
        // message 17 then carries false.
        onReturnTransactionResult(fNCResponse.decision == 0, fNCResponse.tLVData, fNCResponse.issuerScripts)
    }

    override fun onReturnTransactionResult(
        success: Boolean,
        decision: String?,
        scriptResult: String?
    ) {
        // The payload holds the negated success flag, so true here means the transaction did not
        // succeed.
        posService.sendMessage(
            17,
            !success,
            decision,
            scriptResult
        )
    }

    override fun onSelectApplicationRequest(applications: MutableList<*>?) {

    }

    override fun onUseIccCardInstead() {
        posService.sendMessage(
            11,
            91
        )
    }

    override fun onUserCancelledTransaction() {
        posService.sendMessage(8)
    }

    override fun onWaitingForCard() {
        posService.sendMessage(5)
    }

    override fun onError(eventCode: Int, errorData: MutableMap<*, *>?) {
        posService.sendMessage(12, eventCode, errorData)
    }
}
