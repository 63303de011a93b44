/*
 * Holds a payment option as a nullable Integer amount, installment count and per-installment
 * amount, plus a list of DeferredPeriod entries.
 */
package com.mercadopago.dto;

import com.mercadopago.commons.dto.DeferredPeriod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChileanPaymentOptions implements Serializable {
    private Integer amount;
    private Integer installmentAmount;
    private Integer installments;
    private ArrayList<DeferredPeriod> deferredPeriods;

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public List<DeferredPeriod> getDeferredPeriods() {
        return deferredPeriods;
    }

    /**
     * Copies the given list into a new ArrayList, so later changes to the caller's list do not
     * reach this object, and a null argument throws NullPointerException. The getter returns that
     * internal copy itself.
     */
    public void setDeferredPeriods(List<DeferredPeriod> deferredPeriods) {
        this.deferredPeriods = new ArrayList<>(deferredPeriods);
    }

    public Integer getInstallmentAmount() {
        return installmentAmount;
    }

    public void setInstallmentAmount(Integer installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public Integer getInstallments() {
        return installments;
    }

    public void setInstallments(Integer installments) {
        this.installments = installments;
    }
}
