/*
 * Mutable current choice in the cost calculator: a channel, one of its payment methods and one
 * installment. The channel constructor and updatePaymentMethod fill in defaults from the first
 * entry of each list. The index helpers translate between list positions and the chosen objects
 * and rely on the channel or method being set.
 */
package com.mercadopago.payment.flow.core.vo.costcalculator;

public class CostCalculatorSelection {

    PaymentChannel paymentChannel;
    CostCalculatorPaymentMethod paymentMethod;
    Installment installment;

    public CostCalculatorSelection() {
    }

    /**
     * Takes the channel's first payment method and that method's first installment; the channel
     * must not be null.
     */
    public CostCalculatorSelection(PaymentChannel channel) {
        this.paymentMethod = channel.getDefaultPaymentMethod();
        this.paymentChannel = channel;
        this.installment = channel.getDefaultInstallment();
    }

    public CostCalculatorPaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * Switching the method also resets the installment to the new method's first one, or to null
     * if it has none, so the previous method's installment never stays selected.
     */
    public void updatePaymentMethod(CostCalculatorPaymentMethod paymentMethod) {
        setPaymentMethod(paymentMethod);
        setInstallment(paymentMethod.getDefaultInstallment());
    }

    public void setPaymentMethod(CostCalculatorPaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public PaymentChannel getPaymentChannel() {
        return paymentChannel;
    }

    public void setPaymentChannel(PaymentChannel paymentChannel) {
        this.paymentChannel = paymentChannel;
    }

    public Installment getInstallment() {
        return installment;
    }

    public void setInstallment(Installment installment) {
        this.installment = installment;
    }

    /**
     * Valid when the channel and method are set and, if an installment is chosen, it is not in
     * charge of the buyer; with no installment, only the channel and method are checked.
     */
    public boolean isValid() {
        return installment != null ?
                (!(paymentChannel == null || paymentMethod == null || installment.isInChargeOfBuyer())) :
                (!(paymentChannel == null || paymentMethod == null));
    }

    /**
     * Returns null when the method has no installment list; an index outside the list throws
     * IndexOutOfBoundsException, and a null method throws NullPointerException.
     */
    public Installment getInstallmentByIndex(int index) {
        if (paymentMethod.getInstallments() != null) {
            return paymentMethod.getInstallments().get(index);
        }

        return null;
    }

    /**
     * The index is a position in the channel's method list; the channel and its list must be
     * non-null.
     */
    public CostCalculatorPaymentMethod getPaymentMethodByIndex(int index) {
        return paymentChannel.getPaymentMethods().get(index);
    }

    /**
     * Uses CostCalculatorPaymentMethod.equals and returns -1 when no equal method is in the list.
     */
    public int getPaymentMethodIndexOf(CostCalculatorPaymentMethod costCalculatorPaymentMethod){
        return paymentChannel.getPaymentMethods().indexOf(costCalculatorPaymentMethod);
    }

    /**
     * Matches with Installment.equals, which compares only fee and count; returns -1 when no match
     * is in the list, but 0 when the method has no list at all.
     */
    public int getPaymentInstallmentIndexOf(Installment installment){
        if (paymentMethod.getInstallments() != null) {
            return paymentMethod.getInstallments().indexOf(installment);
        }else{
            return 0;
        }
    }

}
