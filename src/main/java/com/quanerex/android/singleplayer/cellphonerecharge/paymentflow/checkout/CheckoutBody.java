/*
 * Bundles the cellphone, company and product chosen for a recharge into one immutable value. It is
 * sent to the checkout service and kept in view-model state as a Parcelable.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.singleplayer.cellphonerecharge.dtos.Cellphone;
import com.quanerex.android.singleplayer.cellphonerecharge.dtos.Company;
import com.quanerex.android.singleplayer.cellphonerecharge.dtos.Product;

@Model
public class CheckoutBody implements Parcelable {

    /**
     * Required by the Parcelable contract; newArray returns an array of nulls for the framework to
     * fill.
     */
    public static final Creator<CheckoutBody> CREATOR = new Creator<CheckoutBody>() {

        @Override
        public CheckoutBody createFromParcel(final Parcel parcel) {
            return new CheckoutBody(parcel);
        }

        @Override
        public CheckoutBody[] newArray(final int size) {
            return new CheckoutBody[size];
        }
    };
    private final Cellphone cellphone;
    private final Company company;
    private final Product product;

    /**
     * Reads the three parcelables in the order writeToParcel writes them (cellphone, company,
     * product), each with its own class's loader. Changing only one side would put values in the
     * wrong fields or fail to unmarshal.
     */
    protected CheckoutBody(final Parcel parcel) {
        cellphone = parcel.readParcelable(Cellphone.class.getClassLoader());
        company = parcel.readParcelable(Company.class.getClassLoader());
        product = parcel.readParcelable(Product.class.getClassLoader());
    }

    public CheckoutBody(final Cellphone cellphone, final Company company, final Product product) {
        this.cellphone = cellphone;
        this.company = company;
        this.product = product;
    }

    public Cellphone getCellphone() {
        return cellphone;
    }

    public Company getCompany() {
        return company;
    }

    public Product getProduct() {
        return product;
    }

    @Override
    public String toString() {
        return "CheckoutBody{" +
                "cellphone=" + cellphone +
                ", company=" + company +
                ", product=" + product +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Forwards flags to each nested write. A null field is written as null and comes back as null.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(cellphone, flags);
        dest.writeParcelable(company, flags);
        dest.writeParcelable(product, flags);
    }
}
