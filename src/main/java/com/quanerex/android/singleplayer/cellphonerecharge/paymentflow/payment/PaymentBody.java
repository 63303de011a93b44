/*
 * Bundles the payments list with the cellphone, company and product taken from a CheckoutBody,
 * forming one Serializable request body.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.payment;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.singleplayer.cellphonerecharge.dtos.Cellphone;
import com.quanerex.android.singleplayer.cellphonerecharge.dtos.Company;
import com.quanerex.android.singleplayer.cellphonerecharge.dtos.Product;
import com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.checkout.CheckoutBody;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Model
public class PaymentBody implements Serializable {

    private static final long serialVersionUID = 1790557134284243659L;

    private final Cellphone cellphone;
    private final Company company;
    private final Product product;
    private final List<Payment> payments;

    /**
     * Takes cellphone, company and product from checkoutBody during construction, so checkoutBody
     * must be non-null; the payments list reference is stored exactly as passed.
     */
    public PaymentBody(final List<Payment> payments, final CheckoutBody checkoutBody) {
        this.payments = payments;
        cellphone = checkoutBody.getCellphone();
        company = checkoutBody.getCompany();
        product = checkoutBody.getProduct();
    }

    /**
     * Returns a new ArrayList on each call, so adding or removing items on the result leaves the
     * stored list unchanged; the Payment objects inside are still shared.
     */
    public List<Payment> getPayments() {
        return new ArrayList<>(payments);
    }

    @Override
    public String toString() {
        return "PaymentBody{" +
            "cellphone=" + cellphone +
            ", company=" + company +
            ", product=" + product +
            ", payments=" + payments +
            '}';
    }
}
