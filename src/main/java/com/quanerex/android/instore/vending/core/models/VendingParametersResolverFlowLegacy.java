/*
 * Keeps the state of one vending transaction and turns it into parameters for each module step.
 * setPaymentConfiguration supplies the base vending data and payment configuration, each
 * set...Result method stores one module's outcome, and the get methods combine whatever is stored,
 * returning null when a required input is missing. Calls must therefore be ordered: configuration
 * before payment or read parameters, payment result before write parameters, and read and write
 * results before end-transaction parameters if those are to include them. reset clears the results
 * and the configuration but keeps the base vending data.
 */
package com.quanerex.android.instore.vending.core.models;

import com.quanerex.android.instore.dtos.TrackingInfo;
import com.quanerex.android.instore.dtos.checkout.BusinessResult;
import com.quanerex.android.instore.dtos.checkout.PaymentResponse;
import com.quanerex.android.instore.dtos.checkout.WrapperResponse;
import com.quanerex.android.instore.dtos.vending.VendingData;
import com.quanerex.android.instore.vending.core.modules.bluetooth.ConnectionData;
import com.quanerex.android.instore.vending.core.modules.bluetooth.PackageInformation;
import com.quanerex.android.instore.vending.core.modules.bluetooth.disconnection.VendingBluetoothDisconnectModuleResult;
import com.quanerex.android.instore.vending.core.modules.bluetooth.read.VendingBluetoothReadModuleParameter;
import com.quanerex.android.instore.vending.core.modules.bluetooth.read.VendingBluetoothReadModuleResult;
import com.quanerex.android.instore.vending.core.modules.bluetooth.write.VendingBluetoothWriteModuleParameter;
import com.quanerex.android.instore.vending.core.modules.bluetooth.write.VendingBluetoothWriteModuleResult;
import com.quanerex.android.instore.vending.core.modules.end_transaction.VendingEndTransactionModuleParameters;
import com.quanerex.android.instore.vending.core.modules.end_transaction.VendingEndTransactionModuleResult;
import com.quanerex.android.instore.vending.core.modules.payments.VendingPaymentModuleParameters;
import com.quanerex.android.instore.vending.core.modules.payments.VendingPaymentModuleResult;
import com.quanerex.android.instore.vending.core.px.VendingPaymentConfiguration;

public class VendingParametersResolverFlowLegacy implements IVendingParametersResolverFlowLegacy {

    /**
     * Replaced only by a non-null configuration and never cleared by reset, so it survives a
     * reset.
     */
    private VendingData baseVendingData;
    private VendingPaymentConfiguration vendingPaymentConfiguration;
    private VendingBluetoothReadModuleResult bluetoothReadResult;
    private VendingBluetoothWriteModuleResult bluetoothWriteResult;
    private VendingEndTransactionModuleResult endTransactionModuleResult;
    private VendingPaymentModuleResult paymentModuleResult;
    private VendingBluetoothDisconnectModuleResult disconnectModuleResult;

    @Override
    public VendingBluetoothReadModuleParameter getBluetoothReadParameters() {
        // Returns null until a configuration has supplied vending data. The connection and package
        // numbers are fixed values passed straight into ConnectionData and PackageInformation;
        // reads use the receive UUID.
        return baseVendingData == null ? null
            : new VendingBluetoothReadModuleParameter(
                baseVendingData.getVendingId(),
                new ConnectionData(baseVendingData.getMac(), 10, 3, 3, 580),
                baseVendingData.getServiceUuid(),
                baseVendingData.getServiceUuidRx(),
                new PackageInformation(16, 5),
                10
            );
    }

    @Override
    public VendingBluetoothWriteModuleParameter getBluetoothWriteParameters() {
        // Needs base data, a payment result and its vending code, or it returns null, which the
        // interface treats as a write step that is not required. Writes use the transmit UUID and
        // the payment's tracking info.
        return baseVendingData == null || paymentModuleResult == null
            || paymentModuleResult.getVendingCode() == null ? null
            : new VendingBluetoothWriteModuleParameter(new PackageInformation(16, 2),
                baseVendingData.getServiceUuid(),
                baseVendingData.getServiceUuidTx(), paymentModuleResult.getVendingCode(),
                60, paymentModuleResult.getTrackingInfo());
    }

