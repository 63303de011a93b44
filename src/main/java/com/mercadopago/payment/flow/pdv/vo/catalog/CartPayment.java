/*
 * Minimal Parcelable carrying a cart id and its product list, filled through the no-arg
 * constructor and setters. Equality and hash code depend on both fields. The Parcel form writes
 * the id and then the typed product list, and the private constructor reads them back in that
 * order.
 */
package com.mercadopago.payment.flow.pdv.vo.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CartPayment implements Parcelable {

    private long id;
    private List<Product> products;

    public CartPayment() {
    }

    private CartPayment(Parcel in) {
        // readValue returns a boxed Long that is unboxed into the primitive id.
        this.id = (long) in.readValue(Long.class.getClassLoader());
        this.products = in.createTypedArrayList(Product.CREATOR);
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        CartPayment cart = (CartPayment) object;

        if (id != cart.id){
            return false;
        }
        // List equality compares element by element with Product.equals, so the same products in a
        // different order are not equal.
        return products != null ? products.equals(cart.products) : cart.products == null;

    }

    @Override
    public int hashCode() {
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (products != null ? products.hashCode() : 0);
        return result;
    }

    public static final Parcelable.Creator<CartPayment> CREATOR = new Parcelable.Creator<CartPayment>() {
        @Override
        public CartPayment createFromParcel(Parcel in) {
            return new CartPayment(in);
        }

        @Override
        public CartPayment[] newArray(int size) {
            return (new CartPayment[size]);
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the layout the Parcel constructor reads, so any new field must be added at
        // the same position in both places.
        dest.writeValue(this.id);
        dest.writeTypedList(this.products);
    }
}
