package com.mercadopago.payment.flow.pdv.vo.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A catalog product as it goes into a cart and a payment: its id, title, unit price, the quantity
 * taken, its variants and the variant chosen, and whether it is a reservation (senha). Two
 * products are equal when their ids are, so a cart finds its own copy of a catalog product
 * whatever quantity or variant it holds.
 */
public class Product implements Parcelable, Cloneable {

    private Long id;
    private String title;
    private double price;
    private int quantity;
    private List<ProductVariant> variants;
    private ProductVariant variantSelected;
    /** True for a reservation ticket (senha) sold as a product. */
    private boolean senha;

    public Product() {
    }

    protected Product(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        title = in.readString();
        price = in.readDouble();
        quantity = in.readInt();
        variants = in.createTypedArrayList(ProductVariant.CREATOR);
        variantSelected = in.readParcelable(ProductVariant.class.getClassLoader());
        senha = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(title);
        dest.writeDouble(price);
        dest.writeInt(quantity);
        dest.writeTypedList(variants);
        dest.writeParcelable(variantSelected, flags);
        dest.writeByte((byte) (senha ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    /**
     * A copy with its own variant list, so changing the copy's quantity, price or variant leaves
     * this product as it was.
     */
    @Override
    public Product clone() {
        try {
            final Product copy = (Product) super.clone();
            if (variants != null) {
                copy.variants = new ArrayList<>(variants);
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public List<ProductVariant> getVariants() {
        return variants;
    }

    public void setVariants(List<ProductVariant> variants) {
        this.variants = variants;
    }

    public ProductVariant getVariantSelected() {
        return variantSelected;
    }

    public void setVariantSelected(ProductVariant variantSelected) {
        this.variantSelected = variantSelected;
    }

    public boolean isSenha() {
        return senha;
    }

    public void setSenha(boolean senha) {
        this.senha = senha;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Product product = (Product) o;
        return id != null ? id.equals(product.id) : product.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
