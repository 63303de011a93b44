/*
 * Value object for a cash payment. The constructor fixes the amount and the reason. The store,
 * point-of-sale and working-day ids start at zero and are filled in afterwards through setters,
 * while the reason, store id and point-of-sale id are read back through getters.
 */
package com.mercadopago.payment.flow.pdv.vo.cash;

public class CashPayment {

    private double amount;
    private String reason;
    private long storeId;
    private long pointOfSale;
    private long workingDayId;

    public CashPayment(double amount, String reason){
        this.amount = amount;
        this.reason = reason;
    }

    public void setPointOfSale(long pointOfSale) {
        this.pointOfSale = pointOfSale;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }


    public long getPointOfSale() {
        return pointOfSale;
    }

    public long getStoreId() {
        return storeId;
    }

    public String getReason() {
        return reason;
    }

    public void setWorkingDayId(long workingDayId) {
        this.workingDayId = workingDayId;
    }
}
