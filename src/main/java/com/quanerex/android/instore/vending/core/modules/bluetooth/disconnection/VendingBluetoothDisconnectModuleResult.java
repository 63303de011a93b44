/*
 * Result of a Bluetooth disconnect step that adds nothing to the inherited status, so isFailed is
 * true only when that status is 1.
 */
package com.quanerex.android.instore.vending.core.modules.bluetooth.disconnection;

import com.quanerex.android.instore.vending.core.modules.BaseVendingModuleResult;

public class VendingBluetoothDisconnectModuleResult extends BaseVendingModuleResult {

    private static final long serialVersionUID = 7712382780948825207L;

    public VendingBluetoothDisconnectModuleResult(int status) {
        super(status);
    }
}
