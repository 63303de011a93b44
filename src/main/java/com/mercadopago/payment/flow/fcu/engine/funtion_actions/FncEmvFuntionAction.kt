/*
 * Builds the final EMV response data after a payment is posted and sends it to the screen. execute
 * reads PAYMENT_RESPONSE and takes its ICC related data and payment id. It maps the payment status
 * to a response code, TLV-encodes that code under tag 8A and hex-encodes the result. It then sets
 * FINISH and passes everything to sendEmvExecute, which subclasses can override to deliver the
 * data differently.
 */
package com.mercadopago.payment.flow.fcu.engine.funtion_actions

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.logging.Log
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.FlowIdentifier
import com.mercadopago.entities_fcu.HexUtils
import com.mercadopago.entities_fcu.tlv.TlvReader
import com.mercadopago.payment.flow.fcu.core.utils.tracker.FlowTracker
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.core.vo.tracking.TrackingEvent
import com.mercadopago.payment.flow.fcu.engine.architecture.FlowActionBase
import com.mercadopago.payment.flow.fcu.engine.flowEngine.EngineMessageTag
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields

open class FncEmvFuntionAction : FlowActionBase() {

    private val fncEmvAction = Actions.FncEmv

    override fun execute(
        flowState: FlowState,
        currentStep: Step,
        engineUtils: FlowIdentifier
    ) {
        super.execute(flowState, currentStep, engineUtils)
        val paymentId: Long
        val iccRelatedData: String
        val newIsoResponseCode: String
        val payment = getFieldValue(Fields.PAYMENT_RESPONSE) as PaymentPostResponse
        // Missing additional info or missing ICC data becomes an empty string, never null.
        iccRelatedData = payment.additionalInfo?.iccRelatedData.orEmpty()
        paymentId = payment.paymentId
        // Empty ICC data is only tracked and logged; the flow still continues, sending an empty
        // string.
        if (payment.additionalInfo?.iccRelatedData.orEmpty().isEmpty()) {
            val message = "iccRelatedData : is empty, paymentId: ${payment.paymentId}"
            FlowTracker.sendFlowEvent(
                event = TrackingEvent(
                    message = message,
                    user = AuthenticationFacade.getUserId(),
                    event = "flow_pos_sending_online_process",
                    level = "info"
                ),
            )
            Log.info("WRITE_EVENT", message)
        }

        // Only the exact status "approved" yields "00"; every other status, including null, yields
        // "05".
        newIsoResponseCode = if (payment.status == "approved") "00" else "05"
        Log.info("WRITE_EVENT", "[FncEmvFuntionAction] generated newIsoResponseCode: $newIsoResponseCode")
        Log.info("WRITE_EVENT", "[FncEmvFuntionAction] generated payment status is: ${payment.status}")
        val tlvInputTree: MutableMap<String, ByteArray> = HashMap()
        tlvInputTree[ISO_FINAL_FIELD] = newIsoResponseCode.toByteArray()
        // If encoding throws IllegalStateException, the fallback decodes an empty hex string. Any
        // null result becomes an empty byte array before hex encoding, so tag8A is always a
        // string.
        val tag8A = try {
            TlvReader.encode(tlvInputTree)
        } catch (e: IllegalStateException) {
            HexUtils.fromHex("")
        }
            .let { HexUtils.toHex(it ?: ByteArray(0)) }

        // FINISH is set before the message is sent to the screen.
        setFieldValue(Fields.FINISH, true)
        sendEmvExecute(paymentId, iccRelatedData, tag8A)
    }

    /**
     * The metadata order is paymentId, tag8A, iccRelatedData, which differs from the parameter
     * order; any consumer reading by index must use this order.
     */
    open fun sendEmvExecute(paymentId: Long, iccRelatedData: String, tag8A: String){
        sendMessageToScreen(
            message = EngineMessageTag.FNC_EMV_EXECUTE,
            metadata = arrayListOf(
                paymentId,
                tag8A,
                iccRelatedData
            )
        )
    }

    override fun getName(): ActionId = fncEmvAction

    private companion object {
        /**
         * Tag key under which the response code is TLV-encoded.
         */
        private const val ISO_FINAL_FIELD = "8A"
    }
}
