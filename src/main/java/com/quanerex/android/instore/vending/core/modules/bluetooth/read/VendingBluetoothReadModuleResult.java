/*
 * Result of a Bluetooth read step: the inherited status plus a machine status and a telemetry
 * string.
 */
package com.quanerex.android.instore.vending.core.modules.bluetooth.read;

import com.quanerex.android.instore.vending.core.modules.BaseVendingModuleResult;

public class VendingBluetoothReadModuleResult extends BaseVendingModuleResult {

    private static final long serialVersionUID = -990290616940563084L;

    /**
     * Boxed Integer rather than int, so the machine status can be null, for example when a read
     * produced no value; callers must check before unboxing.
     */
    private final Integer machineStatus;
    private final String telemetry;

    /**
     * The status comes last here but is passed to the base class first; machineStatus and
     * telemetry are stored without checks.
     */
    public VendingBluetoothReadModuleResult(final Integer machineStatus, final String telemetry, final int status) {
        super(status);
        this.machineStatus = machineStatus;
        this.telemetry = telemetry;
    }

    public Integer getMachineStatus() {
        return machineStatus;
    }

    public String getTelemetry() {
        return telemetry;
    }

}
