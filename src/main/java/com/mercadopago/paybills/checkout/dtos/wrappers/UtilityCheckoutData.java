/*
 * Copies what a utility payment response carries into one object for the checkout flow, turning
 * the amount into a BigDecimal and taking company, barcode, bank data and SUBE card details from
 * the response's utility info. Every field is set once in the constructor; only the two exclusion
 * lists and expressPayment stay reassignable afterwards.
 */
package com.mercadopago.paybills.checkout.dtos.wrappers;

import com.mercadopago.android.px.model.Campaign;
import com.mercadopago.paybills.checkout.dtos.CheckoutFee;
import com.mercadopago.paybills.checkout.dtos.Discount;
import com.mercadopago.paybills.checkout.dtos.SummaryFee;
import com.mercadopago.paybills.dto.BankPaymentData;
import com.mercadopago.paybills.dto.UtilityPaymentResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class UtilityCheckoutData {

    public final BigDecimal amount;
    public final String companyName;
    public final String barcode;
    public final String providerText;
    public final String providerIcon;
    /**
     * These empty-list initializers run first, but the constructor overwrites both lists with
     * whatever the response returns, so they do not guarantee a non-null list.
     */
    public List<String> excludedPaymentTypes = new ArrayList<>();
    public List<String> excludedPaymentMethods = new ArrayList<>();
    public final BankPaymentData bankPaymentData;
    public final String publicKey;
    public final Integer maxInstallments;
    public final SummaryFee summaryFee;
    public final CheckoutFee checkoutFee;
    public final Discount discount;
    public final Long utilityId;
    public final String subeCardNumber;
    public final String subeCardName;
    public final Campaign campaign;
    public final String productId;
    public final Set<String> labels;
    /**
     * Not final, so the express flag can be changed after construction.
     */
    public boolean expressPayment;

    public UtilityCheckoutData(final UtilityPaymentResponse response) {
        // getUtilityInfo is called again on each use; if it returns null, this first access throws
        // NullPointerException before any field is set.
        this.amount = new BigDecimal(response.getUtilityInfo().getAmount());
        this.companyName = response.getUtilityInfo().getCompanyName();
        this.barcode = response.getUtilityInfo().getBarcode();
        this.providerIcon = response.getProviderIcon();
        this.providerText = response.getProviderLabel();
        this.excludedPaymentTypes = response.getExcludedPaymentTypes();
        this.excludedPaymentMethods = response.getExcludedPaymentMethods();
        this.bankPaymentData = response.getUtilityInfo().getBankPaymentData();
        this.publicKey = response.getPublicKey();
        this.maxInstallments = response.getInstallments();
        this.summaryFee = response.getSummaryFee();
        this.checkoutFee = response.getCheckoutFee();
        this.discount = response.getDiscount();
        this.utilityId = response.getId();
        this.subeCardNumber = response.getUtilityInfo().getCardNumber();
        this.subeCardName = response.getUtilityInfo().getName();
        this.campaign = response.getCampaign();
        this.productId = response.getProductId();
        this.labels = response.getLabels();
        this.expressPayment = response.isExpressPayment();
    }
}
