/*
 * Relays vending module results into a VisualPaymentFlowProcessor. Each callback first records its
 * result in the processor's parameter state and then passes the same result to processFlow.
 * Payment results also copy the screen and the connect-failure flag onto the processor. All state
 * written here lives on the processor, so this handler keeps nothing of its own.
 */
package com.quanerex.android.instore.checkout.processor.visual;

import com.quanerex.android.instore.vending.core.modules.bluetooth.read.VendingBluetoothReadModuleResult;
import com.quanerex.android.instore.vending.core.modules.bluetooth.write.VendingBluetoothWriteModuleResult;
import com.quanerex.android.instore.vending.core.modules.end_transaction.VendingEndTransactionMarker;
import com.quanerex.android.instore.vending.core.modules.end_transaction.VendingEndTransactionModuleResult;
import com.quanerex.android.instore.vending.core.modules.payments.VendingPaymentMarker;
import com.quanerex.android.instore.vending.core.modules.payments.VendingPaymentModuleResult;

public final class VisualResultHandler implements VendingEndTransactionMarker, VendingPaymentMarker {

    /**
     * The processor whose state and fields every callback writes before calling its processFlow.
     */
    public final VisualPaymentFlowProcessor presenter;

    public VisualResultHandler(VisualPaymentFlowProcessor presenter) {
        this.presenter = presenter;
    }

    /**
     * The result is stored before processFlow is called, so the stored value is already in place
     * when the flow step runs.
     */
    public void onBluetoothReadResult(VendingBluetoothReadModuleResult result) {
        VisualPaymentFlowProcessor visualListener = this.presenter;
        visualListener.state.getParameterState().setBluetoothReadResult(result);
        visualListener.processFlow(result);
    }

    public void onBluetoothWriteResult(VendingBluetoothWriteModuleResult result) {
        VisualPaymentFlowProcessor visualListener = this.presenter;
        visualListener.state.getParameterState().setBluetoothWriteResult(result);
        visualListener.processFlow(result);
    }

    public void onEndTransactionResult(VendingEndTransactionModuleResult result) {
        VisualPaymentFlowProcessor visualListener = this.presenter;
        visualListener.state.getParameterState().setEndTransactionResult(result);
        visualListener.processFlow(result);
    }

    /**
     * The screen and connectionError fields are set before processFlow, so that call sees the
     * values from this payment result rather than older ones.
     */
    public void onPaymentResult(VendingPaymentModuleResult result) {
        VisualPaymentFlowProcessor visualListener = this.presenter;
        visualListener.state.getParameterState().setPaymentResult(result);
        visualListener.screen = result.getScreen();
        visualListener.connectionError = result.isPaymentConnectFailed();
        visualListener.processFlow(result);
    }
}
