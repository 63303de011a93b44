/*
 * Result of a Bluetooth write step: the inherited status plus a final result string and a flag for
 * whether the code was written.
 */
package com.quanerex.android.instore.vending.core.modules.bluetooth.write;

import com.quanerex.android.instore.vending.core.modules.BaseVendingModuleResult;

public class VendingBluetoothWriteModuleResult extends BaseVendingModuleResult {

    private static final long serialVersionUID = 7283220212405535257L;
    private final String finalResult;
    private final boolean codeWritten;

    /**
     * The int named result becomes the inherited status, while codeWritten is stored on its own,
     * so a result can be failed and still report that the code was written.
     */
    public VendingBluetoothWriteModuleResult(final String finalResult, int result, final boolean codeWritten) {
        super(result);
        this.finalResult = finalResult;
        this.codeWritten = codeWritten;
    }

    public String getFinalResult() {
        return finalResult;
    }

    public boolean isCodeWritten() {
        return codeWritten;
    }
}
