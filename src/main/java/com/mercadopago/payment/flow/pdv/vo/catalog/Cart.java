/*
 * Holds a shopping cart of catalog products and keeps a running subtotal in rawAmount. Every
 * method that adds, removes or re-quantifies a product recomputes that subtotal as price times
 * quantity across the list. getAmount then applies the attached Discount to the subtotal. The cart
 * can be written to and rebuilt from an Android Parcel, and that only works while writeToParcel
 * and the private Parcel constructor keep the same field order.
 */
package com.mercadopago.payment.flow.pdv.vo.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Cart implements Parcelable {

    private long id;
    /**
     * Subtotal before discount, kept in step with products by calculateRawAmount; it is zero for a
     * new, empty cart.
     */
    private Double rawAmount = 0d;
    private Double rawFullPriceAmount = 0d;
    private List<Product> products;
    private String sellerId;
    private String currencyId;
    private Date dateCreated;
    private Date lastUpdated;
    private String paymentId;
    private String paymentStatus;
    /**
     * Must be set before getAmount or getBigDecimalAmount is called, since both dereference it.
     */
    private Discount discount;

    public Cart() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; the id comes back as a boxed
     * Long from readValue and is unboxed into the primitive.
     */
    private Cart(Parcel in) {
        this.id = (long) in.readValue(Long.class.getClassLoader());
        this.rawAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.sellerId = in.readString();
        this.currencyId = in.readString();
        this.dateCreated = (Date) in.readValue(Date.class.getClassLoader());
        this.lastUpdated = (Date) in.readValue(Date.class.getClassLoader());
        this.paymentId = in.readString();
        this.paymentStatus = in.readString();
        this.products = in.createTypedArrayList(Product.CREATOR);
        this.discount = in.readParcelable(Discount.class.getClassLoader());
    }

    public long getId() {
        return id;
    }

    public Double getRawAmount() {
        return rawAmount;
    }

    /**
     * Rounds the subtotal to two decimals half-up. BigDecimal.valueOf goes through the double's
     * shortest decimal string, so 10.005 becomes 10.01.
     */
    public BigDecimal getRawAmountBigDecimal() {
        return BigDecimal.valueOf(this.rawAmount).setScale(2, RoundingMode.HALF_UP);
    }

    public List<Product> getProducts() {
        return products;
    }

    /**
     * Mutates the given product in place, so the subtotal only changes if this is the instance
     * held in products, as returned by addProduct or getProductCart.
     */
    public void changeProductQuantity(Product product, int quantity) {
        product.setQuantity(quantity);
        calculateRawAmount();
    }

    /**
     * Replaces the quantity and copies the variant's price onto the product, so the recomputed
     * subtotal uses the variant price.
     */
    public void changeProductVariantAndQuantity(Product product, ProductVariant productVariant, int quantity) {
        product.setQuantity(quantity);
        product.setVariantSelected(productVariant);
        product.setPrice(productVariant.getPrice());
        calculateRawAmount();
    }

    /**
     * Like changeProductVariantAndQuantity but adds to the current quantity: a product at 2 given
     * 3 ends at 5, priced at the variant's price.
     */
    public void addProductQuantityVariant(Product product, ProductVariant productVariant, int quantity) {
        product.setQuantity(product.getQuantity() + quantity);
        product.setVariantSelected(productVariant);
        product.setPrice(productVariant.getPrice());
        calculateRawAmount();
    }

    /**
     * Creates the list on first use, then stores product.clone() with the requested quantity
     * instead of the argument, and returns that stored object for later quantity changes.
     */
    public Product addProduct(Product product, int quantity) {
        if (this.products == null) {
            this.products = new ArrayList<>();
        }
        Product cloneProduct = product.clone();
        cloneProduct.setQuantity(quantity);
        this.products.add(cloneProduct);
        calculateRawAmount();
        return cloneProduct;
    }

    /**
     * Increments rather than replaces the quantity; the same in-place rule as
     * changeProductQuantity applies.
     */
    public void addProductQuantity(Product product, int quantity) {
        product.setQuantity(product.getQuantity() + quantity);
        calculateRawAmount();
    }

    /**
     * Linear search using Product.equals. Returns the first match, or null when the list is absent
     * or holds no equal product.
     */
    public Product getProductCart(Product product) {
        if (products != null) {
            for (Product cartProduct : products) {
                if (cartProduct.equals(product)) {
                    return cartProduct;
                }
            }
        }
        return null;
    }

    /**
     * Expects the list to exist already, as created by addProduct; matching goes through
     * Product.equals, then the subtotal is recomputed.
     */
    public void removeProduct(Product product) {
        this.products.remove(product);
        calculateRawAmount();
    }

    public void removeProducts(List<Product> products) {
        this.products.removeAll(products);
        calculateRawAmount();
    }

    public void removeAllProducts() {
        this.products.clear();
        calculateRawAmount();
    }

    /**
     * Rebuilds the subtotal from scratch rather than adjusting it, e.g. 2 x 3.50 plus 1 x 10.00
     * gives 17.00.
     */
    private void calculateRawAmount() {
        this.rawAmount = 0d;
        for (Product product : this.products) {
            this.rawAmount += product.getPrice() * product.getQuantity();
        }
    }

    /**
     * Returns the price after discount. A fixed-amount discount larger than the subtotal returns
     * zero without calling apply, so discountedAmount keeps its earlier value. Otherwise
     * Discount.apply does the work, e.g. a subtotal of 200 with a 10 percent discount returns 180.
     */
    public double getAmount() {
        BigDecimal discountedCartAmount;
        double amount;
        if (discount.getType() == Discount.TYPE_AMOUNT && discount.getValue().doubleValue() > this.rawAmount ){
            amount = BigDecimal.ZERO.doubleValue();
            return amount;
        }
        discountedCartAmount = discount.apply(BigDecimal.valueOf(this.rawAmount));
        amount = discountedCartAmount.doubleValue();
        return amount;
    }

    public BigDecimal getBigDecimalAmount() {
        // Rounds getAmount to two decimals half-up, the same way getRawAmountBigDecimal rounds the
        // subtotal.
        return BigDecimal.valueOf(getAmount()).setScale((2), RoundingMode.HALF_UP);
    }

    /**
     * Counts total units, not distinct lines: quantities 2 and 3 give 5, and an absent list gives
     * zero.
     */
    public int getProductsQuantity() {
        int qty = 0;
        if (this.products != null) {
            for (Product product : products) {
                qty += product.getQuantity();
            }
        }
        return qty;
    }

    public boolean hasProducts() {
        return this.products != null && !this.products.isEmpty();
    }

    public Discount getDiscount() {
        return discount;
    }

    public void setDiscount(Discount discount) {
        this.discount = discount;
    }

    /**
     * Compares id, subtotal, seller, currency, both dates, payment id and status, and the product
     * list; the discount takes no part. hashCode uses the same fields, so the two stay consistent.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        Cart cart = (Cart) object;

        if (id != cart.id){
            return false;
        }
        if (rawAmount != null ? !rawAmount.equals(cart.rawAmount) : cart.rawAmount != null){
            return false;
        }
        if (sellerId != null ? !sellerId.equals(cart.sellerId) : cart.sellerId != null){
            return false;
        }
        if (currencyId != null ? !currencyId.equals(cart.currencyId) : cart.currencyId != null){
            return false;
        }
        if (dateCreated != null ? !dateCreated.equals(cart.dateCreated) : cart.dateCreated != null){
            return false;
        }
        if (lastUpdated != null ? !lastUpdated.equals(cart.lastUpdated) : cart.lastUpdated != null){
            return false;
        }
        if (paymentId != null ? !paymentId.equals(cart.paymentId) : cart.paymentId != null){
            return false;
        }
        if (paymentStatus != null ? !paymentStatus.equals(cart.paymentStatus) : cart.paymentStatus != null){
            return false;
        }
        return products != null ? products.equals(cart.products) : cart.products == null;

    }

    @Override
    public int hashCode() {
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (rawAmount != null ? rawAmount.hashCode() : 0);
        result = 31 * result + (sellerId != null ? sellerId.hashCode() : 0);
        result = 31 * result + (currencyId != null ? currencyId.hashCode() : 0);
        result = 31 * result + (dateCreated != null ? dateCreated.hashCode() : 0);
        result = 31 * result + (lastUpdated != null ? lastUpdated.hashCode() : 0);
        result = 31 * result + (paymentId != null ? paymentId.hashCode() : 0);
        result = 31 * result + (paymentStatus != null ? paymentStatus.hashCode() : 0);
        result = 31 * result + (products != null ? products.hashCode() : 0);
        return result;
    }

    /**
     * True as soon as any product reports isSenha(); false for a missing or empty list.
     */
    public boolean hasReservationInCart() {
        if (this.products != null && !this.products.isEmpty()) {
            for (Product product : this.products) {
                if (product.isSenha()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first product whose isSenha() is true, or null. Unlike hasReservationInCart, it
     * expects products to be non-null.
     */
    public Product getReservation() {
        for (Product product : this.products) {
            if (product.isSenha()) {
                return product;
            }
        }
        return null;
    }

    /**
     * Builds share text from the cart. A single line with quantity 3 and title Cake gives "3
     * Cake", and quantity 1 gives just the title. Several lines give the total unit count, a space
     * and the caller's label. An empty cart gives null.
     */
    public String getDescriptionForSocialShare(String products) {
        String description = null;
        if (hasProducts()) {
            if (this.getProducts().size() == 1) {
                Product product = this.getProducts().get(0);
                if (product.getQuantity() > 1) {
                    description = product.getQuantity() + " " + this.getProducts().get(0).getTitle();
                } else {
                    description = this.getProducts().get(0).getTitle();
                }
            } else {
                description = this.getProductsQuantity() + " " + products;
            }
        }
        return description;
    }

    public static final Parcelable.Creator<Cart> CREATOR = new Parcelable.Creator<Cart>() {
        @Override
        public Cart createFromParcel(Parcel in) {
            return new Cart(in);
        }

        @Override
        public Cart[] newArray(int size) {
            return (new Cart[size]);
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order defines the Parcel layout read by the private constructor: id, subtotal,
        // seller, currency, both dates, payment id, status, products, then discount.
        dest.writeValue(this.id);
        dest.writeValue(this.rawAmount);
        dest.writeString(this.sellerId);
        dest.writeString(this.currencyId);
        dest.writeValue(this.dateCreated);
        dest.writeValue(this.lastUpdated);
        dest.writeString(this.paymentId);
        dest.writeString(this.paymentStatus);
        dest.writeTypedList(this.products);
        dest.writeParcelable(discount, flags);
    }
}
