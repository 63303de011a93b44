package com.quanerex.android.instore.vending.core.models;

import com.quanerex.android.instore.dtos.checkout.WrapperResponse;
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
import com.quanerex.android.instore.vending.core.router.IVendingParametersResolver;

/**
 * Results come in through the setters, and each getter builds one module's parameters from them. A
 * getter only has data once the results it depends on have been stored. Getters return null rather
 * than throwing when those inputs are missing, so callers must check each returned value.
 */
public interface IVendingParametersResolverFlowLegacy extends IVendingParametersResolver {

    /**
     * Fill the parameters to read from machine.
     *
     * @return Parameter required to read the machine, or null if there is no vending data.
     */
    VendingBluetoothReadModuleParameter getBluetoothReadParameters();

    /**
     * Fill the parameters to write to machine.
     *
     * @return Parameters required to write to the machine, or null if step is not required.
     */
    VendingBluetoothWriteModuleParameter getBluetoothWriteParameters();

    /**
     * Combines the stored payment and end-transaction results into the response returned at the
     * end of the flow. It can be null while neither result has been stored.
     */
    @Override
    WrapperResponse getEndParameters();

    /**
     * Fill the parameters to end transaction after all the steps have been completed.
     *
     * @return Parameter required to end the transaction.
     */
    VendingEndTransactionModuleParameters getEndTransactionParameters();

    /**
     * Fill the parameters required for payment.
     *
     * @return Parameters required to start the payment process.
     */
    VendingPaymentModuleParameters getPaymentParameters();

    /**
     * Reset all the parameters.
     */
    @Override
    void reset();

    /**
     * Save the VendingBluetoothDisconnectModuleResult to be used in later steps.
     *
     * @param disconnectResult VendingBluetoothDisconnectModuleResult required.
     */
    void setBluetoothDisconnectResult(VendingBluetoothDisconnectModuleResult disconnectResult);

    /**
     * Save the VendingBluetoothReadModuleResult to be used in later steps.
     *
     * @param bluetoothReadResult VendingBluetoothReadModuleResult required.
     */
    void setBluetoothReadResult(VendingBluetoothReadModuleResult bluetoothReadResult);

    /**
     * Save the VendingBluetoothWriteModuleResult to be used in later steps.
     *
     * @param bluetoothWriteResult VendingBluetoothWriteModuleResult required.
     */
    void setBluetoothWriteResult(VendingBluetoothWriteModuleResult bluetoothWriteResult);

    /**
     * Save the VendingEndTransactionModuleResult to be used in later steps.
     *
     * @param endTransactionResult VendingEndTransactionModuleResult required.
     */
    void setEndTransactionResult(VendingEndTransactionModuleResult endTransactionResult);

    /**
     * Set the vending payment configuration used for payment parameters
     *
     * @param paymentConfiguration {@link VendingPaymentConfiguration} used to generate parameters.
     */
    void setPaymentConfiguration(VendingPaymentConfiguration paymentConfiguration);

    /**
     * Save the VendingPaymentResult to be used in later parameter supply.
     *
     * @param paymentResult VendingPaymentResult returned from payment.
     */
    void setPaymentResult(VendingPaymentModuleResult paymentResult);
}
