/*
 * Mutable value object that gathers one payment: amount, payment method, installment cost, card
 * form data, server response, sale and cart data, display total, discount, buyer email and
 * document, point of sale and a fallback flag. Callers start from the no-arg constructor and fill
 * it through setters. writeToParcel and the private Parcel constructor carry it between Android
 * components using one fixed field order. equals and hashCode compare it field by field with
 * null-safe checks.
 */
package com.mercadopago.payment.flow.core.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.mercadopago.payment.flow.core.utils.BaseModel;
import com.mercadopago.payment.flow.core.vo.payments.CheckOutCardForm;
import com.mercadopago.payment.flow.core.vo.payments.PayerCost;
import com.mercadopago.payment.flow.core.vo.payments.PaymentMethod;
import com.mercadopago.payment.flow.core.vo.payments.PaymentPostResponse;
import com.mercadopago.payment.flow.pdv.vo.catalog.Cart;
import com.mercadopago.payment.flow.pdv.vo.catalog.CartPayment;
import com.mercadopago.payment.flow.pdv.vo.catalog.Discount;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.SavedPOS;
import com.google.gson.annotations.Expose;

public class Payment extends BaseModel implements Parcelable {

    /**
     * A boxed Double, so an unset amount stays null; the writeValue/readValue pair below keeps
     * that null across a Parcel.
     */
    private Double monto; //Monto del pago
    private PaymentMethod paymentMethod;  // Forma de pagar
    private PayerCost payerCost; // Cuotas a pagar si el pago es con tarjeta
    @Expose(serialize = false)
    private CheckOutCardForm checkOutCardForm; // Datos de la tarjeta si el pago es con tarjeta
    private PaymentPostResponse paymentPostResponse;
    private CartPayment cartPayment;  // Los datos de la venta, si es VENTA
    private Cart cart; // El carrito de compra
    /**
     * Stored as text and set from outside; nothing in this class derives it from monto or
     * payerCost or keeps them in step.
     */
    private String totalApagar; // Total a pagar con el monto + las cuotas.
    private String description;
    private String tag;
    private Discount discount; // Descuento a aplicar

    private String
            reservationBuyerEmail; // mail del comprador de la reserva
    private Document buyerDocument;

    private SavedPOS pos;

    /**
     * Starts false and is compared in equals, hashed in hashCode and printed in toString.
     */
    private boolean fallBackFlag = false;


    public boolean isFallBackFlag() {
        return fallBackFlag;
    }

    public void setFallBackFlag(boolean fallback) {
        this.fallBackFlag = fallback;
    }

    /**
     * All reference fields start as null and fallBackFlag as false. Every value is supplied
     * afterwards through the setters.
     */
    public Payment() {
    }

    public Double getMonto() {
        return monto;
    }

