/*
 * Holds the data for posting a payment (amount, card details, point-of-sale identifiers, cart,
 * discount and related records) and carries it between Android components as a Parcelable. Callers
 * fill it through setters, the private parcel constructor rebuilds it field by field in the exact
 * order writeToParcel wrote it, and equals and hashCode compare every field so two forms with the
 * same content match. getPaymentFormData turns three of the fields into a small key-value map,
 * lower-casing text values and leaving out null or empty ones.
 */
package com.mercadopago.payment.flow.core.vo.payments;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.mercadopago.payment.flow.fcu.core.vo.payments.Location;
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Document;
import com.mercadopago.payment.flow.pdv.vo.catalog.CartPayment;
import com.mercadopago.payment.flow.pdv.vo.catalog.Discount;
import com.mercadopago.payment.flow.pdv.vo.catalog.Product;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields are boxed types so that "not set" can stay null through parcelling; writeValue and
 * readValue keep a null Double, Integer or Long as null instead of turning it into zero.
 */
public class PostPaymentForm implements Parcelable {

    private Double amount;
    private String externalReference;
    private String reason;
    private String currencyId;
    private Integer installments;
    private String paymentMethodId;
    private String cardTokenId;

    private String payerEmail;
    /**
     * Starts as "pos_payment" for forms built with the no-argument constructor; a form rebuilt
     * from a parcel takes whatever string was written, including null.
     */
    private String operationType = "pos_payment";
    private Long cardIssuerId;
    private String tag;
    private String marketplace;
    private String poiType;
    private String poi;
    private String trxId;
    private String siteId;
    private String verification;
    private String result;
    private Integer financingRate;
    /**
     * applicationFee, retries and payerEmail have no setter in this class, so they get a value
     * only through the parcel constructor and otherwise stay null.
     */
    private Double applicationFee;
    private Long retries;
    private Document buyerDocument;
    private Location location;
    private Long paymentAttempt;
    private Long sponsorId;
    private String notificationUrl;
    /**
     * Holds the product list taken from a CartPayment in setCart; it is written and read as a
     * typed list of Product.
     */
    private List<Product> cart;
    private String integration;
    private String bin;
    private Discount discount;
    private Crypto crypto;
    private String reservationBuyerEmail;
    private String financingCost;
    private Long posId;
    private Long storeId;
    private String lastFour;
    private String firstSix;
    /**
     * Set through setAllowDuplicatedPayments; it is parcelled as one byte and takes part in both
     * equals and hashCode.
     */
    private boolean doNotCheckDuplicates = false;
    private TransactionData transactionData;

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds a
     * PostPaymentForm from a parcel, including when another Parcelable reads one with
     * readParcelable.
     */
    public static final Creator<PostPaymentForm> CREATOR = new Creator<PostPaymentForm>() {
        @Override
        public PostPaymentForm createFromParcel(Parcel parcel) {
            // Hands the parcel to the private constructor, which must read in the same order
            // writeToParcel wrote.
            return new PostPaymentForm(parcel);
        }

        @Override
        public PostPaymentForm[] newArray(int i) {
            // Returns an array of the requested size with every slot null, as Parcelable arrays
            // expect.
            return new PostPaymentForm[i];
        }
    };

    /**
     * Leaves every field null except operationType, which keeps "pos_payment", and
     * doNotCheckDuplicates, which stays false.
     */
    public PostPaymentForm() {

    }

