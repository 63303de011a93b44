/*
 * Holds the legacy vending flow's state between module steps and turns it into the parameters each
 * step needs. setPaymentConfiguration must come first: it stores the configuration and copies its
 * VendingData, and without these the read, payment and end-transaction getters return null. Each
 * module result is stored through its setter, and later getters combine those results. The write
 * step needs the payment result's vending code, and the end getters fold in the payment, read,
 * write and end-transaction outcomes. reset clears the results and configuration but leaves the
 * copied VendingData in place.
 */
package com.quanerex.android.instore.vending.core.flow_legacy.paramenters_resolver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
     * Fixed connection settings copied into ConnectionData for every read request, in whatever
     * units ConnectionData expects.
     */
    private static final int BLUETOOTH_READ_SLEEP_TIME_TIMEOUT = 10;
    private static final int BLUETOOTH_READ_NUMBER_OF_ATTEMPTS = 3;
    private static final int BLUETOOTH_RETRY_CONNECT_NUMBER_OF_ATTEMPTS = 3;
    private static final int BLUETOOTH_RETRY_CONNECT_SLEEP_TIME_TIMEOUT = 580;
    /**
     * Size and count for the read PackageInformation; BLUETOOTH_TIMEOUT is passed as the read
     * parameter's last argument.
     */
    private static final int STATUS_PACKAGE_SIZE = 16;
    private static final int PACKAGE_NUMBER = 5;
    private static final int BLUETOOTH_TIMEOUT = 10;
    /**
     * Write-side settings: the first two fill the write PackageInformation, and
     * WRITE_SLEEP_TIME_TIMEOUT goes into the write parameter.
     */
    private static final int WRITE_PACKAGE_SIZE = 16;
    private static final int WRITE_NUMBER_OF_ATTEMPTS = 2;
    private static final int WRITE_SLEEP_TIME_TIMEOUT = 60;

    /**
     * Set only from a non-null configuration and never cleared by reset, so it carries into the
     * next run until a new configuration replaces it.
     */
    private VendingData baseVendingData;
    private VendingPaymentConfiguration vendingPaymentConfiguration;
    private VendingBluetoothDisconnectModuleResult disconnectModuleResult;
    private VendingBluetoothReadModuleResult bluetoothReadResult;
    private VendingBluetoothWriteModuleResult bluetoothWriteResult;
    private VendingEndTransactionModuleResult endTransactionModuleResult;
    private VendingPaymentModuleResult paymentModuleResult;

    @Override
    @Nullable
    public VendingBluetoothReadModuleParameter getBluetoothReadParameters() {
        // A new parameter object is built on each call from the stored vending data and the fixed
        // read settings, so no earlier module result is needed.
        return baseVendingData == null ? null : new VendingBluetoothReadModuleParameter(
                baseVendingData.getVendingId(),
                new ConnectionData(
                        baseVendingData.getMac(),
                        BLUETOOTH_READ_SLEEP_TIME_TIMEOUT,
                        BLUETOOTH_READ_NUMBER_OF_ATTEMPTS,
                        BLUETOOTH_RETRY_CONNECT_NUMBER_OF_ATTEMPTS,
                        BLUETOOTH_RETRY_CONNECT_SLEEP_TIME_TIMEOUT),
                baseVendingData.getServiceUuidRx(),
                new PackageInformation(
                        STATUS_PACKAGE_SIZE,
                        PACKAGE_NUMBER),
                BLUETOOTH_TIMEOUT);
    }

    @Override
    @Nullable
    public VendingBluetoothWriteModuleParameter getBluetoothWriteParameters() {
        // Writing needs a vending code, which only the payment result supplies, so this stays null
        // until setPaymentResult has stored a result with a code.
        final boolean canContinue = baseVendingData != null
                && paymentModuleResult != null
                && paymentModuleResult.getVendingCode() != null;

        return !canContinue ? null : new VendingBluetoothWriteModuleParameter(
                new PackageInformation(
                        WRITE_PACKAGE_SIZE,
                        WRITE_NUMBER_OF_ATTEMPTS),
                baseVendingData.getServiceUuidTx(),
                paymentModuleResult.getVendingCode(),
                WRITE_SLEEP_TIME_TIMEOUT,
                paymentModuleResult.getTrackingInfo());
    }

    @Override
    @Nullable
    public VendingPaymentModuleParameters getPaymentParameters() {
        // baseVendingData is passed as is and may be null if the configuration held no vending
        // data.
        return vendingPaymentConfiguration == null ? null : new VendingPaymentModuleParameters(
                vendingPaymentConfiguration.getPaymentInformation(),
                baseVendingData,
                vendingPaymentConfiguration.getPaymentRequest(),
                vendingPaymentConfiguration.getSecurity());
    }

    @Override
    @Nullable
    public WrapperResponse getEndParameters() {
        WrapperResponse wrapperResponse = null;
        // The result is null only when neither a payment result nor an end-transaction result has
        // been stored.
        if (paymentModuleResult != null || endTransactionModuleResult != null) {

            BusinessResult businessResult = null;
            PaymentResponse paymentResponse = null;
            TrackingInfo trackingInfo = null;

            // Without a payment result, the response and tracking info stay null and only the
            // end-transaction business result is used.
            if (paymentModuleResult == null) {
                businessResult = endTransactionModuleResult.getBusinessResult();
            } else {
                paymentResponse = paymentModuleResult.getPaymentResponse();
                trackingInfo = paymentModuleResult.getTrackingInfo();
                // An end-transaction business result wins when present. For example, a payment
                // result with business result P plus an end result with business result E gives E,
                // while an end result whose business result is null falls back to P.
                businessResult =
                        (endTransactionModuleResult == null || endTransactionModuleResult.getBusinessResult() == null) ?
                                paymentModuleResult.getBusinessResult() :
                                endTransactionModuleResult.getBusinessResult();
            }

            wrapperResponse = new WrapperResponse(paymentResponse, businessResult, trackingInfo);
        }
        return wrapperResponse;
    }

    @Override
    @Nullable
    public VendingEndTransactionModuleParameters getEndTransactionParameters() {
        VendingEndTransactionModuleParameters vendingEndTransactionModuleParameters = null;
        // Without stored vending data the method returns null.
        if (baseVendingData != null) {
            // The builder starts from the four identifiers of the stored vending data; each
            // optional field below is added only when the step that produces it has stored a
            // result.
            final VendingData.Builder vendingDataBuilder =
                    new VendingData.Builder(baseVendingData.getVendingId(),
                            baseVendingData.getMac(),
                            baseVendingData.getServiceUuidTx(),
                            baseVendingData.getServiceUuidRx());


            if (paymentModuleResult != null && paymentModuleResult.getTransactionId() != null) {
                vendingDataBuilder.withTransactionId(paymentModuleResult.getTransactionId());
            }
            if (bluetoothReadResult != null) {
                vendingDataBuilder.withStatus(bluetoothReadResult.getMachineStatus())
                        .withTelemetryData(bluetoothReadResult.getTelemetry());
            }

            if (bluetoothWriteResult != null) {
                vendingDataBuilder.withCodeWritten(bluetoothWriteResult.isCodeWritten())
                        .withFinalResult(bluetoothWriteResult.getFinalResult());
            }

            // The source is the flow value of the payment information, or null when either the
            // configuration or its payment information is missing.
            final String source
                    = (vendingPaymentConfiguration != null && vendingPaymentConfiguration.getPaymentInformation() != null) ?
                    vendingPaymentConfiguration.getPaymentInformation().flow : null;

            vendingEndTransactionModuleParameters =
                    new VendingEndTransactionModuleParameters(vendingDataBuilder.build(), source,
                            paymentModuleResult != null ? paymentModuleResult.getTrackingInfo() : null);
        }

        return vendingEndTransactionModuleParameters;
    }

    @Override
    public void reset() {
        // Results and configuration are cleared but baseVendingData is kept. After reset,
        // getBluetoothReadParameters and getEndTransactionParameters still return values while
        // getPaymentParameters returns null.
        bluetoothReadResult = null;
        bluetoothWriteResult = null;
        endTransactionModuleResult = null;
        paymentModuleResult = null;
        disconnectModuleResult = null;

        vendingPaymentConfiguration = null;
    }

    @Override
    public void setPaymentConfiguration(VendingPaymentConfiguration configuration) {
        vendingPaymentConfiguration = configuration;

        // A null configuration clears the stored configuration but leaves the previous vending
        // data in place.
        if (configuration != null) {
            baseVendingData = configuration.getVendingData();
        }
    }

    @Override
    public void setBluetoothDisconnectResult(@NonNull final VendingBluetoothDisconnectModuleResult disconnectModuleResult) {
        this.disconnectModuleResult = disconnectModuleResult;
    }

    @Override
    public void setBluetoothReadResult(@NonNull final VendingBluetoothReadModuleResult bluetoothReadResult) {
        this.bluetoothReadResult = bluetoothReadResult;
    }

    @Override
    public void setBluetoothWriteResult(@NonNull final VendingBluetoothWriteModuleResult bluetoothWriteResult) {
        this.bluetoothWriteResult = bluetoothWriteResult;
    }

    @Override
    public void setEndTransactionResult(@NonNull final VendingEndTransactionModuleResult endTransactionModuleResult) {
        this.endTransactionModuleResult = endTransactionModuleResult;
    }

    @Override
    public void setPaymentResult(@NonNull final VendingPaymentModuleResult paymentModuleResult) {
        this.paymentModuleResult = paymentModuleResult;
    }
}
