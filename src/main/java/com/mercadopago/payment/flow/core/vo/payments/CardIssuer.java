/*
 * Parcelable card issuer with an id, a name and a list of labels. The labels take part in
 * parceling and equality but have no getter. Its string form is just the name.
 */
package com.mercadopago.payment.flow.core.vo.payments;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CardIssuer implements Parcelable {

    private String id;
    private String name;
    private List<String> labels;

    public CardIssuer() {
    }

    /**
     * This mirrors writeToParcel: id, then name, then the list that writeStringList wrote. A list
     * written as null comes back as null.
     */
    private CardIssuer(Parcel in) {
        id = in.readString();
        name = in.readString();
        labels = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeStringList(labels);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        // An object always equals itself, and anything null or of another runtime class is never
        // equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CardIssuer that = (CardIssuer) o;

        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        // The labels are compared with List.equals, so equality needs the same strings in the same
        // order.
        return labels != null ? labels.equals(that.labels) : that.labels == null;

    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, with null as 0, so equal issuers hash the same.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (labels != null ? labels.hashCode() : 0);
        return result;
    }

    /**
     * The class name is fully qualified here, which refers to the same type as the simple name.
     */
    public static final Parcelable.Creator<com.mercadopago.payment.flow.core.vo.payments.CardIssuer> CREATOR = new Parcelable.Creator<com.mercadopago.payment.flow.core.vo.payments.CardIssuer>() {
        @Override
        public com.mercadopago.payment.flow.core.vo.payments.CardIssuer createFromParcel(Parcel source) {
            return new com.mercadopago.payment.flow.core.vo.payments.CardIssuer(source);
        }

        @Override
        public com.mercadopago.payment.flow.core.vo.payments.CardIssuer[] newArray(int size) {
            return new com.mercadopago.payment.flow.core.vo.payments.CardIssuer[size];
        }
    };
}
