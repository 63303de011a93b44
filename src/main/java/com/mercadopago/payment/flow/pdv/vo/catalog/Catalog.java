/*
 * Builds a catalog from categories, dropping those with no products. Every product of the kept
 * categories is also gathered into one flat list sorted by title. Both lists are written to a
 * Parcel, each preceded by a presence byte, so a null list is restored as null.
 */
package com.mercadopago.payment.flow.pdv.vo.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Catalog implements Parcelable {

    private List<ProductCategory> categories;
    private List<Product> products;

    /**
     * A null argument leaves both lists null rather than empty; a product listed in two categories
     * appears twice in the flat list.
     */
    public Catalog(List<ProductCategory> categories) {
        if (categories != null) {
            products = new ArrayList<>();
            this.categories = new ArrayList<>();
            for (ProductCategory category : categories) {
                if (category.getProducts().size() > 0) {
                    this.categories.add(category);
                    products.addAll(category.getProducts());
                }
            }
            // String.compareTo is case-sensitive, so "Zebra" sorts before "apple".
            Collections.sort(products, (p1, p2) ->
                    p1.getTitle().compareTo(p2.getTitle()));
        }
    }

    public List<ProductCategory> getCategories() {
        return categories;
    }

    public List<Product> getProducts() {
        return products;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The 0x01 or 0x00 flag tells the reader whether a list follows; without it a null list
        // could not be told apart from the next field.
        if (categories == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(categories);
        }
        if (products == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(products);
        }
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Catalog> CREATOR = new Parcelable.Creator<Catalog>() {
        @Override
        public Catalog createFromParcel(Parcel in) {
            return new Catalog(in);
        }

        @Override
        public Catalog[] newArray(int size) {
            return new Catalog[size];
        }
    };

    /**
     * Mirrors writeToParcel: reads the flag, then the list using the element class's loader. Any
     * flag other than 0x01 restores null.
     */
    protected Catalog(Parcel in) {
        if (in.readByte() == 0x01) {
            categories = new ArrayList<>();
            in.readList(categories, ProductCategory.class.getClassLoader());
        } else {
            categories = null;
        }
        if (in.readByte() == 0x01) {
            products = new ArrayList<>();
            in.readList(products, Product.class.getClassLoader());
        } else {
            products = null;
        }
    }
}
