/*
 * Implements ChipTransactionRequest against the card reader. It turns a payment result into an EMV
 * tag 8A TLV and sends it with the ICC data through the connection service, then waits on device
 * events. Closing a transaction does three things in order: it sends a fixed tag string or resends
 * the payment result for some readers, notifies PAX readers, and resets flow state fields.
 * writeChipTransaction and the BBPOS_CHB28 branch of closeTransaction both reach the reader
 * through sendTransactionResult.
 */
package com.mercadopago.mpos.fcu.commons

import com.google.android.gms.internal.mlkit_vision_face.G4
import com.mercadopago.entities_fcu.HexUtils
import com.mercadopago.entities_fcu.tlv.TlvReader
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.usecase.DoPaymentUseCase
import com.mercadopago.point.pos.PoiType
import com.mercadopago.point.pos.reader.ReaderVendor
import com.mercadopago.selling.data.domain.model.PaymentStatusType
import com.mercadopago.selling.data.domain.model.closetransaction.CloseTransactionEvent
import com.mercadopago.selling.data.domain.model.closetransaction.FinishPayment
import com.mercadopago.selling.data.domain.model.closetransaction.TransactionClosed
import com.mercadopago.selling.data.domain.model.writechiptransaction.ChipTransactionRequest
import com.mercadopago.selling.data.domain.model.writechiptransaction.PaymentRelatedDataModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.CompletableDeferred

class MposReaderManager(
    private val connectionInteractor: ConnectionInteractor,
    private val deviceListener: RemoteDataSource,
    private val getEmvTag8A: DoPaymentUseCase,
    private val deviceRepository: LocalRepository,
    private val flowStateRepository: FlowStateRepository
) : ChipTransactionRequest {
    private var transactionJob: Job? = null
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override suspend fun writeChipTransaction(paymentResponse: PaymentRelatedDataModel): Any? {
        // A still-active job from an earlier call is cancelled before a new CompletableDeferred
        // replaces it.
        if (transactionJob?.isActive == true) {
            transactionJob?.cancel()
        }
        transactionJob = CompletableDeferred()

        sendTransactionResult(paymentResponse)

        // If listening runs past 8000 ms, withTimeout cancels it and throws
        // TimeoutCancellationException to the caller.
        return withTimeout(8000L) {
            deviceListener.listenToDevice(null) { }
        }
    }

    override suspend fun closeTransaction(event: CloseTransactionEvent) {

        // A TransactionClosed event sends a fixed tag string with empty ICC data instead of one
        // built from a payment.
        if(event is TransactionClosed){
            connectionInteractor.connectionService?.sendOnlineProcessResult("8A025A33","")
        } else if (event is FinishPayment){
            // If the stored value is not a Card, entryMode is null and no result is resent.
            val entryMode = (G4.c(flowStateRepository, Fields.CARD_INFORMATION) as? Card)?.cardDataEntryMode
            // The cast requires deviceRepository to be a DeviceRepositoryImpl; any other
            // LocalRepository throws ClassCastException.
            val isBbposChb28 = (deviceRepository as DeviceRepositoryImpl).getReaderSelected() == PoiType.BBPOS_CHB28
            if(isBbposChb28 && (entryMode == "5" || entryMode == "6")) { sendTransactionResult(event.paymentData) }
        }
        // A null POI type falls back to UNKNOWN. Its toString is then matched by substring against
        // the PAX vendor value.
        val poiType: PoiType? = connectionInteractor.getPoiType2() ?: PoiType.UNKNOWN
        if (poiType.toString().contains(ReaderVendor.PAX.value)) {
            connectionInteractor.connectionService?.posDevice?.notify("NFC")
        }

        // These steps run for every event type, after the reader calls above.
        G4.d(flowStateRepository, Fields.PAYMENT_RESPONSE, null)
        G4.d(flowStateRepository, Fields.NOTIFICATION_SENT, null)
        G4.d(flowStateRepository, Fields.CONGRATS, null)
        G4.d(flowStateRepository, Fields.CARD_TOKEN, null)
        G4.d(flowStateRepository, Fields.PAYMENT_METHODS, null)
        G4.d(flowStateRepository, Fields.AVAILABLE_INSTALLMENTS, null)
        G4.d(flowStateRepository, Fields.CARD_TOKEN_UPDATE, null)
        G4.d(flowStateRepository, Fields.FINISH, null)
        G4.d(flowStateRepository, Fields.ADVICE_SENT, null)
        G4.d(flowStateRepository, Fields.PAYMENT_METHOD_ID, null)
    }

    suspend fun sendTransactionResult(
        paymentData: PaymentRelatedDataModel
    ){
        // With no else branch, this when expression must cover every PaymentStatusType, so only
        // these two strings can result.
        val internalStatus = when (paymentData.status) {
            PaymentStatusType.APPROVED -> "approved"
            PaymentStatusType.REJECTED -> "rejected"
        }
        val isoResponseCode = paymentData.isoResponseCode

        // The default is kept unless a code normalizes to "00", or no code is given and the
        // payment was approved.
        var finalIsoResponseCode = "05"

        // Validation and transformation
        if (!isoResponseCode.isNullOrEmpty()) {
            // A four-character code keeps only its last two characters. For example, "0010"
            // becomes "10", which is then mapped to "00", while "0051" becomes "51" and leaves the
            // final code at "05".
            var normalizedCode = if (isoResponseCode.length == 4) {
                isoResponseCode.substring(2, 4)
            } else {
                isoResponseCode
            }

            // Normalize specific cases
            if (normalizedCode == "08" || normalizedCode == "10") {
                normalizedCode = "00"
            }
            if (normalizedCode == "00") {
                finalIsoResponseCode = normalizedCode
            }
        } else if (internalStatus == "approved") {
            finalIsoResponseCode = "00"
        }

        // EMV tag 8A (authorization response code) encoded as TLV
        val tag8A = mapOf("8A" to finalIsoResponseCode.toByteArray(Charsets.UTF_8))
        // If encoding throws IllegalStateException, the bytes come from HexUtils.hexToBytes
        // instead of the TLV.
        val tlvBytes = try {
            TlvReader.encode(tag8A)
        } catch (e: IllegalStateException) {
            HexUtils.hexToBytes("")
        }
        // A null TLV result is hex-encoded as a zero-length array.
        val emvTag8A = HexUtils.bytesToHex(tlvBytes ?: ByteArray(0))
        // Nothing is sent when connectionService is null, and a null iccRelatedData is sent as an
        // empty string.
        connectionInteractor.connectionService?.sendOnlineProcessResult(emvTag8A, paymentData.iccRelatedData ?:"")
    }

    override suspend fun isCardRemoved(): Boolean {
        // Reports removal as the negation of the interactor's card-inserted check.
        return !connectionInteractor.isCardInserted()
    }
}