    public void setMonto(Double monto) {
        this.monto = monto;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public PayerCost getPayerCost() {
        return payerCost;
    }

    public void setPayerCost(PayerCost payerCost) {
        this.payerCost = payerCost;
    }

    public PaymentPostResponse getPaymentPostResponse() {
        return paymentPostResponse;
    }

    public void setPaymentPostResponse(PaymentPostResponse paymentPostResponse) {
        this.paymentPostResponse = paymentPostResponse;
    }

    public CheckOutCardForm getCheckOutCardForm() {
        return checkOutCardForm;
    }

    public void setCheckOutCardForm(CheckOutCardForm checkOutCardForm) {
        this.checkOutCardForm = checkOutCardForm;
    }

    public String getTotalApagar() {
        return totalApagar;
    }

    public void setTotalApagar(String totalApagar) {
        this.totalApagar = totalApagar;
    }

    public void setDescription(String description) { this.description = description;}

    public String getDescription() { return description;}

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setCart(Cart cart) {
        this.cart = cart;
    }

    public CartPayment getCartPayment() {
        return cartPayment;
    }

    public void setCartPayment(CartPayment cartPayment) {
        this.cartPayment = cartPayment;
    }

    public void setDiscount(Discount discount) {
        this.discount = discount;
    }

    public Discount getDiscount() {
        return discount;
    }

    public void setReservationBuyerEmail(String reservationBuyerEmail) {
        this.reservationBuyerEmail = reservationBuyerEmail;
    }

    public String getReservationBuyerEmail() {
        return reservationBuyerEmail;
    }

    public void setBuyerDocument(Document buyerDocument) {
        this.buyerDocument = buyerDocument;
    }

    public Document getBuyerDocument() {
        return buyerDocument;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public SavedPOS getPos() {
        return pos;
    }

    public void setPos(SavedPOS pos) {
        this.pos = pos;
    }

    // region Parcelable

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type marker before the value, so a null amount survives the round
        // trip and comes back as null from readValue.
        dest.writeValue(this.monto);
        // writeParcelable records the class name before the object and writes a null marker for a
        // null field. The flags argument is passed on to each nested object's own writeToParcel.
        dest.writeParcelable(this.paymentMethod, flags);
        dest.writeParcelable(this.payerCost, flags);
        dest.writeParcelable(this.checkOutCardForm, flags);
        dest.writeParcelable(this.paymentPostResponse, flags);
        dest.writeParcelable(this.cartPayment, flags);
        dest.writeParcelable(this.cart, flags);
        dest.writeString(this.totalApagar);
        dest.writeString(this.description);
        dest.writeString(this.tag);
        dest.writeParcelable(this.discount, flags);
        dest.writeString(this.reservationBuyerEmail);
        dest.writeParcelable(this.buyerDocument, flags);
        dest.writeParcelable(this.pos, flags);
    }

    /**
     * Must read the fields in the same order writeToParcel wrote them: monto, the six Parcelables,
     * three strings, discount, email, document, pos. If the sequence differs on either side, every
     * later read takes the wrong bytes or the wrong type.
     */
    private Payment(Parcel in) {
        // Each nested read is given the class loader of its expected type so that the framework
        // can load the class whose name was recorded in the Parcel.
        this.monto = (Double) in.readValue(Double.class.getClassLoader());
        this.paymentMethod = in.readParcelable(PaymentMethod.class.getClassLoader());
        this.payerCost = in.readParcelable(PayerCost.class.getClassLoader());
        this.checkOutCardForm = in.readParcelable(CheckOutCardForm.class.getClassLoader());
        this.paymentPostResponse = in.readParcelable(PaymentPostResponse.class.getClassLoader());
        this.cartPayment = in.readParcelable(CartPayment.class.getClassLoader());
        this.cart = in.readParcelable(Cart.class.getClassLoader());
        this.totalApagar = in.readString();
        this.description = in.readString();
        this.tag = in.readString();
        this.discount = in.readParcelable(Discount.class.getClassLoader());
        this.reservationBuyerEmail = in.readString();
        this.buyerDocument = in.readParcelable(Document.class.getClassLoader());
        this.pos = in.readParcelable(SavedPOS.class.getClassLoader());
    }

    //Parcelable.Creator implementation to create the object from the Parcel
    public static final Creator<Payment> CREATOR = new Creator<Payment>() {
        @Override
        public Payment createFromParcel(Parcel source) {return new Payment(source);}

        @Override
        public Payment[] newArray(int size) {return new Payment[size];}
    };

    //endregion


    @Override
    public boolean equals(Object other) {

        // Same reference: equal without checking any field.
        if (this == other) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance is never equal to a plain
        // Payment, which keeps equals symmetric.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        Payment payment = (Payment) other;

        // The primitive flag is compared first because it is the cheapest check and exits early.
        if (fallBackFlag != payment.fallBackFlag) {
            return false;
        }
        // The same null-safe pattern is used for every object field: two nulls match, one null
        // against a value does not, and otherwise the field's own equals decides.
        if (monto != null ? !monto.equals(payment.monto) : payment.monto != null) {
            return false;
        }
        if (paymentMethod != null ? !paymentMethod.equals(payment.paymentMethod) : payment.paymentMethod != null) {
            return false;
        }
        if (payerCost != null ? !payerCost.equals(payment.payerCost) : payment.payerCost != null) {
            return false;
        }
        if (checkOutCardForm != null ? !checkOutCardForm.equals(payment.checkOutCardForm) : payment.checkOutCardForm != null) {
            return false;
        }
        if (paymentPostResponse != null ? !paymentPostResponse.equals(payment.paymentPostResponse)
                : payment.paymentPostResponse != null) {
            return false;
        }
        if (cartPayment != null ? !cartPayment.equals(payment.cartPayment) : payment.cartPayment != null) {
            return false;
        }
        if (cart != null ? !cart.equals(payment.cart) : payment.cart != null) {
            return false;
        }
        if (totalApagar != null ? !totalApagar.equals(payment.totalApagar) : payment.totalApagar != null) {
            return false;
        }
        if (description != null ? !description.equals(payment.description) : payment.description != null) {
            return false;
        }
        if (tag != null ? !tag.equals(payment.tag) : payment.tag != null) {
            return false;
        }
        if (discount != null ? !discount.equals(payment.discount) : payment.discount != null) {
            return false;
        }
        if (pos != null ? !pos.equals(payment.pos) : payment.pos != null) {
            return false;
        }
        if (reservationBuyerEmail != null ? !reservationBuyerEmail
                .equals(payment.reservationBuyerEmail)
                : payment.reservationBuyerEmail != null) {
            return false;
        }
        // The last field's comparison result is returned directly instead of through another if.
        return buyerDocument != null ? buyerDocument.equals(payment.buyerDocument)
                : payment.buyerDocument == null;
    }

    @Override
    public int hashCode() {
        // Starts from monto and folds in each field in a fixed order as result = 31 * result +
        // fieldHash, with null counted as 0 and the flag as 1 or 0. It covers the same fields as
        // equals, so equal payments hash alike. Example: every field null and fallBackFlag true
        // gives 0 at every step, then 31 * 0 + 1 = 1.
        int result = monto != null ? monto.hashCode() : 0;
        result = 31 * result + (paymentMethod != null ? paymentMethod.hashCode() : 0);
        result = 31 * result + (payerCost != null ? payerCost.hashCode() : 0);
        result = 31 * result + (checkOutCardForm != null ? checkOutCardForm.hashCode() : 0);
        result = 31 * result + (paymentPostResponse != null ? paymentPostResponse.hashCode() : 0);
        result = 31 * result + (cartPayment != null ? cartPayment.hashCode() : 0);
        result = 31 * result + (cart != null ? cart.hashCode() : 0);
        result = 31 * result + (totalApagar != null ? totalApagar.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        result = 31 * result + (discount != null ? discount.hashCode() : 0);
        result = 31 * result + (pos != null ? pos.hashCode() : 0);
        result = 31 * result + (reservationBuyerEmail != null ? reservationBuyerEmail.hashCode() : 0);
        result = 31 * result + (buyerDocument != null ? buyerDocument.hashCode() : 0);
        result = 31 * result + (fallBackFlag ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and string fields are wrapped in single quotes so empty and
        // null values can be told apart in logs.
        return "Payment{" +
                "monto=" + monto +
                ", paymentMethod=" + paymentMethod +
                ", payerCost=" + payerCost +
                ", checkOutCardForm=" + checkOutCardForm +
                ", paymentPostResponse=" + paymentPostResponse +
                ", cartPayment=" + cartPayment +
                ", cart=" + cart +
                ", totalApagar='" + totalApagar + '\'' +
                ", description='" + description + '\'' +
                ", tag='" + tag + '\'' +
                ", discount=" + discount +
                ", reservationBuyerEmail='" + reservationBuyerEmail + '\'' +
                ", buyerDocument=" + buyerDocument +
                ", fallBackFlag=" + fallBackFlag +
                '}';
    }
}
