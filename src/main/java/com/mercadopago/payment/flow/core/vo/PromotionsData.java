/*
 * Promotion details, mapped by Gson from JSON and passed between Android components as a
 * Parcelable. Two fields take their JSON names from @SerializedName, issuer and payment_methods,
 * while the others use their own names under Gson's default naming. getExpirationDateAsString
 * turns the expiration date into display text. equals and hashCode cover all seven fields,
 * including list contents, and the Parcel constructor must read fields in the order writeToParcel
 * writes them.
 */
package com.mercadopago.payment.flow.core.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mercadopago.payment.flow.core.vo.payments.PaymentMethod;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PromotionsData implements Parcelable {

    @SerializedName("issuer")
    private IssuerPromotions issuerPromotions;
    /**
     * Primitive, so a JSON payload without this field leaves it at 0.
     */
    private int maxInstallments;
    private Date expirationDate;
    private Double totalFinancialCost;
    private List<Double> allTotalFinancialCost;
    private String legals;
    @SerializedName("payment_methods")
    private List<PaymentMethod> paymentMethod;
    
    public PromotionsData() {

    }

    public int getMaxInstallments() {
        return maxInstallments;
    }

    /**
     * Formats with the pattern dd/MMM/yyyy in the Spanish (Argentina) locale, so the month shows
     * as an abbreviated Spanish name, then deletes every period, such as one the locale may put
     * after the abbreviation. expirationDate must be set, since format throws NullPointerException
     * on a null date.
     */
    public String getExpirationDateAsString() {
        final String date = new SimpleDateFormat("dd/MMM/yyyy", new Locale("es", "AR")).format(expirationDate);
        return date.replaceAll("\\.", "");
    }

    public String getLegals() {
        return legals;
    }

    public IssuerPromotions getIssuerPromotions() {
        return issuerPromotions;
    }

    public List<Double> getAllTotalFinancialCost() {
        return allTotalFinancialCost;
    }

    public List<PaymentMethod> getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * Compares maxInstallments first, then each object field with two nulls counted as equal;
     * List.equals makes the lists match element by element in order.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final PromotionsData that = (PromotionsData) o;

        if (maxInstallments != that.maxInstallments) return false;
        if (issuerPromotions != null ? !issuerPromotions.equals(that.issuerPromotions) : that.issuerPromotions != null)
            return false;
        if (expirationDate != null ? !expirationDate.equals(that.expirationDate) : that.expirationDate != null)
            return false;
        if (totalFinancialCost != null ? !totalFinancialCost.equals(that.totalFinancialCost) : that.totalFinancialCost != null)
            return false;
        if (allTotalFinancialCost != null ? !allTotalFinancialCost.equals(that.allTotalFinancialCost) : that.allTotalFinancialCost != null)
            return false;
        if (legals != null ? !legals.equals(that.legals) : that.legals != null)
            return false;
        return paymentMethod != null ? paymentMethod.equals(that.paymentMethod) : that.paymentMethod == null;

    }

    @Override
    public int hashCode() {
        int result = issuerPromotions != null ? issuerPromotions.hashCode() : 0;
        result = 31 * result + maxInstallments;
        result = 31 * result + (expirationDate != null ? expirationDate.hashCode() : 0);
        result = 31 * result + (totalFinancialCost != null ? totalFinancialCost.hashCode() : 0);
        result = 31 * result + (allTotalFinancialCost != null ? allTotalFinancialCost.hashCode() : 0);
        result = 31 * result + (legals != null ? legals.hashCode() : 0);
        result = 31 * result + (paymentMethod != null ? paymentMethod.hashCode() : 0);
        return result;
    }

    /**
     * maxInstallments was written as a boxed Integer and is unboxed here. readArrayList takes the
     * element class loader so that list entries are restored as their own classes.
     */
    protected PromotionsData(Parcel in) {
        this.issuerPromotions = (IssuerPromotions) in.readValue(IssuerPromotions.class.getClassLoader());
        this.maxInstallments = (Integer) in.readValue(Integer.class.getClassLoader());
        this.expirationDate = (Date) in.readValue(Date.class.getClassLoader());
        this.totalFinancialCost = (Double) in.readValue(Double.class.getClassLoader());
        this.allTotalFinancialCost = in.readArrayList(Double.class.getClassLoader());
        this.legals = in.readString();
        this.paymentMethod = in.readArrayList(PaymentMethod.class.getClassLoader());
    }

    /**
     * Writes in the order the Parcel constructor reads. The lists go through writeList, which
     * stores each element with writeValue, and a null list comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.issuerPromotions);
        dest.writeValue(this.maxInstallments);
        dest.writeValue(this.expirationDate);
        dest.writeValue(this.totalFinancialCost);
        dest.writeList(this.allTotalFinancialCost);
        dest.writeString(this.legals);
        dest.writeList(this.paymentMethod);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PromotionsData> CREATOR = new Parcelable.Creator<PromotionsData>() {
        @Override
        public PromotionsData createFromParcel(Parcel source) {
            return new PromotionsData(source);
        }

        @Override
        public PromotionsData[] newArray(int size) {
            return new PromotionsData[size];
        }
    };
}
