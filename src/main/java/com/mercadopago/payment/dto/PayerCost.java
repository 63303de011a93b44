/*
 * Mutable, Serializable description of one installment option: the installment count, rate,
 * labels, allowed amount range, amount, rate-collector list, and the tea and cft strings. It is
 * filled through setters after the no-argument constructor. tea and cft have only getters here, so
 * they stay null unless set some other way.
 */
package com.mercadopago.payment.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PayerCost implements Serializable {
    /**
     * Stays 0 until setInstallments is called.
     */
    private int installments;
    private BigDecimal installmentRate;
    private ArrayList<String> labels;
    private BigDecimal minAllowedAmount;
    private BigDecimal maxAllowedAmount;
    private BigDecimal amount;
    private ArrayList<String> installmentRateCollector;
    private String tea;
    private String cft;

    public PayerCost(){
    }

    public int getInstallments(){
        return installments;
    }

    public BigDecimal getInstallmentRate(){
        return installmentRate;
    }

    public List<String> getLabels(){
        // Returns the stored list itself, so edits through the result change this object; it is
        // null until setLabels is called.
        return labels;
    }

    public BigDecimal getMinAllowedAmount(){
        return minAllowedAmount;
    }

    public BigDecimal getMaxAllowedAmount(){
        return maxAllowedAmount;
    }

    public void setInstallments(final int installments) {
        this.installments = installments;
    }

    public void setInstallmentRate(final BigDecimal installmentRate) {
        this.installmentRate = installmentRate;
    }

    public void setLabels(final List<String> labels) {
        // Copies the list, so later changes to the caller's list do not reach this object; a null
        // argument throws NullPointerException from the ArrayList constructor.
        this.labels = new ArrayList<>(labels);
    }

    public void setMinAllowedAmount(final BigDecimal minAllowedAmount) {
        this.minAllowedAmount = minAllowedAmount;
    }

    public void setMaxAllowedAmount(final BigDecimal maxAllowedAmount) {
        this.maxAllowedAmount = maxAllowedAmount;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(final BigDecimal amount) {
        this.amount = amount;
    }

    public List<String> getInstallmentRateCollector() {
        return installmentRateCollector;
    }

    public void setInstallmentRateCollector(final List<String> installmentRateCollector) {
        // Copies the list just as setLabels does, including throwing on a null argument.
        this.installmentRateCollector = new ArrayList<>(installmentRateCollector);
    }

    public String getTea() {
        return tea;
    }

    public String getCft() {
        return cft;
    }
}
