/*
 * Immutable, Serializable model of a payment confirmation screen: header and body texts,
 * transaction details as preformatted strings, points, a cross-selling list, discounts and
 * buttons. Every field is public final and set once by the single constructor, which copies the
 * buttons array but keeps the list and nested objects as passed.
 */
package com.quanerex.android.instore.buyerqr.dtos.congrats;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore.buyerqr.dtos.congrats.crossselling.CrossSelling;
import com.quanerex.android.instore.buyerqr.dtos.congrats.discounts.Discounts;
import com.quanerex.android.instore.buyerqr.dtos.congrats.points.Points;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

@Model
public class BuyerQrCongrats implements Serializable
{

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = -404106052528319723L;

    //MAIN MESSAGE
    public final String headerTitle;

    public final String headerSubtitle;

    public final String headerImage;

    public final String bodyTitle;

    public final String bodyMessage;

    //TRANSACTION DATA
    public final String paymentId;

    public final String paymentDate;

    public final String paymentImage;

    public final String paymentTypeImage;

    public final String paymentPaidAmount;

    public final String paymentItemAmount;

    public final String paymentDiscountApplied;

    public final String paymentMethodName;

    //POINTS
    @SerializedName(value = "mpuntos")
    public final Points points;

    public final List<CrossSelling> crossSelling;

    public final Discounts discounts;

    public final BuyerQrCongratsButton[] buttons;

    /**
     * Parameter order differs from field order: paymentId comes first, and the paid amount comes
     * after the item amount and the discount. Since these are all Strings, swapping two of them
     * still compiles and silently puts values in the wrong fields.
     */
    public BuyerQrCongrats(final String paymentId,
        final String headerTitle,
        final String headerSubtitle,
        final String headerImage,
        final String bodyTitle,
        final String bodyMessage,
        final String paymentDate,
        final String paymentImage,
        final String paymentTypeImage,
        final String paymentMethodName,
        final String paymentItemAmount,
        final String paymentDiscountApplied,
        final String paymentPaidAmount,
        final List<CrossSelling> crossSelling,
        final Points points,
        final Discounts discounts,
        final BuyerQrCongratsButton[] buttons)
    {
        this.paymentId = paymentId;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.headerImage = headerImage;
        this.bodyTitle = bodyTitle;
        this.bodyMessage = bodyMessage;
        this.paymentDate = paymentDate;
        this.paymentImage = paymentImage;
        this.paymentTypeImage = paymentTypeImage;
        this.paymentMethodName = paymentMethodName;
        this.paymentItemAmount = paymentItemAmount;
        this.paymentPaidAmount = paymentPaidAmount;
        this.paymentDiscountApplied = paymentDiscountApplied;

        this.crossSelling = crossSelling;
        this.points = points;
        this.discounts = discounts;
        // Copies the array, so later writes to the caller's array do not show here, although the
        // button objects themselves are shared; a null array throws NullPointerException on
        // buttons.length.
        this.buttons = Arrays.copyOf(buttons, buttons.length);
    }
}
