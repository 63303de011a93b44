/*
 * Fills an MposTracker with the path and event data for the payment method chooser, the onboarding
 * and kyc screens and the bluetooth permission request, returning the same instance so the caller
 * can send it. Paths under payment/forker are built by joining VIEW_PATH with a subpath, and
 * free-form input is normalized by the two private helpers before it is stored.
 */
package com.mercadopago.payment.flow.fcu.module.chooser.analytics

import com.mercadopago.android.point_ui.components.chooser.ChooserOption
import com.mercadopago.android.point_ui.components.rowchooser.RowChooserOption
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

class ChooserAnalytics : MposTracker() {

    companion object {
        private const val PAYMENT_METHOD_LIST_KEY = "payment_method_list"
        private const val PAYMENT_METHOD_KEY = "payment_method"
        private const val MONEY_REQUEST_VALUE = "money_request"
        private const val KEY_BLUETOOTH_VALUE = "bluetooth"
        private const val FLOW_KEY = "flow"
        private const val FCU_VALUE = "fcu"
        private const val PAIRING_IDEAL_VALUE = "pairing ideal"
        private const val PERMISSIONS_KEY = "permission"

        private const val VIEW_ONBOARDING_PATH = "onboarding"
        private const val VIEW_KYC_PATH = "kyc"

        private const val VIEW_PATH = "payment/forker"
        private const val FTU_VIEW_SUBPATH = "ftu"
        private const val SELECTION_SUBPATH = "selection"
        private const val PERMISSIONS_BASE_PATH = "payment/point/pairing/request_permissions"
    }

    /**
     * Records only the ids of the shown options, in their order; an empty list is stored as an
     * empty id list.
     */
    fun trackForkerPaymentMethodsView(chooserIdOptionsList: List<ChooserOption>) = apply {
        path = VIEW_PATH
        val data = EventData()
        val listOptions = chooserIdOptionsList.map {
            it.id
        }
        data[PAYMENT_METHOD_LIST_KEY] = listOptions
        eventData = data
    }

    /**
     * Same payload as the forker view but for row options, sent to payment/forker/ftu.
     */
    fun trackForkerPaymentMethodsFtuView(chooserIdOptionsList: List<RowChooserOption>) = apply {
        path = "$VIEW_PATH/$FTU_VIEW_SUBPATH"
        val data = EventData()
        val listOptions = chooserIdOptionsList.map {
            it.id
        }
        data[PAYMENT_METHOD_LIST_KEY] = listOptions
        eventData = data
    }

    /**
     * The flow string is stored as the payment method under the top-level kyc path, not under
     * payment/forker.
     */
    fun trackPaymentViewMethodKYC(flow: String) = apply {
        path = VIEW_KYC_PATH
        eventData = EventData(hashMapOf(PAYMENT_METHOD_KEY to flow))
    }

    fun trackPaymentViewOnboarding(flow: String) = apply {
        path = VIEW_ONBOARDING_PATH
        eventData = EventData(hashMapOf(PAYMENT_METHOD_KEY to flow))
    }

    fun trackPaymentMethodSelected(option: String?) = apply {
        path = "$VIEW_PATH/$SELECTION_SUBPATH"
        val data = EventData()
        val input = checkOptionAndReplace(option)
        data[PAYMENT_METHOD_KEY] = input
        eventData = data
    }

    fun trackGrantedBluetooth(isIdealFlow: Boolean) = apply {
        path = PERMISSIONS_BASE_PATH
        val data = EventData()
        data[PERMISSIONS_KEY] = KEY_BLUETOOTH_VALUE
        data[FLOW_KEY] = isFlowIdeal(isIdealFlow)
        eventData = data
    }

    /**
     * Maps the chooser id cashCharge to money_request and null to an empty string; any other id
     * passes through unchanged.
     */
    private fun checkOptionAndReplace(input: String?): String {
        val newInput = when (input) {
            "cashCharge" -> MONEY_REQUEST_VALUE
            else -> input.orEmpty()
        }

        return newInput
    }

    /**
     * Returns fcu when the flow is not ideal; for an ideal flow the value is null, orEmpty turns
     * it into an empty string and ifEmpty replaces that with pairing ideal.
     */
    private fun isFlowIdeal(flowIsIdeal: Boolean): String {
        val fcuChecked = if (!flowIsIdeal) FCU_VALUE else null

        return fcuChecked.orEmpty().ifEmpty { PAIRING_IDEAL_VALUE }
    }
}
