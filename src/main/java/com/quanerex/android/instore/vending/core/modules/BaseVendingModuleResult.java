/*
 * Holds the integer status shared by every module result in this package, and reports failure only
 * when that status equals one.
 */
package com.quanerex.android.instore.vending.core.modules;

import java.io.Serializable;

public class BaseVendingModuleResult implements Serializable {

    private final int status;
    private static final long serialVersionUID = -5750702376802314404L;

    public BaseVendingModuleResult(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public boolean isFailed() {
        // Only the exact value 1 counts as failure, so a status of 0, 2 or -1 makes this return
        // false.
        return status == 1;
    }
}