    @Override
    public WrapperResponse getEndParameters() {
        // With neither result stored there is nothing to report.
        if (paymentModuleResult == null && endTransactionModuleResult == null) {
            return null;
        }

        PaymentResponse paymentResponse;
        TrackingInfo trackingInfo;
        BusinessResult businessResult;

        // Reaching this branch means the end-transaction result is non-null, by the check above,
        // so only its business result is used.
        if (paymentModuleResult == null) {
            paymentResponse = null;
            trackingInfo = null;
            businessResult = endTransactionModuleResult.getBusinessResult();
        } else {
            paymentResponse = paymentModuleResult.getPaymentResponse();
            trackingInfo = paymentModuleResult.getTrackingInfo();
            // The end-transaction business result wins when it is present; otherwise the payment's
            // is kept. For example, an end result whose business result is null, together with a
            // payment result holding X, yields X.
            businessResult = endTransactionModuleResult != null &&
                endTransactionModuleResult.getBusinessResult() != null
                ? endTransactionModuleResult.getBusinessResult()
                : paymentModuleResult.getBusinessResult();
        }

        return new WrapperResponse(paymentResponse, businessResult, trackingInfo);
    }

    @Override
    public VendingEndTransactionModuleParameters getEndTransactionParameters() {

        if (baseVendingData != null) {
            // The builder starts from the base identifiers, and each withX call below runs only
            // when its source result is stored; otherwise that builder field is not set.
            VendingData.Builder builder = new VendingData.Builder(baseVendingData.getVendingId(),
                baseVendingData.getMac(), baseVendingData.getServiceUuid(),
                baseVendingData.getServiceUuidTx(), baseVendingData.getServiceUuidRx());

            if (paymentModuleResult != null && paymentModuleResult.getTransactionId() != null) {
                builder.withTransactionId(paymentModuleResult.getTransactionId());
            }

            if (bluetoothReadResult != null) {
                builder.withStatus(bluetoothReadResult.getMachineStatus())
                    .withTelemetryData(bluetoothReadResult.getTelemetry());
            }

            if (bluetoothWriteResult != null) {
                builder.withCodeWritten(bluetoothWriteResult.isCodeWritten())
                    .withFinalResult(bluetoothWriteResult.getFinalResult());
            }

            final String flow;
            // The flow is taken from the payment information when both the configuration and its
            // payment information exist, and is otherwise null.
            flow = (vendingPaymentConfiguration != null
                && vendingPaymentConfiguration.getPaymentInformation() != null)
                ? vendingPaymentConfiguration.getPaymentInformation().flow
                : null;
            return new VendingEndTransactionModuleParameters(builder.build(), flow,
                paymentModuleResult != null ? paymentModuleResult.getTrackingInfo() : null);
        }
        // Without base vending data, no end-transaction parameters can be built.
        return null;
    }

    @Override
    public VendingPaymentModuleParameters getPaymentParameters() {

        // The vending data passed here is whatever the current configuration supplied, and may be
        // null.
        return vendingPaymentConfiguration == null ? null
            : new VendingPaymentModuleParameters(
                vendingPaymentConfiguration.getPaymentInformation(), baseVendingData,
                vendingPaymentConfiguration.getPaymentRequest(),
                vendingPaymentConfiguration.getSecurity());
    }

    @Override
    public void reset() {
        // baseVendingData is left alone, so read parameters still build after a reset, while
        // payment parameters return null until a new configuration is set.
        bluetoothReadResult = null;
        bluetoothWriteResult = null;
        endTransactionModuleResult = null;
        paymentModuleResult = null;
        disconnectModuleResult = null;
        vendingPaymentConfiguration = null;
    }

    @Override
    public void setBluetoothDisconnectResult(
        VendingBluetoothDisconnectModuleResult disconnectModuleResult) {
        this.disconnectModuleResult = disconnectModuleResult;
    }

    @Override
    public void setBluetoothReadResult(VendingBluetoothReadModuleResult bluetoothReadResult) {
        this.bluetoothReadResult = bluetoothReadResult;
    }

    @Override
    public void setBluetoothWriteResult(VendingBluetoothWriteModuleResult bluetoothWriteResult) {
        this.bluetoothWriteResult = bluetoothWriteResult;
    }

    @Override
    public void setEndTransactionResult(
        VendingEndTransactionModuleResult endTransactionModuleResult) {
        this.endTransactionModuleResult = endTransactionModuleResult;
    }

    @Override
    public void setPaymentConfiguration(VendingPaymentConfiguration vendingPaymentConfiguration) {
        this.vendingPaymentConfiguration = vendingPaymentConfiguration;

        // A null configuration clears the configuration field but keeps the previous base vending
        // data.
        if (vendingPaymentConfiguration != null) {
            baseVendingData = vendingPaymentConfiguration.getVendingData();
        }
    }

    @Override
    public void setPaymentResult(VendingPaymentModuleResult paymentModuleResult) {
        // Replacing this changes the write, end and end-transaction parameters built afterwards.
        this.paymentModuleResult = paymentModuleResult;
    }
}
