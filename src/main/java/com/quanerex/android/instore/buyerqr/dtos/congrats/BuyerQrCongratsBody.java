/*
 * Mutable, Serializable model of the body part of a payment confirmation, holding the body texts,
 * transaction strings, points, cross-selling entries and discounts. Instances come only from the
 * nested Builder, because the class constructor is private. The Builder takes bodyTitle up front,
 * collects optional values through chained with methods, and build copies each collected value
 * into a new body. The public non-final fields can still be reassigned after build.
 */
package com.quanerex.android.instore.buyerqr.dtos.congrats;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore.buyerqr.dtos.congrats.crossselling.CrossSelling;
import com.quanerex.android.instore.buyerqr.dtos.congrats.discounts.Discounts;
import com.quanerex.android.instore.buyerqr.dtos.congrats.points.Points;

import java.io.Serializable;
import java.util.List;

@Model
public final class BuyerQrCongratsBody implements Serializable
{

    /**
     * Pins the serialized form so stored instances stay readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 3166988105256328289L;

    public String bodyTitle;

    public String bodyMessage;

    public String paymentId;

    public String paymentDate;

    public String paymentImage;

    public String paymentTypeImage;

    public String paymentPaidAmount;

    public String paymentItemAmount;

    public String paymentDiscountApplied;

    public String paymentMethodName;

    public Points points;

    public List<CrossSelling> crossSelling;

    public Discounts discounts;

    /**
     * Private, so outside code cannot create an empty body directly and has to go through
     * Builder.build.
     */
    private BuyerQrCongratsBody() { }

    /**
     * Its fields are package-private, so classes in this package can also assign them directly
     * without the with methods.
     */
    public static class Builder
    {
        String bodyTitle;
        String bodyMessage;
        String paymentId;
        String paymentDate;
        String paymentImage;
        String paymentTypeImage;
        String paymentPaidAmount;
        String paymentItemAmount;
        String paymentDiscountApplied;
        String paymentMethodName;
        Points points;
        List<CrossSelling> crossSelling;
        Discounts discounts;

        /**
         * bodyTitle is the only value required at construction, and nothing rejects null.
         */
        public Builder(final String bodyTitle)
        {
            this.bodyTitle = bodyTitle;

        }

        /**
         * Each call makes a new body, but lists and nested objects are shared rather than copied,
         * so two bodies built from one builder share the same crossSelling list. Example: new
         * Builder("Paid").withPaymentId("7").build() yields bodyTitle "Paid", paymentId "7" and
         * null in every other field.
         */
        public BuyerQrCongratsBody build()
        {
            final BuyerQrCongratsBody body = new BuyerQrCongratsBody();
            body.bodyTitle = this.bodyTitle;

            body.bodyMessage = this.bodyMessage;

            body.paymentId = this.paymentId;

            body.paymentDate = this.paymentDate;

            body.paymentImage = this.paymentImage;

            body.paymentTypeImage = this.paymentTypeImage;

            body.paymentPaidAmount = this.paymentPaidAmount;

            body.paymentItemAmount = this.paymentItemAmount;

            body.paymentDiscountApplied = this.paymentDiscountApplied;

            body.paymentMethodName = this.paymentMethodName;

            body.points = this.points;
            body.crossSelling = this.crossSelling;
            body.discounts = this.discounts;
            return body;
        }

        /**
         * Each with method overwrites any earlier value for its field, so the last call wins, and
         * it returns the same builder so calls can be chained.
         */
        public Builder withBodyMessage(final String bodyMessage)
        {
            this.bodyMessage = bodyMessage;
            return this;
        }

        public Builder withPaymentId(final String paymentId)
        {
            this.paymentId = paymentId;
            return this;
        }

        public Builder withPaymentDate(final String paymentDate)
        {
            this.paymentDate = paymentDate;
            return this;
        }

        public Builder withPaymentImage(final String paymentImage)
        {
            this.paymentImage = paymentImage;
            return this;
        }

        public Builder withPaymentTypeImage(final String paymentTypeImage)
        {
            this.paymentTypeImage = paymentTypeImage;
            return this;
        }

        public Builder withPaymentPaidAmount(final String paymentPaidAmount)
        {
            this.paymentPaidAmount = paymentPaidAmount;
            return this;
        }

        public Builder withPaymentItemAmount(final String paymentItemAmount)
        {
            this.paymentItemAmount = paymentItemAmount;
            return this;
        }

        public Builder withPaymentDiscountApplied(final String paymentDiscountApplied)
        {
            this.paymentDiscountApplied = paymentDiscountApplied;
            return this;
        }

        public Builder withPaymentMethodName(final String paymentMethodName)
        {
            this.paymentMethodName = paymentMethodName;
            return this;
        }

        public Builder withPoints(final Points points)
        {
            this.points = points;
            return this;
        }

        /**
         * Stores the caller's list itself, so changes made to it later also appear in any body
         * built from this builder.
         */
        public Builder withCrossSelling(final List<CrossSelling> crossSelling)
        {
            this.crossSelling = crossSelling;
            return this;
        }

        public Builder withDiscounts(final Discounts discounts)
        {
            this.discounts = discounts;
            return this;
        }
    }
}