    /**
     * Reads fields in the same order writeToParcel writes them; adding, removing or moving one
     * field on only one side shifts every later read onto the wrong bytes and gives wrong values
     * or a failure while unparcelling.
     */
    private PostPaymentForm(Parcel parcel) {
        // readValue returns Object, so each boxed field is cast back; a null written by writeValue
        // comes back as null rather than zero.
        amount = (Double) parcel.readValue(Double.class.getClassLoader());
        externalReference = parcel.readString();
        reason = parcel.readString();
        currencyId = parcel.readString();
        installments = (Integer) parcel.readValue(Integer.class.getClassLoader());
        paymentMethodId = parcel.readString();
        cardTokenId = parcel.readString();
        payerEmail = parcel.readString();
        operationType = parcel.readString();
        cardIssuerId = (Long) parcel.readValue(Long.class.getClassLoader());
        tag = parcel.readString();
        marketplace = parcel.readString();
        poiType = parcel.readString();
        poi = parcel.readString();
        trxId = parcel.readString();
        siteId = parcel.readString();
        verification = parcel.readString();
        result = parcel.readString();
        financingRate = (Integer) parcel.readValue(Integer.class.getClassLoader());
        applicationFee = (Double) parcel.readValue(Double.class.getClassLoader());
        retries = (Long) parcel.readValue(Long.class.getClassLoader());
        // Nested Parcelables are read with their own class loader so the framework can find their
        // CREATOR.
        buyerDocument = parcel.readParcelable(Document.class.getClassLoader());
        location = parcel.readParcelable(Location.class.getClassLoader());
        paymentAttempt = (Long) parcel.readValue(Long.class.getClassLoader());
        sponsorId = (Long) parcel.readValue(Long.class.getClassLoader());
        notificationUrl = parcel.readString();
        // Pairs with writeTypedList; if a null list was written, this gives back null rather than
        // an empty list.
        cart = parcel.createTypedArrayList(Product.CREATOR);
        integration = parcel.readString();
        bin = parcel.readString();
        discount = parcel.readParcelable(Discount.class.getClassLoader());
        crypto = parcel.readParcelable(Crypto.class.getClassLoader());
        reservationBuyerEmail = parcel.readString();
        financingCost = parcel.readString();
        posId = (Long) parcel.readValue(Long.class.getClassLoader());
        storeId = (Long) parcel.readValue(Long.class.getClassLoader());
        lastFour = parcel.readString();
        firstSix = parcel.readString();
        // Any non-zero byte reads back as true; writeToParcel only writes 1 or 0.
        doNotCheckDuplicates = parcel.readByte() != 0;
        transactionData = parcel.readParcelable(TransactionData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(amount);
        parcel.writeString(externalReference);
        parcel.writeString(reason);
        parcel.writeString(currencyId);
        parcel.writeValue(installments);
        parcel.writeString(paymentMethodId);
        parcel.writeString(cardTokenId);
        parcel.writeString(payerEmail);
        parcel.writeString(operationType);
        parcel.writeValue(cardIssuerId);
        parcel.writeString(tag);
        parcel.writeString(marketplace);
        parcel.writeString(poiType);
        parcel.writeString(poi);
        parcel.writeString(trxId);
        parcel.writeString(siteId);
        parcel.writeString(verification);
        parcel.writeString(result);
        parcel.writeValue(financingRate);
        parcel.writeValue(applicationFee);
        parcel.writeValue(retries);
        // The flags passed in are forwarded so nested objects are written under the same
        // conditions as this form.
        parcel.writeParcelable(buyerDocument, flags);
        parcel.writeParcelable(location, flags);
        parcel.writeValue(paymentAttempt);
        parcel.writeValue(sponsorId);
        parcel.writeString(notificationUrl);
        parcel.writeTypedList(cart);
        parcel.writeString(integration);
        parcel.writeString(bin);
        parcel.writeParcelable(discount, flags);
        parcel.writeParcelable(crypto, flags);
        parcel.writeString(reservationBuyerEmail);
        parcel.writeString(financingCost);
        parcel.writeValue(posId);
        parcel.writeValue(storeId);
        parcel.writeString(lastFour);
        parcel.writeString(firstSix);
        // Parcel has no boolean write here, so the flag is stored as the byte 1 or 0.
        parcel.writeByte((byte) (doNotCheckDuplicates ? 1 : 0));
        parcel.writeParcelable(transactionData, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setCrypto(Crypto crypto) {
        this.crypto = crypto;
    }

    public void setBin(String bin) {
        this.bin = bin;
    }

    public void setIntegration(String integration) {
        this.integration = integration;
    }

    public void setNotificationUrl(String notificationUrl) {
        this.notificationUrl = notificationUrl;
    }

    public void setSponsorId(Long sponsorId) {
        this.sponsorId = sponsorId;
    }

    public void setPaymentAttempt(Long paymentAttempt) {
        this.paymentAttempt = paymentAttempt;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setBuyerDocument(Document buyerDocument) {
        this.buyerDocument = buyerDocument;
    }

    public void setFinancingRate(Integer financingRate) {
        this.financingRate = financingRate;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getTrxId() {
        return trxId;
    }

    public void setTrxId(String trxId) {
        this.trxId = trxId;
    }

    public String getPoiType() {
        return poiType;
    }

    public void setPoiType(String poiType) {
        this.poiType = poiType;
    }

    public String getPoi() {
        return poi;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setExternalReference(String externalReference) {
        this.externalReference = externalReference;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public Integer getInstallments() {
        return installments;
    }

    public void setInstallments(Integer installments) {
        this.installments = installments;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setCardTokenId(String cardTokenId) {
        this.cardTokenId = cardTokenId;
    }

    public void setCardIssuerId(Long cardIssuerId) {
        this.cardIssuerId = cardIssuerId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setMarketplace(String marketplace) {
        this.marketplace = marketplace;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(final String reason) {
        this.reason = reason;
    }

    /**
     * A null cart leaves any list already stored untouched instead of clearing it; otherwise the
     * form keeps the list that getProducts returns.
     */
    public void setCart(final CartPayment cart) {
        if (cart != null) {
            this.cart = cart.getProducts();
        }
    }

    public void setVerification(final String verification) {
        this.verification = verification;
    }

    public void setResult(final String result) {
        this.result = result;
    }

    public void setDiscount(final Discount discount) {
        this.discount = discount;
    }

    public void setReservationBuyerEmail(final String reservationBuyerEmail) {
        this.reservationBuyerEmail = reservationBuyerEmail;
    }

    public void setFinancingCost(final String financingCost) {
        this.financingCost = financingCost;
    }

    public void setPosId(final Long posId) {
        this.posId = posId;
    }

    public void setStoreId(final Long storeId) {
        this.storeId = storeId;
    }

    public void setLastFour(final String lastFour) {
        this.lastFour = lastFour;
    }

    public void setTransactionData(TransactionData transactionData) {
        this.transactionData = transactionData;
    }

    /**
     * Builds a map with at most three keys: "description" from the reason, "payment_method_id" and
     * "installments". For reason "Coffee", method "VISA" and installments 3 the result is
     * description "coffee", payment_method_id "visa" and installments 3; with reason "" and
     * installments null only payment_method_id is added.
     */
    Map<String, Object> getPaymentFormData() {
        final Map<String, Object> paymentFormData = new HashMap<>();
        // getReason and getPaymentMethodId return String, so Java picks the String overload of
        // addToMap, which lower-cases; getInstallments returns Integer and goes to the Object
        // overload, which stores the value as it is.
        addToMap(paymentFormData, "description", getReason());
        addToMap(paymentFormData, "payment_method_id", getPaymentMethodId());
        addToMap(paymentFormData, "installments", getInstallments());
        return paymentFormData;
    }

    /**
     * Skips null and empty strings and stores the rest lower-cased with the device's default
     * locale, so "VISA" becomes "visa".
     */
    private void addToMap(final Map<String, Object> map, final String key, final String value) {
        if (value != null && !TextUtils.isEmpty(value)) {
            map.put(key, value.toLowerCase());
        }
    }

    /**
     * Stores any non-null value unchanged; null values leave the key out of the map altogether.
     */
    private void addToMap(final Map<String, Object> map, final String key, final Object value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    /**
     * Copies the argument straight into doNotCheckDuplicates, so passing true sets that field to
     * true.
     */
    public void setAllowDuplicatedPayments(final boolean value) {
        doNotCheckDuplicates = value;
    }

    public void setFirstSix(final String firstSix) {
        this.firstSix = firstSix;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        // getClass is used instead of instanceof, so a subclass instance never equals a plain
        // PostPaymentForm.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final PostPaymentForm that = (PostPaymentForm) o;

        // The boolean is checked first because it is the cheapest test.
        if (doNotCheckDuplicates != that.doNotCheckDuplicates) {
            return false;
        }
        if (amount != null ? !amount.equals(that.amount) : that.amount != null) {
            return false;
        }
        if (externalReference != null ? !externalReference.equals(that.externalReference) : that.externalReference != null) {
            return false;
        }
        if (reason != null ? !reason.equals(that.reason) : that.reason != null) {
            return false;
        }
        if (currencyId != null ? !currencyId.equals(that.currencyId) : that.currencyId != null) {
            return false;
        }
        if (installments != null ? !installments.equals(that.installments) : that.installments != null) {
            return false;
        }
        if (paymentMethodId != null ? !paymentMethodId.equals(that.paymentMethodId) : that.paymentMethodId != null) {
            return false;
        }
        if (cardTokenId != null ? !cardTokenId.equals(that.cardTokenId) : that.cardTokenId != null) {
            return false;
        }
        if (payerEmail != null ? !payerEmail.equals(that.payerEmail) : that.payerEmail != null) {
            return false;
        }
        if (operationType != null ? !operationType.equals(that.operationType) : that.operationType != null) {
            return false;
        }
        if (cardIssuerId != null ? !cardIssuerId.equals(that.cardIssuerId) : that.cardIssuerId != null) {
            return false;
        }
        if (tag != null ? !tag.equals(that.tag) : that.tag != null) {
            return false;
        }
        if (marketplace != null ? !marketplace.equals(that.marketplace) : that.marketplace != null) {
            return false;
        }
        if (poiType != null ? !poiType.equals(that.poiType) : that.poiType != null) {
            return false;
        }
        if (poi != null ? !poi.equals(that.poi) : that.poi != null) {
            return false;
        }
        if (trxId != null ? !trxId.equals(that.trxId) : that.trxId != null) {
            return false;
        }
        if (siteId != null ? !siteId.equals(that.siteId) : that.siteId != null) {
            return false;
        }
        if (verification != null ? !verification.equals(that.verification) : that.verification != null) {
            return false;
        }
        if (result != null ? !result.equals(that.result) : that.result != null) {
            return false;
        }
        if (financingRate != null ? !financingRate.equals(that.financingRate) : that.financingRate != null) {
            return false;
        }
        if (applicationFee != null ? !applicationFee.equals(that.applicationFee) : that.applicationFee != null) {
            return false;
        }
        if (retries != null ? !retries.equals(that.retries) : that.retries != null) {
            return false;
        }
        if (buyerDocument != null ? !buyerDocument.equals(that.buyerDocument) : that.buyerDocument != null) {
            return false;
        }
        if (location != null ? !location.equals(that.location) : that.location != null) {
            return false;
        }
        if (paymentAttempt != null ? !paymentAttempt.equals(that.paymentAttempt) : that.paymentAttempt != null) {
            return false;
        }
        if (sponsorId != null ? !sponsorId.equals(that.sponsorId) : that.sponsorId != null) {
            return false;
        }
        if (notificationUrl != null ? !notificationUrl.equals(that.notificationUrl) : that.notificationUrl != null) {
            return false;
        }
        if (cart != null ? !cart.equals(that.cart) : that.cart != null) {
            return false;
        }
        if (integration != null ? !integration.equals(that.integration) : that.integration != null) {
            return false;
        }
        if (bin != null ? !bin.equals(that.bin) : that.bin != null) {
            return false;
        }
        if (discount != null ? !discount.equals(that.discount) : that.discount != null) {
            return false;
        }
        if (crypto != null ? !crypto.equals(that.crypto) : that.crypto != null) {
            return false;
        }
        if (reservationBuyerEmail != null ? !reservationBuyerEmail.equals(that.reservationBuyerEmail) : that.reservationBuyerEmail != null) {
            return false;
        }
        if (financingCost != null ? !financingCost.equals(that.financingCost) : that.financingCost != null) {
            return false;
        }
        if (posId != null ? !posId.equals(that.posId) : that.posId != null) {
            return false;
        }
        if (storeId != null ? !storeId.equals(that.storeId) : that.storeId != null) {
            return false;
        }
        if (lastFour != null ? !lastFour.equals(that.lastFour) : that.lastFour != null) {
            return false;
        }
        if (firstSix != null ? !firstSix.equals(that.firstSix) : that.firstSix != null) {
            return false;
        }
        // The last field's comparison becomes the return value, so true is returned only when
        // every earlier check has passed.
        return transactionData != null ? transactionData.equals(that.transactionData) : that.transactionData == null;
    }

    @Override
    public int hashCode() {
        // Named result1 because the field result is already taken, and using that name here would
        // hide the field.
        int result1 = amount != null ? amount.hashCode() : 0;
        result1 = 31 * result1 + (externalReference != null ? externalReference.hashCode() : 0);
        result1 = 31 * result1 + (reason != null ? reason.hashCode() : 0);
        result1 = 31 * result1 + (currencyId != null ? currencyId.hashCode() : 0);
        result1 = 31 * result1 + (installments != null ? installments.hashCode() : 0);
        result1 = 31 * result1 + (paymentMethodId != null ? paymentMethodId.hashCode() : 0);
        result1 = 31 * result1 + (cardTokenId != null ? cardTokenId.hashCode() : 0);
        result1 = 31 * result1 + (payerEmail != null ? payerEmail.hashCode() : 0);
        result1 = 31 * result1 + (operationType != null ? operationType.hashCode() : 0);
        result1 = 31 * result1 + (cardIssuerId != null ? cardIssuerId.hashCode() : 0);
        result1 = 31 * result1 + (tag != null ? tag.hashCode() : 0);
        result1 = 31 * result1 + (marketplace != null ? marketplace.hashCode() : 0);
        result1 = 31 * result1 + (poiType != null ? poiType.hashCode() : 0);
        result1 = 31 * result1 + (poi != null ? poi.hashCode() : 0);
        result1 = 31 * result1 + (trxId != null ? trxId.hashCode() : 0);
        result1 = 31 * result1 + (siteId != null ? siteId.hashCode() : 0);
        result1 = 31 * result1 + (verification != null ? verification.hashCode() : 0);
        result1 = 31 * result1 + (result != null ? result.hashCode() : 0);
        result1 = 31 * result1 + (financingRate != null ? financingRate.hashCode() : 0);
        result1 = 31 * result1 + (applicationFee != null ? applicationFee.hashCode() : 0);
        result1 = 31 * result1 + (retries != null ? retries.hashCode() : 0);
        result1 = 31 * result1 + (buyerDocument != null ? buyerDocument.hashCode() : 0);
        result1 = 31 * result1 + (location != null ? location.hashCode() : 0);
        result1 = 31 * result1 + (paymentAttempt != null ? paymentAttempt.hashCode() : 0);
        result1 = 31 * result1 + (sponsorId != null ? sponsorId.hashCode() : 0);
        result1 = 31 * result1 + (notificationUrl != null ? notificationUrl.hashCode() : 0);
        result1 = 31 * result1 + (cart != null ? cart.hashCode() : 0);
        result1 = 31 * result1 + (integration != null ? integration.hashCode() : 0);
        result1 = 31 * result1 + (bin != null ? bin.hashCode() : 0);
        result1 = 31 * result1 + (discount != null ? discount.hashCode() : 0);
        result1 = 31 * result1 + (crypto != null ? crypto.hashCode() : 0);
        result1 = 31 * result1 + (reservationBuyerEmail != null ? reservationBuyerEmail.hashCode() : 0);
        result1 = 31 * result1 + (financingCost != null ? financingCost.hashCode() : 0);
        result1 = 31 * result1 + (posId != null ? posId.hashCode() : 0);
        result1 = 31 * result1 + (storeId != null ? storeId.hashCode() : 0);
        result1 = 31 * result1 + (lastFour != null ? lastFour.hashCode() : 0);
        result1 = 31 * result1 + (firstSix != null ? firstSix.hashCode() : 0);
        // Adds 1 for true and 0 for false, so two forms that differ only in this flag hash
        // differently.
        result1 = 31 * result1 + (doNotCheckDuplicates ? 1 : 0);
        result1 = 31 * result1 + (transactionData != null ? transactionData.hashCode() : 0);
        return result1;
    }
}
