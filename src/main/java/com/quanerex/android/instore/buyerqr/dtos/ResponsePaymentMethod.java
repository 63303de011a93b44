/*
 * One payment method entry, copied from a Builder: type, image, id, titles, disabled state with
 * its DisabledMessage, tracking data and the card CVV digit count. Most fields are final, but the
 * three BuyerQrText titles and the selected flag can change after construction.
 */
package com.quanerex.android.instore.buyerqr.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.Map;

@Model
public class ResponsePaymentMethod implements Serializable {

    public final int type;
    public final String image;
    public final Map<String, Object> trackData;
    public final String extraCash;
    public final String primaryId;
    public final String id;
    public BuyerQrText mainTitle;
    public BuyerQrText firstSubtitle;
    public BuyerQrText secondSubtitle;
    public boolean selected;
    /**
     * disabled and regulationsDisabled are separate flags; the constructor copies each as given
     * without combining them.
     */
    public final boolean disabled;
    public final DisabledMessage disabledMsg;
    public final boolean regulationsDisabled;
    /**
     * Boxed, so a missing value stays null and is distinct from 0 digits.
     */
    public final Integer cardCvvDigits;

    public ResponsePaymentMethod(final Builder builder) {
        id = builder.id;
        image = builder.image;
        mainTitle = builder.mainTitle;
        type = builder.type;
        selected = builder.selected;
        disabled = builder.disabled;
        disabledMsg = builder.disabledMsg;
        trackData = builder.trackData;
        extraCash = builder.extraCash;
        primaryId = builder.primaryId;
        firstSubtitle = builder.firstSubtitle;
        secondSubtitle = builder.secondSubtitle;
        regulationsDisabled = builder.regulationsDisabled;
        cardCvvDigits = builder.cardCvvDigits;
    }

    public static class Builder {
        int type;
        String id;
        String image;
        BuyerQrText mainTitle;
        BuyerQrText firstSubtitle;
        BuyerQrText secondSubtitle;
        boolean selected;
        boolean disabled;
        DisabledMessage disabledMsg;
        Map<String, Object> trackData;
        String extraCash;
        String primaryId;
        boolean regulationsDisabled;
        Integer cardCvvDigits;
    }
}
