/*
 * Wraps a list of PayerCost entries. The setter copies the given list into a new ArrayList, and
 * null throws NullPointerException. The getter returns null until the setter runs.
 */
package com.mercadopago.dto;

import com.mercadopago.payment.dto.PayerCost;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PayerCostList implements Serializable {
    private ArrayList<PayerCost> payerCostDtoList;

    public PayerCostList() {
    }

    public List<PayerCost> getPayerCostDtoList() {
        return payerCostDtoList;
    }

    public void setPayerCostDtoList(List<PayerCost> payerCostDtoList) {
        this.payerCostDtoList = new ArrayList<>(payerCostDtoList);
    }
}
