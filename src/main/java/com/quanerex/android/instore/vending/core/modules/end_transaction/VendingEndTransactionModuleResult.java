/*
 * Result of ending a transaction: the inherited status plus a business result that can be set
 * after construction.
 */
package com.quanerex.android.instore.vending.core.modules.end_transaction;

import com.quanerex.android.instore.dtos.checkout.BusinessResult;
import com.quanerex.android.instore.vending.core.modules.BaseVendingModuleResult;

public class VendingEndTransactionModuleResult extends BaseVendingModuleResult {

    private static final long serialVersionUID = 1680287196750489520L;
    /**
     * Not final and not set by the constructor, so it stays null until setBusinessResult is
     * called.
     */
    private BusinessResult businessResult;
    public VendingEndTransactionModuleResult(int status) {
        super(status);
    }
    public BusinessResult getBusinessResult() {
        return businessResult;
    }
    public void setBusinessResult(BusinessResult businessResult) {
        this.businessResult = businessResult;
    }
}
