/*
 * Flattened, storable form of a cost calculator selection: the channel type, the payment method
 * type and the installment count. It is built from a CostCalculatorSelection and exposed through
 * getters and a compact toString.
 */
package com.mercadopago.payment.flow.core.vo.costcalculator;

import com.mercadopago.sdk.utils.StringHelper;

public class CostCalculatorConfigurationStorage {

    private String paymentMethod;
    private int paymentFinancing;
    private String paymentChannel;

    /**
     * Leaves both strings null and financing at 0, which isValidConfiguration rejects.
     */
    public CostCalculatorConfigurationStorage() {
    }

    /**
     * Copies type strings from the selection's channel and method, which must both be non-null or
     * this throws NullPointerException. With no installment chosen, the financing count is stored
     * as 0; a choice of 12 installments stores 12.
     */
    public CostCalculatorConfigurationStorage(CostCalculatorSelection costCalculatorSelection) {
        this.paymentChannel = costCalculatorSelection.getPaymentChannel().getType();
        this.paymentMethod = costCalculatorSelection.getPaymentMethod().getType();
        this.paymentFinancing = costCalculatorSelection.getInstallment() != null ? costCalculatorSelection.getInstallment().getInstallment() : 0;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public int getPaymentFinancing() {
        return paymentFinancing;
    }

    public String getPaymentChannel() {
        return paymentChannel;
    }

    /**
     * Only channel and method are mandatory for a configuration to be valid,
     *
     * @return true if configuration is valid.
     */
    public boolean isValidConfiguration() {
        return StringHelper.isNotEmpty(paymentChannel)
                && StringHelper.isNotEmpty(paymentMethod);
    }

    @Override
    public String toString() {
        return "{" +
                "method=" + paymentMethod +
                ", channel=" + paymentChannel +
                ", financing=" + paymentFinancing +
                "}";
    }
}
