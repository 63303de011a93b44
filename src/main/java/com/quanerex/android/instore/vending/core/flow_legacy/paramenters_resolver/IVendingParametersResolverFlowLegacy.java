/*
 * Declares the legacy flow's resolver contract: getters that build the input for each module step,
 * and setters that record each step's outcome so later getters can draw on earlier results. Each
 * getter is nullable because an implementation may lack the data that step needs. reset and
 * getEndParameters come from the base resolver interface and are redeclared here with their
 * annotations.
 */
package com.quanerex.android.instore.vending.core.flow_legacy.paramenters_resolver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

public interface IVendingParametersResolverFlowLegacy extends IVendingParametersResolver {
    @Override
    void reset();

    @Nullable
    VendingBluetoothReadModuleParameter getBluetoothReadParameters();

    @Nullable
    VendingBluetoothWriteModuleParameter getBluetoothWriteParameters();

    @Nullable
    VendingPaymentModuleParameters getPaymentParameters();

    @Override
    @Nullable
    WrapperResponse getEndParameters();

    @Nullable
    VendingEndTransactionModuleParameters getEndTransactionParameters();

    void setPaymentConfiguration(VendingPaymentConfiguration configuration);

    void setBluetoothDisconnectResult(@NonNull VendingBluetoothDisconnectModuleResult disconnectModuleResult);

    void setBluetoothReadResult(@NonNull VendingBluetoothReadModuleResult bluetoothReadResult);

    void setBluetoothWriteResult(@NonNull VendingBluetoothWriteModuleResult bluetoothWriteResult);

    void setEndTransactionResult(@NonNull VendingEndTransactionModuleResult endTransactionModuleResult);

    void setPaymentResult(@NonNull VendingPaymentModuleResult paymentModuleResult);
}
