/*
 * Trims the installment options in a list of payment channels. In each channel of type "point",
 * each "credit" method that has at least two installments, all charged to the buyer, is cut down
 * to its first two. The channels and methods are changed in place, and the same list is returned.
 */
package com.mercadopago.payment.flow.core.vo.mapper;

import com.mercadopago.payment.flow.core.vo.costcalculator.CostCalculatorPaymentMethod;
import com.mercadopago.payment.flow.core.vo.costcalculator.Installment;
import com.mercadopago.payment.flow.core.vo.costcalculator.PaymentChannel;

import java.util.ArrayList;

public class PricingOptionsMapperMLB {

    private static int MAX_INSTALMENTS_QUANTITY = 2;

    public static ArrayList<PaymentChannel> map(final ArrayList<PaymentChannel> paymentChannels) {
        for (PaymentChannel channel : paymentChannels ) {
            if ( "point".equals(channel.getType()) ) {

                for ( CostCalculatorPaymentMethod costCalculatorPaymentMethod : channel.getPaymentMethods() ) {
                    if ( "credit".equals(costCalculatorPaymentMethod.getType()) ) {
                        // Example: a credit method with six installments, all charged to the
                        // buyer, ends up with installments one and two. If any of the six is not
                        // charged to the buyer, all six stay.
                        if ( feeIsApplicable(costCalculatorPaymentMethod) ) {
                            costCalculatorPaymentMethod
                                    .setInstallments(getInstallmentsOptionsForBuyerCharges(costCalculatorPaymentMethod));
                        }
                    }
                }
            }
        }
        return paymentChannels;
    }

    private static boolean feeIsApplicable(final CostCalculatorPaymentMethod  costCalculatorPaymentMethod) {
        // The size check runs first so that the subList below never runs past the end. An empty
        // list fails here even though chargesForBuyer would return true for it.
        return costCalculatorPaymentMethod.getInstallments().size() >= MAX_INSTALMENTS_QUANTITY
                && chargesForBuyer(costCalculatorPaymentMethod.getInstallments());
    }

    private static boolean chargesForBuyer(final ArrayList<Installment> installments ) {
        for ( Installment installment : installments ) {
            if (!installment.isInChargeOfBuyer()) {
                return false;
            }
        }
        return true;
    }

    private static ArrayList<Installment> getInstallmentsOptionsForBuyerCharges(final CostCalculatorPaymentMethod costCalculatorPaymentMethod) {
        // Copies the subList view into a new ArrayList, so the result no longer shares storage
        // with the original list.
        return  new ArrayList<>(costCalculatorPaymentMethod.getInstallments().subList(0, MAX_INSTALMENTS_QUANTITY));
    }
}
